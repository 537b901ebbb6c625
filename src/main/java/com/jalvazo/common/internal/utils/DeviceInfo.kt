/*
 * Gathers device and app identifiers. Each read-only value is computed once, on first access, and
 * deviceId is kept in preferences.
 */
package com.jalvazo.common.internal.utils

import android.content.Context
import android.provider.Settings
import com.jalvazo.common.internal.utils.extensions.preference
import kotlin.properties.Delegates

class DeviceInfo(private val context: Context) {

  val appVersion: String by lazy(AppVersionProvider)
  val osVersion: String by lazy(OsVersionProvider)
  val deviceName: String by lazy(DeviceNameProvider)
  val androidId: String by lazy { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }
  /**
   * Stored under this key, with 0 read until a value is written.
   */
  var deviceId: Int by Delegates.preference("BEAR_DEVICE_ID", 0, context)


}
