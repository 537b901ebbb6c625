/*
 * Connects Unity engine events to a main IBridge, and passes every IBridge call straight through
 * to that same bridge. Observers on the engine's event streams turn raw payloads into typed bridge
 * calls. Each payload first goes through onEvent, which sends event errors to onEventErrorOccurred
 * instead of to the handler. Action observers are attached at construction and removed by
 * dispatch; state observers are attached only between startStateListening and stopStateListening.
 * Tracking and limitation changes trigger a requestCurrentStates round trip, and
 * invokeTrackingStateChanged maps the reply into a single ArCoreTrackingState.
 */
package com.jalvazo.common.internal.bridge

import com.jalvazo.common.internal.bridge.abs.IBridge
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.states.ArCoreTrackingState
import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.abs.IUnityEvents
import com.jalvazo.unitysdk.assets.CurrentStatesEvent
import com.jalvazo.unitysdk.assets.EngineError
import com.jalvazo.unitysdk.assets.FullscreenMediaData
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.jalvazo.unitysdk.entities.EngineErrorType
import com.jalvazo.unitysdk.entities.ExtendedTrackingLimitation
import com.jalvazo.unitysdk.entities.GeneralState
import com.jalvazo.unitysdk.entities.TrackingLimitationReason
import com.jalvazo.unitysdk.entities.TrackingState
import com.jalvazo.unitysdk.observing.CoreDistinctObserver
import com.jalvazo.unitysdk.observing.CoreEvent
import com.jalvazo.unitysdk.observing.CoreObserver

/**
 * Construction registers the action observers at once, so a dispatch call is needed to detach
 * them; unityInstance defaults to the ARGOUnitySDK singleton.
 */
