/*
 * Toolbox install states; only Installed carries data, whether its version is current.
 */
package com.intellij.station.core.toolbox

sealed class ToolboxStatus {
  object NotYetComputed : ToolboxStatus()
  object Unsupported : ToolboxStatus()
  object NotInstalled : ToolboxStatus()
  data class Installed(val isUpToDate: Boolean) : ToolboxStatus()
}
