/*
 * Looks up a key in the messages.StationBundle resource bundle; missing keys throw.
 */
package com.intellij.station.core

import java.util.ResourceBundle

object StationBundle {
  fun message(key: String): String = ResourceBundle.getBundle("messages.StationBundle").getString(key)
}
