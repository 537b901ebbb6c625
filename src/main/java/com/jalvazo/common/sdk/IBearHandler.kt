package com.jalvazo.common.sdk

import android.net.Uri

import com.jalvazo.common.sdk.listeners.scan.IArStateObserver
import com.jalvazo.common.sdk.states.ArCoreTrackingState

/**
 * Public interface for handling main operations of user-side Augmented Reality
 */
interface IBearHandler : IArStateObserver {


    /**
     * Register callback for Bear events
     */
    fun registerBearCallback(callback: BearCallback): Boolean

    /**
     * Unregister callback for Bear events
     */
    fun unregisterBearCallback(callback: BearCallback): Boolean

    /**
     * Start scan markers
     */
    fun startScan()

    /**
     * Stop scan markers
     */
    fun stopScan()

    /**
     * Run camera focus
     */
    fun triggerCameraFocus()

    /**
     * Requests a screenshot.
     *
     * @param callback callback that will be called when the screenshot is ready or cancelled
     */
    fun takeScreenshot(callback: ScreenshotCallback)

    /**
     * Cancels a requested screenshot.
     */
    fun cancelScreenshot()

    /**
     * This function clears the AR view
     */
    fun cleanArView()

    /**
     * The default delegates to cleanArView, so implementations only need to override cleanArView.
     */
    @Deprecated("Please use `cleanArView()` instead", ReplaceWith("cleanArView()"))
    fun cleanView() = cleanArView()

    /**
     * This interface is responsible for monitoring screenshot actions
     * performed with current SDK ARView.
     */
    interface ScreenshotCallback {
        /**
         * Screenshot is ready.
         * @param imageUri - URI of the captured image.
         */
        fun onComplete(imageUri: Uri)

        /**
         * Screenshot process was cancelled
         */
        fun onCancel() {}
    }

    companion object {
        /**
         * One value is shared by every handler. It starts as NOT_AVAILABLE until code in this
         * module updates it, because the setter is internal.
         */
        internal var arCoreTrackingState: ArCoreTrackingState = ArCoreTrackingState.NOT_AVAILABLE
    }
}
