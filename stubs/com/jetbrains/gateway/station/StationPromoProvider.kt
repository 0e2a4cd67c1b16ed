// Stand-in for Gateway's StationPromoProvider extension point.
package com.jetbrains.gateway.station

import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.JPanel
import kotlinx.coroutines.CoroutineScope

interface StationPromoProvider {
  fun createSshRecentPromoWrapper(lifetime: Lifetime, mainPanel: JPanel, canDisplayPromo: Boolean): JPanel
  fun createPromoPanel(scope: CoroutineScope): JPanel
}
