// Stand-in for Gateway's welcome screen.
package com.jetbrains.gateway

import com.intellij.gateway.station.StationPromoProviderImpl
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.BorderLayout
import javax.swing.*
import kotlinx.coroutines.MainScope

/**
 * A bare JFrame stands in for Gateway's welcome screen, with the SSH wrapper in the center and the
 * promo panel at the bottom.
 */
fun main() = SwingUtilities.invokeLater {
  val provider = StationPromoProviderImpl()
  JFrame("Gateway").apply {
    defaultCloseOperation = JFrame.EXIT_ON_CLOSE
    add(provider.createSshRecentPromoWrapper(Lifetime.Eternal, JPanel().apply { add(JLabel("Recent SSH connections")) }, true))
    add(provider.createPromoPanel(MainScope()), BorderLayout.SOUTH)
    setSize(640, 480)
    isVisible = true
  }
}
