/*
 * Centers one ToolboxDynamicActionLink, built on the given coroutine scope, inside a border-layout
 * panel.
 */
package com.intellij.gateway.station

import com.intellij.util.ui.components.BorderLayoutPanel
import kotlinx.coroutines.CoroutineScope

internal class ToolboxPromoPanel(scope: CoroutineScope) : BorderLayoutPanel() {
  init {
    addToCenter(ToolboxDynamicActionLink(scope))
  }
}
