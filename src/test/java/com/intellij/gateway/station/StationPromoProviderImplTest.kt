/*
 * Drives StationPromoProviderImpl against a temporary Toolbox home and a local file download.
 * Preferences are cleared before each test. UI changes are polled because status updates arrive
 * from background coroutines.
 */
package com.intellij.gateway.station

import com.intellij.station.core.toolbox.ToolboxStatusService
import com.jetbrains.rd.util.lifetime.Lifetime
import java.io.File
import java.nio.file.Files
import java.util.prefs.Preferences
import javax.swing.JPanel
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class StationPromoProviderImplTest {
  companion object {
    init {
      // Set in companion init so they are in place before ToolboxDiscovery first reads them.
      System.setProperty("toolbox.home", Files.createTempDirectory("toolbox").toString())
      // A relative file: URL, resolved against the working directory the tests run from.
      System.setProperty("toolbox.download.url", "file:stubs/toolbox/jetbrains-toolbox")
    }
  }

  @Before
  fun clearPreferences() = Preferences.userNodeForPackage(ToolboxStatusService::class.java).clear()

  @Test
  fun toolboxLinkInstallsThenOpens() {
    val link = StationPromoProviderImpl().createPromoPanel(MainScope()).getComponent(0) as ToolboxDynamicActionLink
    waitUntil { link.text == "Install Toolbox App" && link.isEnabled }
    link.doClick()
    waitUntil { link.text == "Open Toolbox App" && link.isEnabled }
    link.doClick()
    waitUntil { File(System.getProperty("toolbox.home"), "bin/opened.log").exists() }
    assertTrue(ToolboxStatusService.getInstance().wasToolboxOpenedViaLink())
  }

  @Test
  fun sshPlaceholderShowsUntilDismissed() {
    ToolboxStatusService.getInstance().rememberToolboxOpenedViaLink()
    val provider = StationPromoProviderImpl()
    val mainPanel = JPanel()
    val wrapper = provider.createSshRecentPromoWrapper(Lifetime.Eternal, mainPanel, true) as SwitchablePanelContainer
    // The placeholder replaces mainPanel until dismissed, and a wrapper created afterwards shows
    // mainPanel at once.
    assertNotSame(mainPanel, wrapper.getComponent(0))
    wrapper.dismissPlaceHolderPanel()
    assertSame(mainPanel, wrapper.getComponent(0))
    assertSame(mainPanel, provider.createSshRecentPromoWrapper(Lifetime.Eternal, mainPanel, true).getComponent(0))
  }

  private fun waitUntil(condition: () -> Boolean) {
    // Polls up to 200 times, 50 ms apart, for about ten seconds, then a final assert fails on
    // timeout.
    repeat(200) { if (!condition()) Thread.sleep(50) }
    assertTrue(condition())
  }
}
