/*
 * On the status service's scope, opens Toolbox when it is installed and current, and otherwise
 * installs it.
 */
package com.intellij.station.core.toolbox

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import kotlinx.coroutines.launch

class InstallOrUpdateToolboxActionWrapper : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {
    val statusService = ToolboxStatusService.getInstance()
    statusService.coroutineScope.launch {
      // Data-class equality: NotYetComputed, Unsupported or an outdated install all fall through
      // to installing.
      if (statusService.toolboxStatus.value == ToolboxStatus.Installed(isUpToDate = true)) {
        statusService.rememberToolboxOpenedViaLink()
        ToolboxDiscovery.openToolboxSafe()
      } else {
        statusService.installToolbox()
      }
    }
  }
}
