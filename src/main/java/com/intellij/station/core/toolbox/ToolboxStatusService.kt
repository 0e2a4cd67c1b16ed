/*
 * Keeps Toolbox status and an installing flag in StateFlows, plus two yes/no flags in user
 * Preferences. Status starts as NotYetComputed, and a coroutine launched at construction fills it
 * in. installToolbox blocks its caller, then recomputes the status. getInstance shares one
 * instance on a supervisor scope over Dispatchers.Default.
 */
package com.intellij.station.core.toolbox

import java.util.prefs.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ToolboxStatusService(val coroutineScope: CoroutineScope) {
  val toolboxStatus = MutableStateFlow<ToolboxStatus>(ToolboxStatus.NotYetComputed)
  val toolboxInstalling = MutableStateFlow(false)
  private val preferences = Preferences.userNodeForPackage(javaClass)

  init {
    coroutineScope.launch { toolboxStatus.value = ToolboxDiscovery.computeStatus() }
  }

  fun installToolbox() {
    toolboxInstalling.value = true
    try {
      ToolboxDiscovery.installToolbox()
    } finally {
      // This runs in finally, so status refreshes and the flag clears even if the download throws;
      // the exception still propagates.
      toolboxStatus.value = ToolboxDiscovery.computeStatus()
      toolboxInstalling.value = false
    }
  }

  fun wasToolboxOpenedViaLink() = preferences.getBoolean("openedViaLink", false)

  fun rememberToolboxOpenedViaLink() = preferences.putBoolean("openedViaLink", true)

  fun wasToolboxPromoPlaceholderDismissed() = preferences.getBoolean("placeholderDismissed", false)

  fun rememberToolboxPromoPlaceholderDismissed() = preferences.putBoolean("placeholderDismissed", true)

  companion object {
    private val service = ToolboxStatusService(CoroutineScope(SupervisorJob() + Dispatchers.Default))

    fun getInstance() = service
  }
}
