/*
 * Process-wide scan controller: it toggles the state held by ArStateManager between IDLE and
 * SCANNING, keeps the BearCallback list that IScanResultHandler's default methods notify, and
 * holds at most one screenshot task. AR state listeners live on ArStateManager, so adding or
 * removing one here changes that shared manager.
 */
package com.jalvazo.common.internal.scanning

import android.os.Handler
import app.scan.ArStateManager
import com.jalvazo.common.internal.vuforia.IScreenshotMaker
import com.jalvazo.common.internal.vuforia.ScreenshotMaker
import com.jalvazo.common.internal.vuforia.ScreenshotTask
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.IBearHandler
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import io.reactivex.subjects.PublishSubject

object ArScanHandler: IBearHandler, IScanResultHandler<BearCallback> {

    override val arStateObservingSubject: PublishSubject<ArStateChangeRegistrar> = ArStateManager.arStateSubject
    override val arStateHandler: IArStateHandler = ArStateManager
    override val scanStatusListeners: MutableList<BearCallback> = mutableListOf()
    override val currentArState: ArState
        get() = arStateHandler.arState
    private var screenshotTask: ScreenshotTask? = null
    private var screenshotMaker: IScreenshotMaker = ScreenshotMaker()
    /**
     * Bound to the looper of the thread that first touches this object, which must have one; focus
     * callbacks run there.
     */
    private val handler: Handler = Handler()
    private var lastFocusTime: Long = 0

    override fun addArStateListener(listener: IArStateListener): Boolean = arStateHandler.arStateListeners.add(listener)

    override fun cancelScreenshot() {
        screenshotMaker.stopListeningEvents()
        screenshotTask?.cancel()
        screenshotTask = null
    }

    override fun cleanArView() {
        arStateHandler.arState = ArState.IDLE
    }

    override fun registerBearCallback(callback: BearCallback) = scanStatusListeners.add(callback)

    override fun removeArStateListener(listener: IArStateListener): Boolean = arStateHandler.arStateListeners.remove(listener)

    override fun startScan() {
        // Only IDLE starts a scan; any other state makes the call a no-op.
        when(arStateHandler.arState) {
            ArState.IDLE -> {
                arStateHandler.arState = ArState.SCANNING
                triggerCameraFocus()
            }
            else -> {}
        }
    }

    override fun stopScan() {
        // Only SCANNING goes back to IDLE; cleanArView instead forces IDLE from any state.
        when(arStateHandler.arState) {
            ArState.SCANNING -> {
                arStateHandler.arState = ArState.IDLE
            }
            else -> {}
        }
    }

    override fun takeScreenshot(callback: IBearHandler.ScreenshotCallback) {
        // Cancels and forgets any pending screenshot before starting a new one.
        cancelScreenshot()
        screenshotMaker.startListeningEvents()
        screenshotTask = screenshotMaker.takeScreenshot(callback)
    }

    override fun triggerCameraFocus() {
        val currentTime = System.currentTimeMillis()
        // Calls within 1000 ms of the last accepted one are ignored, e.g. last 5000 and now 5800
        // gives 800; an accepted call clears all pending messages and reschedules onFocusDelayed
        // 3000 ms out.
        if ((currentTime - lastFocusTime) > 1000) {
            lastFocusTime = System.currentTimeMillis()
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(::onFocusDelayed, 3000)
        }
    }

    override fun unregisterBearCallback(callback: BearCallback) = scanStatusListeners.remove(callback)

    private fun onFocusDelayed() {}
}
