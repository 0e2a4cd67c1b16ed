/*
 * Finds a Toolbox executable under toolbox.home, which defaults to a path under the user's home.
 * It reports the executable's status, downloads it from toolbox.download.url and launches it.
 */
package com.intellij.station.core.toolbox

import java.io.File
import java.io.IOException
import java.lang.module.ModuleDescriptor.Version
import java.net.URL

object ToolboxDiscovery {
  private val executable = File(System.getProperty("toolbox.home", System.getProperty("user.home") + "/.local/share/JetBrains/Toolbox"), "bin/jetbrains-toolbox")

  fun computeStatus(): ToolboxStatus {
    // Only an os.name of exactly Linux passes; any other OS is Unsupported.
    if (System.getProperty("os.name") != "Linux") return ToolboxStatus.Unsupported
    if (!executable.canExecute()) return ToolboxStatus.NotInstalled
    val version = ProcessBuilder(executable.path, "--version").start().inputStream.bufferedReader().readLine()
    // Version compares numerically: output 2.0 or 2.10 is up to date, 1.9 is not.
    return ToolboxStatus.Installed(isUpToDate = Version.parse(version) >= Version.parse("2.0"))
  }

  fun installToolbox() {
    executable.parentFile.mkdirs()
    executable.writeBytes(URL(System.getProperty("toolbox.download.url")).readBytes())
    executable.setExecutable(true)
  }

  fun openToolboxSafe() {
    try {
      ProcessBuilder(executable.path).start()
    } catch (e: IOException) {
      System.err.println(e)
    }
  }
}
