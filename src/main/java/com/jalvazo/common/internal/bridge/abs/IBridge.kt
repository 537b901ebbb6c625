/*
 * Declares every callback a bridge receives, covering asset, media, error, connectivity,
 * marker-building and state-listening events. IBglBridge gives a default body for each one.
 */
package com.jalvazo.common.internal.bridge.abs

import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.states.ArCoreTrackingState
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.jalvazo.unitysdk.entities.EngineErrorType
import com.jalvazo.unitysdk.entities.ExtendedTrackingLimitation
import com.jalvazo.unitysdk.entities.GeneralState

interface IBridge {
    fun soundStatusChange(isPlaying: Boolean)
    fun assetAction(assetId: Int)
    fun onEventErrorOccurred(title: String, message: String, additionalInfo: String)
    fun onEngineErrorOccurred(type: EngineErrorType)
    fun openWebView(urlData: WebViewURLData)
    fun openExternalBrowser(url: String)
    fun openPlayer(url: String, timeStamp: Long)
    fun loadingProgressChanged(progress: Float)
    fun markerTransformationStatusChange(isTransformed: Boolean)
    fun reachabilityStatusChanged(reachable: Boolean)
    fun recognizedMarker(vId: String)
    fun stopCloudRecognition()
    fun extendedTrackingLimitationChanged(limitation: ExtendedTrackingLimitation)
    fun markerProcessingStatusChanged(state: GeneralState)
    /**
     * In the Int overload the implementation fixes the source and tracking mode, while the String
     * overload lets the caller pass both.
     */
    fun buildMarker(id: Int)
    fun buildMarker(vId: String, markerSource: MarkerSource, trackingMode: TrackingMode)
    /**
     * The start and stop pair brackets state listening, and both are empty by default in
     * IBglBridge.
     */
    fun startStateListening()
    fun stopStateListening()
    fun trackingStateChanged(state: ArCoreTrackingState)
    fun onVideoRecordingPathReceived(path: String)
}
