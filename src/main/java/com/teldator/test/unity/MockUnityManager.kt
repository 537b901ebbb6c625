/*
 * Implements IUnityManager with no behaviour: every command method has an empty body, so calls
 * return at once and change nothing.
 */
package com.teldator.test.unity

import com.jalvazo.unitysdk.UnityLogType
import com.jalvazo.unitysdk.abs.IUnityManager
import com.jalvazo.unitysdk.observing.CoreObservable

class MockUnityManager : IUnityManager {
    /**
     * Each observable is created fresh per instance, and none of this class's methods write to
     * them, so any value they carry comes from code outside this class.
     */
    override val isMarkerHidden = CoreObservable<Boolean>()
    override val assetWithAudioSourceBinded = CoreObservable<Boolean>()
    override val isFlashEnabled = CoreObservable<Boolean>()
    override val isSilentModeOn = CoreObservable<Boolean>()
    override val isMarkerHiddenByDefault = CoreObservable<Boolean>()
    override val config = CoreObservable<String>()
    override val destroySignal = CoreObservable<Unit>()

    /**
     * The scan, playback, recording and settings calls below take their arguments and discard
     * them, including requestCurrentStates, which pushes no states into the observables above.
     */
    override fun setDeviceID(deviceID: String) {}

    override fun requestCurrentStates() {}

    override fun resetMarkerTransformations() {}

    override fun playSceneInARMode(markerID: String) {}

    override fun playSceneInFixedMode(markerID: String) {}

    override fun startScan(bookID: Int) {}

    override fun stopScan() {}

    override fun clearCache() {}

    override fun captureScreenshot() {}

    override fun cancelVideoRecording() {}

    override fun setAudioEnabled(enabled: Boolean) {}

    override fun setVideoRecordingActive(enabled: Boolean) {}

    override fun setLogType(type: UnityLogType) {}

    override fun lockPortraitOrientation(lock: Boolean) {}

    override fun clean() {}

    override fun setMarkerPinned(enabled: Boolean) {}

    override fun updateInteractionEngineContext(context: String) {}
}
