package com.jalvazo.unitysdk

import android.content.Context
import android.os.Looper
import com.jalvazo.unitysdk.assets.CurrentStatesEvent
import com.jalvazo.unitysdk.assets.EngineError
import com.jalvazo.unitysdk.assets.FullscreenMediaData
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.jalvazo.unitysdk.entities.CoreError
import com.jalvazo.unitysdk.entities.CoreErrorCode
import com.jalvazo.unitysdk.observing.CoreEvent
import com.jalvazo.unitysdk.observing.IObservable

/**
 * Class that allows the unity engine to update the mobile platform
 */

open class UnitySDKDelegate {

    /**
     * Resolved again on every event rather than cached, so replacing this function redirects all
     * later events.
     */
    open var getUnitySDK: () -> ARGOUnitySDK = ARGOUnitySDK.Companion::getInstance

    /**
     * Wraps the value as a successful CoreEvent. Errors use sendErrorToObservable instead.
     */
    private fun <ValueType> sendEventToObservable(observable: IObservable<ValueType>, value: ValueType) {
        observable.sendEvent(CoreEvent.value(value))
    }

    private fun <ValueType> sendErrorToObservable(observable: IObservable<ValueType>, code: CoreErrorCode, description: String) {
        observable.sendEvent(CoreEvent.error(CoreError(code, description)))
    }

    /**
     * event to send id of recognized marker
     */
    fun markerRecognizedNative(markerID: Int) {
        sendEventToObservable(getUnitySDK().events.recognizedMarker, markerID)
    }

    /**
     * event to send targetID as a string of recognized markers
     */
    fun markerRecognizedTargetIDNative(targetID: String) {
        sendEventToObservable(getUnitySDK().events.recognizedMarkerTargetID, targetID)
    }

    /**
     * event to send url to open url in webview in the app
     */
    fun openWebViewURLNative(url: String, openLinkInExternalBrowser: Boolean, isInstantFullscreen: Boolean) {
        sendEventToObservable(getUnitySDK().events.openWebViewURL, WebViewURLData(url, openLinkInExternalBrowser, isInstantFullscreen))
    }

    /**
     * event to send intent to close the currently opened webview
     */
    fun closeWebViewNative() {
        sendEventToObservable(getUnitySDK().events.closeWebView, Unit)
    }

    /**
     * event to send url to open video to the host app
     */
    fun openVideoNative(url: String, startOffset: Float) {
        sendEventToObservable(getUnitySDK().events.openVideo, FullscreenMediaData(startOffset, url))
    }

    /**
     * event to send intent to close the currently opened video
     */
    fun closeVideoNative() {
        sendEventToObservable(getUnitySDK().events.closeVideo, Unit)
    }

    /**
     * event to send url to open audio to the host app
     */
    fun openAudioNative(url: String, startOffset: Float) {
        sendEventToObservable(getUnitySDK().events.openAudio, FullscreenMediaData(startOffset, url))
    }

    /**
     * event to send intent to close the currently opened audio
     */
    fun closeAudioNative() {
        sendEventToObservable(getUnitySDK().events.closeAudio, Unit)
    }

    /**
     * event to send message to open the vCard
     */
    fun openVCardNative(vCard: String) {
        sendEventToObservable(getUnitySDK().events.openVCard, vCard)
    }

    /**
     * event to send message to open URI
     */
    fun openURINative(uri: String) {
        sendEventToObservable(getUnitySDK().events.openURI, uri)
    }

    /**
     * event to send the ID of the asset clicked
     */
    fun assetClickedNative(assetID: Int) {
        sendEventToObservable(getUnitySDK().events.touchedAssetID, assetID)
    }

    /**
     * event to send message to pass the file path to the new screenshot
     */
    fun screenshotPathReceivedNative(path: String) {
        sendEventToObservable(getUnitySDK().events.screenshotPathReceived, path)
    }

    /**
     * event to send message to pass the file path to the new video recording
     */
    fun videoRecordingPathReceivedNative(path: String) {
        sendEventToObservable(getUnitySDK().events.videoRecordingPathReceived, path)
    }

