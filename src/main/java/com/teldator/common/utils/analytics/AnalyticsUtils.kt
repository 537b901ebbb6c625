/*
 * Sets the Firebase Analytics user id from the given number and records three fixed version user
 * properties; an id of 0 sets nothing at all.
 */
package com.teldator.common.utils.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

fun sendUserInfoAnalytics(
  id: Int,
  ctx: Context
) {
  val firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
  if (id != 0) {
    firebaseAnalytics.setUserId(id.toString())
    firebaseAnalytics.run {
      setUserProperty("core_version", "2.4.11")
      setUserProperty("sdk_version", "5.4.1")
      setUserProperty("ui_version", "6.4.1")
    }
  }
}
