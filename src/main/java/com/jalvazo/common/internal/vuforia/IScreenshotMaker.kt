/*
 * Contract for capturing a screenshot and delivering it through a callback.
 */
package com.jalvazo.common.internal.vuforia

import com.jalvazo.common.sdk.IBearHandler

internal interface IScreenshotMaker {

    fun startListeningEvents()

    fun stopListeningEvents()

    fun takeScreenshot(callback: IBearHandler.ScreenshotCallback): ScreenshotTask

}
