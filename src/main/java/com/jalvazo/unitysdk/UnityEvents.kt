/*
 * Holds one CoreObservable per engine event. The events fall into marker recognition, the opening
 * and closing of web views, video, audio, vCards and URIs, miscellaneous results such as touched
 * assets, screenshot and recording paths, errors and progress, and engine state changes. Each
 * observable is created once per instance and exposed through IUnityEvents for observers to
 * subscribe to. silentModeStatusRequested is the only method, and it feeds the device's
 * silent-mode state back to the SDK's manager.
 */
package com.jalvazo.unitysdk

import android.content.Context
import com.jalvazo.unitysdk.abs.IUnityEvents
import com.jalvazo.unitysdk.assets.CurrentStatesEvent
import com.jalvazo.unitysdk.assets.EngineError
import com.jalvazo.unitysdk.assets.FullscreenMediaData
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.jalvazo.unitysdk.device.SilentMode
import com.jalvazo.unitysdk.observing.CoreEvent
import com.jalvazo.unitysdk.observing.CoreObservable

open class UnityEvents : IUnityEvents {

    /*
     * Marker Recognition Events
     */

    override val recognizedMarker = CoreObservable<Int>()

    /**
     * Reports a recognized marker by its string target id, alongside the integer form in
     * recognizedMarker.
     */
    override val recognizedMarkerTargetID = CoreObservable<String>()

    /*
     * Data Opening Events
     */

    override val openWebViewURL = CoreObservable<WebViewURLData>()

    /**
     * Unit-typed observables such as this one carry no payload, so an emission alone is the
     * signal.
     */
    override val closeWebView = CoreObservable<Unit>()

    override val openVideo = CoreObservable<FullscreenMediaData>()

    override val closeVideo = CoreObservable<Unit>()

    override val openAudio = CoreObservable<FullscreenMediaData>()

    override val closeAudio = CoreObservable<Unit>()

    override val openVCard = CoreObservable<String>()

    override val openURI = CoreObservable<String>()

    /*
     * Miscellaneous Events
     */

    override val touchedAssetID = CoreObservable<Int>()

    override val screenshotPathReceived = CoreObservable<String>()

    override val videoRecordingPathReceived = CoreObservable<String>()

    override val errorOccurred = CoreObservable<EngineError>()

    override val loadingProgressChanged = CoreObservable<Float>()

    override val videoRecordingProgressChanged = CoreObservable<Float>()

    /*
     * Engine States Events
     */

    override val extendedTrackingLimitationChanged = CoreObservable<Int>()

    override val generalStateChanged = CoreObservable<Int>()

    override val trackingStateChanged = CoreObservable<Int>()

    override val sessionStateChanged = CoreObservable<Int>()

    override val limitationReasonChanged = CoreObservable<Int>()

    override val currentStatesEvent = CoreObservable<CurrentStatesEvent>()

    override val isSoundPlaying = CoreObservable<Boolean>()

    override val isMarkerTransformed = CoreObservable<Boolean>()

    override fun silentModeStatusRequested(context: Context?) {
        // This goes through ARGOUnitySDK.getInstance() rather than an owner reference, so the
        // result always lands in the singleton's manager, whichever instance of this class is
        // called.
        ARGOUnitySDK.getInstance().manager.isSilentModeOn.sendEvent(CoreEvent.value(SilentMode.isSilentMode(context)))
    }

}