    fun sendScreenshotTimeout() {
        // Reports the timeout as an error on the same observable that carries screenshot paths.
        // Subscribers therefore get either a path or ScreenshotTimeout from one stream.
        sendErrorToObservable(getUnitySDK().events.screenshotPathReceived, CoreErrorCode.ScreenshotTimeout, "Screenshot couldn't be created on Unity side")
    }

    /**
     * event to send message that user has transformed the marker
     */
    fun markerTransformChangedNative(transformChanged: Boolean) {
        sendEventToObservable(getUnitySDK().events.isMarkerTransformed, transformChanged)
    }

    fun sendIsSilentModeRequest(context: Context) {
        getUnitySDK().events.silentModeStatusRequested(context)
    }

    fun audioDetectedNative(playing: Boolean) {
        sendEventToObservable(getUnitySDK().events.isSoundPlaying, playing)
    }

    /**
     * Only currentState is published, and previousState is dropped.
     */
    fun generalStateChangedNative(previousState: Int, currentState: Int) {
        sendEventToObservable(getUnitySDK().events.generalStateChanged, currentState)
    }

    /**
     * Only currentState is published, and previousState is dropped.
     */
    fun trackingStateChangedNative(previousState: Int, currentState: Int) {
        sendEventToObservable(getUnitySDK().events.trackingStateChanged, currentState)
    }

    /**
     * Publishes two separate events in this order. A subscriber to sessionStateChanged runs before
     * limitationReasonChanged has received the new reason.
     */
    fun arStateChangedNative(trackingState: Int, limitationReason: Int) {
        getUnitySDK().events.apply {
            sendEventToObservable(sessionStateChanged, trackingState)
            sendEventToObservable(limitationReasonChanged, limitationReason)
        }
    }

    /**
     * All three values arrive in one event, so subscribers see them as a consistent set.
     */
    fun currentStatesNative(trackingState: Int, sessionState: Int, limitationReason: Int) {
        sendEventToObservable(getUnitySDK().events.currentStatesEvent, CurrentStatesEvent(trackingState, sessionState, limitationReason))
    }

    fun errorOccurredNative(type: Int, title: String, message: String) {
        sendEventToObservable(getUnitySDK().events.errorOccurred, EngineError(type, title, message))
    }

    fun loadingProgressChangedNative(progress: Float) {
        sendEventToObservable(getUnitySDK().events.loadingProgressChanged, progress)
    }

    fun videoRecordingProgressChangedNative(progress: Float) {
        sendEventToObservable(getUnitySDK().events.videoRecordingProgressChanged, progress)
    }

    fun extendedTrackingLimitationChangedNative(previousLimitation: Int, currentLimitation: Int) {
        // Only currentLimitation is published, and previousLimitation is dropped.
        sendEventToObservable(getUnitySDK().events.extendedTrackingLimitationChanged, currentLimitation)
    }

    /**
     * event to rethrow unity crash as android `UnityException`
     */
    fun crashApplicationNative(message: String) {
        // Both substrings must appear, matched case-insensitively. A message containing only one
        // of them still goes to the handler.
        if (message.contains(INVALID_OPERATION_EXCEPTION_MESSAGE, true) && message.contains(AR_FOUNDATION_EXCEPTION_MESSAGE, true)) return // ignore InvalidOperationException raised by AREnvironmentProbeManager
        // Routes the crash through the main thread's handler whichever thread Unity calls from. If
        // that handler is null, the message is silently dropped. Nothing is thrown here, so the
        // caller keeps running after the handler returns.
        val thread = Looper.getMainLooper().thread
        thread.uncaughtExceptionHandler?.uncaughtException(
                thread,
                UnityException(message)
        )
    }

    companion object {
        /**
         * Matched case-insensitively against the crash message in crashApplicationNative.
         */
        private const val INVALID_OPERATION_EXCEPTION_MESSAGE = "InvalidOperationException"
        private const val AR_FOUNDATION_EXCEPTION_MESSAGE = "AREnvironmentProbeManager"
    }

}
