// Stand-in for IntelliJ's JBFont.
package com.intellij.util.ui

import java.awt.Font

/**
 * Sizes are unscaled here; IntelliJ's JBFont scales font sizes with the UI scale.
 */
class JBFont(size: Int) : Font(DIALOG, PLAIN, size) {
  fun asBold() = deriveFont(BOLD)

  companion object {
    fun h2() = JBFont(18)
    fun h3() = JBFont(16)
  }
}
