/*
 * Displays a single image, read from a classpath resource, as a Swing label.
 */
package com.intellij.gateway.station

import com.jetbrains.rd.util.lifetime.Lifetime
import javax.swing.ImageIcon
import javax.swing.JLabel

internal class ToolboxPromoImagePanel(lifetime: Lifetime) : JLabel(ImageIcon(ToolboxPromoImagePanel::class.java.getResource("/images/toolboxPromo.png")))
