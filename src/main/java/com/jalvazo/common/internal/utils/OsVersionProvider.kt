package com.jalvazo.common.internal.utils

import android.os.Build

/**
 * The Android release the device runs, e.g. "14".
 */
internal object OsVersionProvider : () -> String {
  override fun invoke(): String = Build.VERSION.RELEASE
}
