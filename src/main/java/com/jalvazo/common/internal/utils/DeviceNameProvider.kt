package com.jalvazo.common.internal.utils

import android.os.Build

/**
 * The device's maker and model, e.g. "Google Pixel 7".
 */
internal object DeviceNameProvider : () -> String {
  override fun invoke(): String =
    if (Build.MODEL.startsWith(Build.MANUFACTURER, true)) Build.MODEL else "${Build.MANUFACTURER} ${Build.MODEL}"
}
