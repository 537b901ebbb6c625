/*
 * Fans scan and AR events out to every listener in scanStatusListeners, queuing one main-looper
 * message per listener per event. Errors, a recognized marker and a lost connection also write
 * arStateHandler.arState on the calling thread before any message is queued, so listeners already
 * see the new state when their callbacks run. The add, remove and clear helpers act directly on
 * the list the implementing class supplies.
 */
package com.teldator.common.vuforia.abs

import android.os.Handler
import android.os.Looper

import com.jalvazo.common.internal.scanning.IScanResultHandler
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.states.ArCoreTrackingState
import com.jalvazo.unitysdk.entities.ExtendedTrackingLimitation

// Listener notifications are posted to the main thread.
interface IBearScanResultHandler: IScanResultHandler<IBearScanResultListener> {
    /**
     * Supplied by the implementer; it must be mutable because the add, remove and clear helpers
     * below change it in place.
     */
    override val scanStatusListeners: MutableList<IBearScanResultListener>

    fun addScanListener(listener: IBearScanResultListener) = scanStatusListeners.add(listener)

    fun removeScanListener(listener: IBearScanResultListener) = scanStatusListeners.remove(listener)

    fun clearListeners() = scanStatusListeners.clear()

    fun extendedTrackingLimitationChanged(limitation: ExtendedTrackingLimitation) {
        val mainHandler = Handler(Looper.getMainLooper())
        // The list is walked at call time, so a listener added after this call misses this event,
        // while one removed afterwards still gets the callback already posted for it.
        scanStatusListeners.forEach { it -> mainHandler.post { it.extendedTrackingLimitationChanged(limitation) } }
    }

    fun onArCoreTrackingStateChanged(state: ArCoreTrackingState) {
        val mainHandler = Handler(Looper.getMainLooper())
        scanStatusListeners.forEach { it -> mainHandler.post { it.onArCoreTrackingStateChanged(state) } }
    }

    override fun onArViewInitialized() {
        val mainHandler = Handler(Looper.getMainLooper())
        scanStatusListeners.forEach { it -> mainHandler.post { it.onArViewInitialized() } }
    }

    fun onError(title: String, message: String, additionalInfo: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        arStateHandler.arState = ArState.IDLE
        scanStatusListeners.forEach { it -> mainHandler.post { it.onError(title, message, additionalInfo) } }
    }

    fun onMarkerRecognized(vId: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        arStateHandler.arState = ArState.PROCESSING
        scanStatusListeners.forEach { it -> mainHandler.post { it.onMarkerRecognized(vId) } }
    }

    override fun onReachabilityStatusChanged(reachable: Boolean) {
        val mainHandler = Handler(Looper.getMainLooper())
        // Only a lost connection resets the state; regaining it leaves arState as it was.
        if (!reachable) {
            arStateHandler.arState = ArState.IDLE
        }
        scanStatusListeners.forEach { it -> mainHandler.post { it.onReachabilityStatusChanged(reachable) } }
    }
}
