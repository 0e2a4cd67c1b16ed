// Stand-in for rd's Lifetime.
package com.jetbrains.rd.util.lifetime

open class Lifetime {
  companion object Eternal : Lifetime()
}
