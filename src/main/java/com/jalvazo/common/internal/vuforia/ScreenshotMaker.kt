/*
 * Bridges screenshot requests to the Unity SDK and routes the resulting file path back to the
 * waiting task. takeScreenshot stores the task and asks the manager to capture. The observer then
 * cancels that task on error or completes it with a file URI. startListeningEvents must be called
 * first, or no result reaches the task.
 */
package com.jalvazo.common.internal.vuforia

import android.net.Uri
import com.jalvazo.common.sdk.IBearHandler
import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.observing.CoreObserver

internal class ScreenshotMaker : IScreenshotMaker {

    private val unityInstance = ARGOUnitySDK.getInstance()
    private val unityEvents = unityInstance.events
    private val unityManager = unityInstance.manager

    /**
     * Only one pending task is kept, and each takeScreenshot call replaces the previous one.
     */
    private var task: ScreenshotTask? = null

    private val screenshotPathReceivedObserver =
        CoreObserver<String> { event ->
            event.error?.let {
                task?.cancel()
                return@CoreObserver
            }
            val path = event.value ?: return@CoreObserver
            task?.onComplete(Uri.parse("file://$path"))
        }

    override fun startListeningEvents() {
        unityEvents.screenshotPathReceived.addObserver(screenshotPathReceivedObserver)
    }

    override fun stopListeningEvents() {
        unityEvents.screenshotPathReceived.removeObserver(screenshotPathReceivedObserver)
    }

    override fun takeScreenshot(callback: IBearHandler.ScreenshotCallback): ScreenshotTask {
        val task = ScreenshotTask(callback)
        this.task = task
        unityManager.captureScreenshot()
        // Cancelling clears the stored reference, so later path events no longer reach this task.
        task.setOnCancel { this.task = null }
        return task
    }

}
