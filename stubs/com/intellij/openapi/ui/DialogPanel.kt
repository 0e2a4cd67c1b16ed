// Stand-in for IntelliJ's DialogPanel.
package com.intellij.openapi.ui

import javax.swing.JPanel

open class DialogPanel : JPanel()
