/*
 * Declares the commands an app sends to the engine, such as playing scenes, scanning, recording,
 * screenshots and cache cleanup. It also exposes observable state values such as the config
 * string, silent mode, flash and marker visibility, and a Unit destroySignal.
 */
package com.jalvazo.unitysdk.abs

import com.jalvazo.unitysdk.UnityLogType
import com.jalvazo.unitysdk.observing.CoreObservable

interface IUnityManager {

    val config: CoreObservable<String>

    val isSilentModeOn: CoreObservable<Boolean>
    val isFlashEnabled: CoreObservable<Boolean>
    val isMarkerHidden: CoreObservable<Boolean>
    val isMarkerHiddenByDefault: CoreObservable<Boolean>
    val assetWithAudioSourceBinded: CoreObservable<Boolean>
    val destroySignal: CoreObservable<Unit>

    /**
     * Both play modes take the marker ID as a String, the same type recognizedMarkerTargetID
     * emits.
     */
    fun playSceneInARMode(markerID: String)
    fun playSceneInFixedMode(markerID: String)

    fun resetMarkerTransformations()

    fun requestCurrentStates()

    fun setDeviceID(deviceID: String)
    fun setMarkerPinned(enabled: Boolean)

    fun updateInteractionEngineContext(context: String)

    /**
     * Scanning is keyed by an Int book ID, not by a marker string.
     */
    fun startScan(bookID: Int)
    fun stopScan()

    fun setLogType(type: UnityLogType)

    fun setVideoRecordingActive(enabled: Boolean)
    fun cancelVideoRecording()

    fun captureScreenshot()

    fun setAudioEnabled(enabled: Boolean)
    fun lockPortraitOrientation(lock: Boolean)

    fun clean()

    fun clearCache()
}
