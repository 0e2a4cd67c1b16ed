// Stand-in for IntelliJ's Kotlin UI DSL.
package com.intellij.ui.dsl.builder

import com.intellij.openapi.ui.DialogPanel
import java.awt.event.ActionEvent
import javax.swing.*

enum class AlignX { FILL, CENTER }
enum class AlignY { CENTER }
enum class TopGap { SMALL, MEDIUM }
enum class BottomGap { SMALL }

fun panel(init: Panel.() -> Unit) = DialogPanel().also { Panel(it).init() }

class Panel(private val component: JComponent) {
  init {
    // Every JPanel here just stacks its children vertically with BoxLayout, unlike the real DSL's
    // grid.
    if (component is JPanel) component.layout = BoxLayout(component, BoxLayout.Y_AXIS)
  }

  fun panel(init: Panel.() -> Unit) = cell(JPanel()).apply(init)
  /**
   * A row here is one more vertical sub-panel; the real DSL puts a row's cells side by side.
   */
  fun row(init: Panel.() -> Unit) = panel(init)
  fun cell(c: JComponent) = Panel(c).also { component.add(c) }
  fun label(text: String) = cell(JLabel(text))
  fun button(text: String, onClick: (ActionEvent) -> Unit) = cell(JButton(text).apply { addActionListener(onClick) })
  fun link(text: String, onClick: (ActionEvent) -> Unit) = button(text, onClick)
  fun applyToComponent(init: JComponent.() -> Unit) = apply { component.init() }
  /**
   * Alignment and gaps are ignored here and return the same builder; the real DSL applies them.
   */
  fun align(align: Any) = this
  fun topGap(gap: TopGap) = this
  fun bottomGap(gap: BottomGap) = this
}
