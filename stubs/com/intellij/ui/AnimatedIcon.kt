// Stand-in for IntelliJ's AnimatedIcon.
package com.intellij.ui

import javax.swing.UIManager

object AnimatedIcon {
  object Default {
    /**
     * Static icon here; IntelliJ's animates.
     */
    val INSTANCE = UIManager.getIcon("OptionPane.informationIcon")
  }
}
