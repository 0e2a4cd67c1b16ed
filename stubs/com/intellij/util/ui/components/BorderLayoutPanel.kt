// Stand-in for IntelliJ's BorderLayoutPanel.
package com.intellij.util.ui.components

import java.awt.BorderLayout
import javax.swing.JComponent
import javax.swing.JPanel

open class BorderLayoutPanel : JPanel(BorderLayout()) {
  /**
   * These return Unit here, while IntelliJ's versions return the panel itself so calls can be
   * chained.
   */
  fun addToTop(c: JComponent) = add(c, BorderLayout.NORTH)
  fun addToCenter(c: JComponent) = add(c, BorderLayout.CENTER)
  fun addToBottom(c: JComponent) = add(c, BorderLayout.SOUTH)
}
