// Stand-in for IntelliJ's WelcomeScreenUIManager.
package com.intellij.openapi.wm.impl.welcomeScreen

import java.awt.Color

object WelcomeScreenUIManager {
  /**
   * Fixed white here; IntelliJ returns a theme-dependent background color.
   */
  fun getMainAssociatedComponentBackground(): Color = Color.WHITE
}
