// Stand-in for IntelliJ's AnActionLink.
package com.intellij.ui.components

import com.intellij.openapi.actionSystem.*
import java.util.ServiceLoader
import javax.swing.JButton

open class AnActionLink(actionId: String, place: String) : JButton() {
  init {
    addActionListener {
      // Ignores place and picks a ServiceLoader provider by simple class name; IntelliJ resolves
      // the id through ActionManager instead.
      ServiceLoader.load(AnAction::class.java).first { it.javaClass.simpleName == actionId }.actionPerformed(AnActionEvent())
    }
  }
}