internal class UniversalBridge(
    private val mainBridge: IBridge,
    private val unityInstance: ARGOUnitySDK = ARGOUnitySDK.getInstance()
) : IBridge {

    /**
     * Read once here, so every addObserver and its matching removeObserver act on the same events
     * object.
     */
    private val events: IUnityEvents = unityInstance.events

    /**
     * Set from each currentStates reply and set back to IDLE when state listening stops.
     */
    private var unityTrackingState: TrackingState = TrackingState.IDLE


    private val recognizedMarkerObserver =
        CoreObserver<String> { event ->
            onEvent("recognizedMarker", event, ::recognizedMarker)
        }

    private val openWebViewURLObserver = CoreObserver<WebViewURLData> { event ->
        onEvent("openWebViewURL", event, ::openWebView)
    }

    /**
     * One observer serves both the openAudio and openVideo streams, so both kinds of media open
     * through openPlayer.
     */
    private val openMediaObserver = CoreObserver<FullscreenMediaData> { event ->
        onEvent("openMedia", event) { openPlayer(it.mediaURL, it.startOffset.toLong()) }
    }

    private val openURIObserver = CoreObserver<String> { event ->
        onEvent("openURI", event, ::openExternalBrowser)
    }

    private val touchedAssetIDObserver = CoreObserver<Int> { event ->
        onEvent("touchedAssetID", event, ::assetAction)
    }

    /**
     * The Int payload is ignored; the handler asks the engine for the full current states so the
     * mapping sees tracking state and limitation reason together.
     */
    private val trackingStateChangedObserver = CoreObserver<Int> { event ->
        onEvent("trackingStateChanged", event) {unityInstance.manager.requestCurrentStates()}
    }

    /**
     * Same round trip as a tracking change: the reason code alone is not mapped; the currentStates
     * reply carries both values.
     */
    private val limitationReasonReceivedObserver = CoreObserver<Int> { event ->
        onEvent("limitationReasonReceived", event) { unityInstance.manager.requestCurrentStates() }
    }

    private val currentStatesObserver = CoreObserver<CurrentStatesEvent> { event ->
        onEvent("currentStates", event)
        {
            // The stored state and the reason are decoded from codes in the same reply before
            // mapping, so they always describe one moment.
            unityTrackingState = TrackingState.fromCode(it.trackingState)
            invokeTrackingStateChanged(unityTrackingState, TrackingLimitationReason.fromCode(it.limitationReason))
        }
    }

    private val generalStateChangedObserver = CoreObserver<Int> { event ->
        onEvent("generalStateChanged", event) { markerProcessingStatusChanged(GeneralState.fromCode(it)) }
    }

    private val loadingProgressObserver = CoreObserver<Float> { event ->
        onEvent("loadingProgressChanged", event, ::loadingProgressChanged)
    }

    private val soundPlayingObserver = CoreDistinctObserver<Boolean> { event ->
        onEvent("soundPlaying", event, ::soundStatusChange)
    }

    private val markerTransformedObserver = CoreDistinctObserver<Boolean> { event ->
        onEvent("markerTransformed", event, ::markerTransformationStatusChange)
    }

    private val errorOccurredObserver = CoreDistinctObserver<EngineError> { event ->
        onEvent("errorOccurred", event) {
            // Two engine error types are not reported as errors: poor marker quality becomes a
            // tracking state, and a scanning timeout stops cloud recognition; all other types go
            // to onEngineErrorOccurred.
            val errorType = EngineErrorType.fromCode(it.type)
            when (errorType) {
                EngineErrorType.INSUFFICIENT_MARKER_QUALITY -> {
                    trackingStateChanged(ArCoreTrackingState.INSUFFICIENT_MARKER_QUALITY)
                }
                EngineErrorType.SCANNING_TIMEOUT -> {
                    stopCloudRecognition()
                }
                else -> onEngineErrorOccurred(errorType)
            }
        }
    }

    private val videoRecordingPathReceivedObserver = CoreDistinctObserver<String> { event ->
        onEvent("videoRecordingPathReceived", event, ::onVideoRecordingPathReceived)
    }

    private val extendedTrackingLimitationObserver = CoreObserver<Int> { event ->
        onEvent("extendedTrackingLimitationChanged", event) {
            extendedTrackingLimitationChanged(ExtendedTrackingLimitation.fromCode(it))
        }
    }

    /**
     * Only action streams are observed here; the state streams wait for startStateListening.
     */
    init {
        events.apply {
            recognizedMarkerTargetID.addObserver(recognizedMarkerObserver)
            openWebViewURL.addObserver(openWebViewURLObserver)
            openAudio.addObserver(openMediaObserver)
            openVideo.addObserver(openMediaObserver)
            openURI.addObserver(openURIObserver)
            touchedAssetID.addObserver(touchedAssetIDObserver)
            isSoundPlaying.addObserver(soundPlayingObserver)
            isMarkerTransformed.addObserver(markerTransformedObserver)
            errorOccurred.addObserver(errorOccurredObserver)
            videoRecordingPathReceived.addObserver(videoRecordingPathReceivedObserver)
        }

    }

    /**
     * No handler runs for an event that carries an error.
     */
    private fun <T : Any> onEvent(eventTitle: String, event: CoreEvent<T>, eventHandler: (data: T) -> Unit) {
        val error = event.error
        if (error != null) {
            // For example, an error on the openURI stream is reported with the title "Error in
            // openURI", an empty message when the error has none, and empty additional info.
            onEventErrorOccurred("Error in $eventTitle", error.message ?: "", "")
        } else {
            // Error-free events are handed, with their handler, to Engine.onEvent.
            Engine.onEvent(event, eventHandler)
        }
    }

    override fun assetAction(assetId: Int) {
        mainBridge.assetAction(assetId)
    }

    override fun buildMarker(id: Int) {
        mainBridge.buildMarker(id)
    }

    /**
     * Mirrors the init block. Any observer added there needs a matching removal here, or it stays
     * attached after the bridge is finished.
     */
    fun dispatch() {
        events.apply {
            recognizedMarkerTargetID.removeObserver(recognizedMarkerObserver)
            openWebViewURL.removeObserver(openWebViewURLObserver)
            openAudio.removeObserver(openMediaObserver)
            openVideo.removeObserver(openMediaObserver)
            openURI.removeObserver(openURIObserver)
            touchedAssetID.removeObserver(touchedAssetIDObserver)
            isSoundPlaying.removeObserver(soundPlayingObserver)
            isMarkerTransformed.removeObserver(markerTransformedObserver)
            errorOccurred.removeObserver(errorOccurredObserver)
            videoRecordingPathReceived.removeObserver(videoRecordingPathReceivedObserver)
        }
    }

    override fun extendedTrackingLimitationChanged(limitation: ExtendedTrackingLimitation) {
        mainBridge.extendedTrackingLimitationChanged(limitation)
    }

    override fun loadingProgressChanged(progress: Float) {
        mainBridge.loadingProgressChanged(progress)
    }

    override fun markerProcessingStatusChanged(state: GeneralState) {
        mainBridge.markerProcessingStatusChanged(state)
    }

    override fun markerTransformationStatusChange(isTransformed: Boolean) {
        mainBridge.markerTransformationStatusChange(isTransformed)
    }

    override fun onEngineErrorOccurred(type: EngineErrorType) {
        mainBridge.onEngineErrorOccurred(type)
    }

    override fun onEventErrorOccurred(title: String, message: String, additionalInfo: String) {
        mainBridge.onEventErrorOccurred(title, message, additionalInfo)
    }

    override fun onVideoRecordingPathReceived(path: String) {
        mainBridge.onVideoRecordingPathReceived(path)
    }

    override fun openExternalBrowser(url: String) {
        mainBridge.openExternalBrowser(url)
    }

    override fun openPlayer(url: String, timeStamp: Long) {
        mainBridge.openPlayer(url, timeStamp)
    }

    override fun openWebView(urlData: WebViewURLData) {
        mainBridge.openWebView(urlData)
    }

    override fun reachabilityStatusChanged(reachable: Boolean) {
        mainBridge.reachabilityStatusChanged(reachable)
    }

    override fun recognizedMarker(vId: String) {
        mainBridge.recognizedMarker(vId)
    }

    override fun soundStatusChange(isPlaying: Boolean) {
        mainBridge.soundStatusChange(isPlaying)
    }

    /**
     * Observers are attached before the request, so the reply to requestCurrentStates reaches
     * currentStatesObserver.
     */
    override fun startStateListening() {
        events.trackingStateChanged.addObserver(trackingStateChangedObserver)
        events.limitationReasonChanged.addObserver(limitationReasonReceivedObserver)
        events.currentStatesEvent.addObserver(currentStatesObserver)
        events.generalStateChanged.addObserver(generalStateChangedObserver)
        events.loadingProgressChanged.addObserver(loadingProgressObserver)
        events.extendedTrackingLimitationChanged.addObserver(extendedTrackingLimitationObserver)
        // Asks for the current states right away, so the first tracking state is reported without
        // waiting for a change event.
        unityInstance.manager.requestCurrentStates()
    }

    override fun stopCloudRecognition() {
        mainBridge.stopCloudRecognition()
    }

    override fun stopStateListening() {
        events.trackingStateChanged.removeObserver(trackingStateChangedObserver)
        events.limitationReasonChanged.removeObserver(limitationReasonReceivedObserver)
        events.currentStatesEvent.removeObserver(currentStatesObserver)
        events.generalStateChanged.removeObserver(generalStateChangedObserver)
        events.loadingProgressChanged.removeObserver(loadingProgressObserver)
        events.extendedTrackingLimitationChanged.removeObserver(extendedTrackingLimitationObserver)
        // Listeners are detached before the reset to IDLE, so a late currentStates event cannot
        // overwrite it.
        unityTrackingState = TrackingState.IDLE
    }

    override fun trackingStateChanged(state: ArCoreTrackingState) {
        mainBridge.trackingStateChanged(state)
    }

    override fun buildMarker(
        vId: String,
        markerSource: MarkerSource,
        trackingMode: TrackingMode
    ) {
        mainBridge.buildMarker(vId, markerSource, trackingMode)
    }

    /**
     * Earlier branches take priority. With DETECTED_PLANE and EXCESSIVE_MOTION the result is
     * PLANE_DETECTED, because the plane check comes first. With TRACKING_PLANE and a reason not
     * listed here, the result is NOT_AVAILABLE.
     */
    internal fun invokeTrackingStateChanged(
        trackingState: TrackingState,
        limitationReason: TrackingLimitationReason
    ) {
        // A plane state with reason INITIALIZING is reported as relocalization, not as a detected
        // or tracked plane.
        if ((trackingState == TrackingState.TRACKING_PLANE || trackingState == TrackingState.DETECTED_PLANE)
            && limitationReason == TrackingLimitationReason.INITIALIZING) {
            trackingStateChanged(ArCoreTrackingState.RELOCALIZATION)
        } else if (limitationReason == TrackingLimitationReason.RELOCALIZING) {
            trackingStateChanged(ArCoreTrackingState.RELOCALIZATION)
        } else if (trackingState == TrackingState.DETECTED_PLANE) {
            trackingStateChanged(ArCoreTrackingState.PLANE_DETECTED)
        } else if (limitationReason == TrackingLimitationReason.EXCESSIVE_MOTION) {
            trackingStateChanged(ArCoreTrackingState.EXCESSIVE_MOTION)
        } else if (limitationReason == TrackingLimitationReason.INSUFFICIENT_LIGHT ||
            limitationReason == TrackingLimitationReason.INSUFFICIENT_FEATURES) {
            trackingStateChanged(ArCoreTrackingState.LOW_LIGHTS_AND_FEATURES)
        } else if (trackingState == TrackingState.SEARCHING_PLANE) {
            trackingStateChanged(ArCoreTrackingState.TRACKING_LIMITED)
        } else if (trackingState == TrackingState.TRACKING_PLANE &&
            limitationReason == TrackingLimitationReason.NONE) {
            trackingStateChanged(ArCoreTrackingState.TRACKING_PLANE)
        } else if (trackingState == TrackingState.FIXED_MODE) {
            trackingStateChanged(ArCoreTrackingState.FIXED_MODE)
        } else if (trackingState == TrackingState.TRACKING_IMAGE) {
            trackingStateChanged(ArCoreTrackingState.TRACKING_IMAGE)
        } else {
            trackingStateChanged(ArCoreTrackingState.NOT_AVAILABLE)
        }
    }
}
