/*
 * Keeps an action link in step with the Toolbox state by collecting two flows from
 * ToolboxStatusService on the given scope. Every time either the status or the installing flag
 * changes, the link's text, icon, enabled state and visibility are set again. The subscription
 * lasts as long as the scope the caller passes in.
 */
package com.intellij.gateway.station

import com.intellij.station.core.StationBundle
import com.intellij.station.core.toolbox.ToolboxStatus
import com.intellij.station.core.toolbox.ToolboxStatusService
import com.intellij.ui.AnimatedIcon
import com.intellij.ui.components.AnActionLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ToolboxDynamicActionLink(subscriptionScope: CoroutineScope) : AnActionLink("InstallOrUpdateToolboxActionWrapper", "ToolBox welcome screen") {
  init {
    subscriptionScope.launch {
      val statusService = ToolboxStatusService.getInstance()
      // combine emits once both flows have a value and then on every change of either one, pairing
      // the latest status with the latest installing flag.
      combine(
        statusService.toolboxStatus,
        statusService.toolboxInstalling
      ) { status, isInstalling -> status to isInstalling }.collect { (status, isInstalling) ->
        when {
          // Installing is checked first, so it wins over any status, even Unsupported.
          isInstalling -> {
            text = StationBundle.message("action.InstallOrUpdateToolboxActionWrapper.installing.text")
            icon = AnimatedIcon.Default.INSTANCE
            isEnabled = false
            isVisible = true
          }

          // Only enabled and visible are set here, so the text and icon left from the previous
          // state stay on the hidden link.
          status is ToolboxStatus.Unsupported -> {
            isEnabled = false
            isVisible = false
          }

          status is ToolboxStatus.NotYetComputed -> {
            text = StationBundle.message("action.InstallOrUpdateToolboxActionWrapper.looking.up.text")
            icon = AnimatedIcon.Default.INSTANCE
            isEnabled = false
            isVisible = true
          }

          status is ToolboxStatus.NotInstalled -> {
            text = StationBundle.message("action.InstallOrUpdateToolboxActionWrapper.text")
            icon = null
            isEnabled = true
            isVisible = true
          }

          status is ToolboxStatus.Installed -> {
            // An installed but outdated Toolbox shows the update text; an up-to-date one shows the
            // open text.
            text =
              if (!status.isUpToDate) StationBundle.message("action.InstallOrUpdateToolboxActionWrapper.update.text")
              else StationBundle.message("action.InstallOrUpdateToolboxActionWrapper.open.text")
            icon = null
            isEnabled = true
            isVisible = true
          }
        }
      }
    }
  }
}
