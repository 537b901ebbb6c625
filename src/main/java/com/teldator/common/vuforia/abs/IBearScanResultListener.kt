/*
 * Makes every BearCallback method and each of the handler's extra events optional by giving it an
 * empty body, so a listener overrides only what it needs.
 */
package com.teldator.common.vuforia.abs

import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.states.ArCoreTrackingState
import com.jalvazo.unitysdk.entities.ExtendedTrackingLimitation

interface IBearScanResultListener: BearCallback {

    override fun onMarkerRecognized(markerId: Int) {}
    override fun onAssetClicked(assetId: Int) {}
    override fun onMarkerNotRecognized() {}
    override fun onError(error: Throwable) {}
    override fun onLoadingProgressChanged(progress: Float) {}
    override fun onArViewInitialized() {}
    override fun onMarkerWithSound() {}
    /**
     * IBearScanResultHandler calls this String overload and the three-string onError, so
     * overriding only the inherited Int or Throwable version does not catch those events.
     */
    fun onMarkerRecognized(vId: String) {}
    fun onReachabilityStatusChanged(reachable: Boolean) {}
    fun onArCoreTrackingStateChanged(state: ArCoreTrackingState) {}
    fun onError(title: String, message: String, additionalInfo: String) {}
    fun extendedTrackingLimitationChanged(limitation: ExtendedTrackingLimitation) {}
}
