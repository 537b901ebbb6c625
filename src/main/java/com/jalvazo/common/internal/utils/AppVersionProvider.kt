/*
 * Supplies the fixed app version string, usable as a lazy initializer.
 */
package com.jalvazo.common.internal.utils

internal object AppVersionProvider : () -> String {
  override fun invoke(): String {
    return "5.4.1"
  }

}
