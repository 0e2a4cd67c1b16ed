/*
 * Builds the placeholder shown in place of the SSH recents list to promote Toolbox, and hands a
 * separate promo panel to callers. The placeholder stacks a content block (image, title,
 * description and an open-Toolbox button) on top, an empty filler in the centre and a dismiss link
 * at the bottom. It is wrapped in a SwitchablePanelContainer, which decides whether the
 * placeholder or the caller's main panel is shown. The dismiss link calls back into that same
 * container to switch to the main panel.
 */
package com.intellij.gateway.station

import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.wm.impl.welcomeScreen.WelcomeScreenUIManager
import com.intellij.station.core.StationBundle
import com.intellij.station.core.toolbox.ToolboxDiscovery
import com.intellij.station.core.toolbox.ToolboxStatusService
import com.intellij.ui.dsl.builder.AlignX
import com.intellij.ui.dsl.builder.AlignY
import com.intellij.ui.dsl.builder.BottomGap
import com.intellij.ui.dsl.builder.TopGap
import com.intellij.ui.dsl.builder.panel
import com.intellij.util.ui.JBFont
import com.intellij.util.ui.components.BorderLayoutPanel
import com.jetbrains.gateway.GatewayBundle
import com.jetbrains.gateway.station.StationPromoProvider
import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.BorderFactory
import javax.swing.JPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StationPromoProviderImpl : StationPromoProvider {
  override fun createSshRecentPromoWrapper(lifetime: Lifetime, mainPanel: JPanel, canDisplayPromo: Boolean): JPanel {
    // Declared before it is assigned because the dismiss link's handler below captures it; it is
    // set before this method returns, and the handler only runs on a click.
    lateinit var promoWrapper: SwitchablePanelContainer

    val sshRecentsPromoPlaceholderPanel: DialogPanel = panel {
      panel {
        row {
          cell(ToolboxPromoImagePanel(lifetime))
            .applyToComponent { isOpaque = false }
            .align(AlignX.FILL)
        }
        row {
          label(GatewayBundle.message("toolbox.promo.ssh.placeholder.title"))
            .applyToComponent { font = JBFont.h2().asBold() }
            .align(AlignX.CENTER)
        }.topGap(TopGap.MEDIUM)
        row {
          label(GatewayBundle.message("toolbox.promo.ssh.placeholder.description"))
            .applyToComponent { font = JBFont.h3().asBold() }
            .align(AlignX.CENTER)
        }.topGap(TopGap.SMALL)
        row {
          button(StationBundle.message("action.InstallOrUpdateToolboxActionWrapper.open.text")) {
            // The handler launches on the status service's coroutine scope with
            // Dispatchers.Default, so opening Toolbox does not run on the Swing thread that
            // delivered the click.
            ToolboxStatusService.getInstance().coroutineScope.launch(Dispatchers.Default) {
              ToolboxDiscovery.openToolboxSafe()
            }
          }.align(AlignX.CENTER)
        }.topGap(TopGap.MEDIUM)
      }.align(AlignY.CENTER)
    }.also {
      // Every section takes the welcome screen's background and has an empty border, so the three
      // parts read as one surface.
      it.background = WelcomeScreenUIManager.getMainAssociatedComponentBackground()
      it.border = BorderFactory.createEmptyBorder()
    }

    // This empty panel sits in the BorderLayout centre, which takes the leftover space, so the
    // content stays at the top and the dismiss link at the bottom.
    val sshRecentsPromoPlaceholderPanelCenter = BorderLayoutPanel().also {
      it.background = WelcomeScreenUIManager.getMainAssociatedComponentBackground()
      it.border = BorderFactory.createEmptyBorder()
    }

    val sshRecentsPromoPlaceholderPanelBottom = panel {
      row {
        link(GatewayBundle.message("action.link.dismiss.placeholder.text")) {
          // Switches to the main panel and records the dismissal, so later containers start with
          // the main panel.
          promoWrapper.dismissPlaceHolderPanel()
        }
          .align(AlignX.CENTER)
          .align(AlignY.CENTER)
      }.bottomGap(BottomGap.SMALL)
    }.also {
      it.background = WelcomeScreenUIManager.getMainAssociatedComponentBackground()
      it.border = BorderFactory.createEmptyBorder()
    }

    val wrapper = BorderLayoutPanel().also {
      it.addToTop(sshRecentsPromoPlaceholderPanel)
      it.addToCenter(sshRecentsPromoPlaceholderPanelCenter)
      it.addToBottom(sshRecentsPromoPlaceholderPanelBottom)
    }

    // The container picks which panel is shown at first from canDisplayPromo and the stored
    // Toolbox state.
    promoWrapper = SwitchablePanelContainer(mainPanel, wrapper, canDisplayPromo)

    return promoWrapper
  }

  /**
   * The given scope is passed on to ToolboxPromoPanel.
   */
  override fun createPromoPanel(scope: CoroutineScope): JPanel = ToolboxPromoPanel(scope)
}
