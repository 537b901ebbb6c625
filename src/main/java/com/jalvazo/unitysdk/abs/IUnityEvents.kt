/*
 * Declares the observable streams an engine side publishes to the app: marker recognition, errors,
 * fullscreen media and web view requests, tracking and session states, progress values, output
 * file paths and sound status. Streams typed Unit carry no payload and only signal that something
 * happened. The one method, silentModeStatusRequested, goes the other way and asks for the
 * device's silent mode status.
 */
package com.jalvazo.unitysdk.abs

import android.content.Context
import com.jalvazo.unitysdk.assets.CurrentStatesEvent
import com.jalvazo.unitysdk.assets.EngineError
import com.jalvazo.unitysdk.assets.FullscreenMediaData
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.jalvazo.unitysdk.observing.CoreObservable

interface IUnityEvents {

    val recognizedMarkerTargetID: CoreObservable<String>

    /**
     * Kept for old callers that use integer marker IDs; the ReplaceWith hint lets the IDE rewrite
     * uses to the string-based stream.
     */
    @Deprecated("Using Marker ID is deprecated, use recognizedMarkerTargetID instead", ReplaceWith("recognizedMarkerTargetID"))
    val recognizedMarker: CoreObservable<Int>

    val errorOccurred: CoreObservable<EngineError>

    val openVideo: CoreObservable<FullscreenMediaData>
    val closeVideo: CoreObservable<Unit>
    val openAudio: CoreObservable<FullscreenMediaData>
    val closeAudio: CoreObservable<Unit>

    val touchedAssetID: CoreObservable<Int>

    val openWebViewURL: CoreObservable<WebViewURLData>
    val closeWebView: CoreObservable<Unit>
    val openURI: CoreObservable<String>
    val openVCard: CoreObservable<String>

    /**
     * Packs tracking, session and limitation values into one CurrentStatesEvent, while the next
     * three streams deliver the same kinds of values one at a time as plain Int.
     */
    val currentStatesEvent: CoreObservable<CurrentStatesEvent>
    val trackingStateChanged: CoreObservable<Int>
    val sessionStateChanged: CoreObservable<Int>
    val limitationReasonChanged: CoreObservable<Int>
    val extendedTrackingLimitationChanged: CoreObservable<Int>
    val generalStateChanged: CoreObservable<Int>
    val isMarkerTransformed: CoreObservable<Boolean>

    val loadingProgressChanged: CoreObservable<Float>
    val videoRecordingProgressChanged: CoreObservable<Float>
    val videoRecordingPathReceived: CoreObservable<String>
    val screenshotPathReceived: CoreObservable<String>

    val isSoundPlaying: CoreObservable<Boolean>

    /**
     * The Context may be null; SilentMode.isSilentMode accepts the same nullable type and answers
     * false for null.
     */
    fun silentModeStatusRequested(context: Context?)
}
