/*
 * Declares what an AR screen exposes: scan settings, the scan handler, pausing and resuming the AR
 * view, and ways to show a player, web content or alerts.
 */
package com.jalvazo.common.sdk.ui.activities.main

import com.jalvazo.common.sdk.IBearHandler

interface IArActivity {
    val bearHandler: IBearHandler

    val scanLineColor: Int

    val scanTimeout: Int

    fun inflateContentView()

    fun openPlayer(url: String, timeStamp: Long)

    fun openWebView(url: String)

    fun pauseArView()

    fun resumeArView()

    fun showAlert(messageId: Int)

    fun showAlert(message: String)

    fun showArSceneWithoutTracking(markerVId: String)
}
