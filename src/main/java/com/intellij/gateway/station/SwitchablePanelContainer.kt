/*
 * Shows either a promo placeholder or the main panel and lets the placeholder be swapped out once,
 * persisting that choice through ToolboxStatusService.
 */
package com.intellij.gateway.station

import com.intellij.station.core.toolbox.ToolboxStatusService
import com.intellij.ui.components.panels.Wrapper
import javax.swing.JPanel

class SwitchablePanelContainer(private val mainPanel: JPanel, private val promoPlaceholderPanel: JPanel, private val canDisplayToolboxPromo: Boolean) : Wrapper() {
  init {
    if (isPlaceHolderInitiallyVisible()) {
      setContent(promoPlaceholderPanel)
    } else {
      setContent(mainPanel)
    }
  }

  private fun isPlaceHolderInitiallyVisible(): Boolean {
    // The placeholder is shown only if promos are allowed, Toolbox was opened via a link, and it
    // was not dismissed earlier.
    return canDisplayToolboxPromo && ToolboxStatusService.getInstance().wasToolboxOpenedViaLink()
           && !ToolboxStatusService.getInstance().wasToolboxPromoPlaceholderDismissed()
  }

  fun dismissPlaceHolderPanel() {
    // The content is swapped before the dismissal is saved, so later containers start with the
    // main panel.
    setContent(mainPanel)
    ToolboxStatusService.getInstance().rememberToolboxPromoPlaceholderDismissed()
  }
}
