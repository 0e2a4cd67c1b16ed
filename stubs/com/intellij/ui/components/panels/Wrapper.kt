// Stand-in for IntelliJ's Wrapper.
package com.intellij.ui.components.panels

import java.awt.BorderLayout
import javax.swing.JComponent
import javax.swing.JPanel

open class Wrapper : JPanel(BorderLayout()) {
  fun setContent(c: JComponent) {
    removeAll()
    add(c)
    revalidate()
    repaint()
  }
}
