/*
 * Supplies default bodies for every bridge callback by routing each to a collaborator. Progress,
 * sound, error, reachability and asset events go to the scan result handler, and web view, browser
 * and player requests go to the data sender. Marker requests go to the marker parser. The scan
 * result handler and AR state handler are read from the parser on each access, so an implementer
 * provides only the parser, sender and tracker. Marker requests set the AR state to PROCESSING
 * before parsing, and a RENDERING engine state later moves it to TRACKING.
 */
package com.jalvazo.common.internal.bridge.abs

import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.internal.scanning.IScanResultHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.extensions.reportToDeveloper
import com.jalvazo.common.internal.utils.parsers.vuforia.IMarkerParser
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.BearErrorException
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.states.ArCoreTrackingState
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.jalvazo.unitysdk.entities.EngineErrorType
import com.jalvazo.unitysdk.entities.ExtendedTrackingLimitation
import com.jalvazo.unitysdk.entities.GeneralState

/**
 * The bounds tie the parser type A to the handler type S it exposes, so scanResultHandler is typed
 * as S without casts.
 */
interface IBglBridge<C : BearCallback,
        S : IScanResultHandler<C>,
        A : IMarkerParser<C, S>> : IBridge {

    val dataSender: IDataSender

    val tracker: IBearTracker

    val markerParser: A

    /**
     * Computed from the parser on each access rather than stored, so it always matches the
     * parser's handler.
     */
    val scanResultHandler: S
        get() = markerParser.scanResultHandler

    val arStateHandler: IArStateHandler
        get() = markerParser.arStateHandler

    override fun assetAction(assetId: Int) {
        // The handler is notified before the tracker records the click.
        scanResultHandler.onAssetClicked(assetId)
        tracker.assetClicked(assetId)
    }

    override fun loadingProgressChanged(progress: Float) {
        scanResultHandler.onLoadingProgressChanged(progress)
    }

    override fun soundStatusChange(isPlaying: Boolean) {
        scanResultHandler.onPlayingSoundStatusChanged(isPlaying)
    }

    override fun markerTransformationStatusChange(isTransformed: Boolean) {
        scanResultHandler.onMarkerTransformationStatusChanged(isTransformed)
    }

    override fun onEngineErrorOccurred(type: EngineErrorType) {
        scanResultHandler.onEngineErrorOccurred(type)
    }

    override fun onEventErrorOccurred(title: String, message: String, additionalInfo: String) {
        scanResultHandler.onError(BearErrorException.NativeBuilder(title, message, additionalInfo).build())
    }

    override fun openWebView(urlData: WebViewURLData) {
        dataSender.openWebView(urlData)
    }

    override fun openExternalBrowser(url: String) {
        dataSender.openURL(url)
    }

    override fun openPlayer(url: String, timeStamp: Long) {
        dataSender.openPlayer(url, timeStamp)
    }

    override fun reachabilityStatusChanged(reachable: Boolean) {
        scanResultHandler.onReachabilityStatusChanged(reachable)
    }

    /**
     * Cloud-recognized markers are parsed as SCAN with IMAGE tracking. Unlike buildMarker(vId,
     * ...), no markerOpened event is tracked here.
     */
    override fun recognizedMarker(vId: String) {
        arStateHandler.arState = ArState.PROCESSING
        markerParser.parse(vId, MarkerSource.SCAN, TrackingMode.IMAGE)
    }

    override fun stopCloudRecognition() {
        scanResultHandler.onMarkerNotRecognized()
    }

    override fun extendedTrackingLimitationChanged(limitation: ExtendedTrackingLimitation) {
        //Do nothing
    }

    /**
     * Only PROCESSING and RENDERING change the AR state, and RENDERING maps to TRACKING. Any other
     * state leaves it as it was.
     */
    override fun markerProcessingStatusChanged(state: GeneralState) {
        when(state) {
            GeneralState.PROCESSING -> {
                arStateHandler.arState = ArState.PROCESSING
            }
            GeneralState.RENDERING -> {
                arStateHandler.arState = ArState.TRACKING
            }
            else -> {}
        }
    }

    override fun startStateListening() {

    }

    override fun stopStateListening() {

    }

    override fun buildMarker(id: Int) {
        // Set before the id check, so a rejected id still leaves the state at PROCESSING.
        arStateHandler.arState = ArState.PROCESSING

        // Ids of 0 or below are reported rather than parsed. A positive id, for example 42, is
        // parsed as a HISTORY marker with IMAGE_FIXED tracking.
        if (id > 0) {
            markerParser.parse(id, MarkerSource.HISTORY, TrackingMode.IMAGE_FIXED)
        } else {
            reportToDeveloper(IllegalArgumentException(), "${this::class.java.simpleName} marker id less than 0!")
        }
    }

    override fun buildMarker(vId: String, markerSource: MarkerSource, trackingMode: TrackingMode) {
        arStateHandler.arState = ArState.PROCESSING

        // isNotBlank also rejects ids made only of whitespace. For a valid id, the open is tracked
        // before parsing starts.
        if (vId.isNotBlank()) {
            tracker.markerOpened(vId, markerSource)
            markerParser.parse(vId, markerSource, trackingMode)
        } else {
            reportToDeveloper(IllegalArgumentException(), "${this::class.java.simpleName} marker vId is blank!")
        }
    }

    override fun trackingStateChanged(state: ArCoreTrackingState) {
        //Do nothing by default
    }

    override fun onVideoRecordingPathReceived(path: String) {
        //Do nothing by default
    }

}
