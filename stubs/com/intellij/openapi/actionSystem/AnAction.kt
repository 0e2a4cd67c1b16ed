// Stand-in for IntelliJ's AnAction.
package com.intellij.openapi.actionSystem

class AnActionEvent

abstract class AnAction {
  abstract fun actionPerformed(e: AnActionEvent)
}
