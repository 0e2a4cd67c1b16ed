// Stand-in for IntelliJ's AnAction.
package com.intellij.openapi.actionSystem

abstract class AnAction {
  abstract fun actionPerformed()
}
