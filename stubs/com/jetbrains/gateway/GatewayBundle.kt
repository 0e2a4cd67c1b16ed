// Stand-in for Gateway's GatewayBundle.
package com.jetbrains.gateway

object GatewayBundle {
  /**
   * Only these three hard-coded strings exist here, and any other key throws; Gateway's bundle
   * reads property files.
   */
  private val messages = mapOf(
    "toolbox.promo.ssh.placeholder.title" to "SSH connections in Toolbox App",
    "toolbox.promo.ssh.placeholder.description" to "Connect from Toolbox App",
    "action.link.dismiss.placeholder.text" to "Dismiss",
  )

  fun message(key: String) = messages.getValue(key)
}
