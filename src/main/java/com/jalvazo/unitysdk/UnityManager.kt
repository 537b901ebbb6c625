/*
 * Forwards host-app commands to the Unity engine by sending string messages to one Unity
 * GameObject. Each message names a Unity method by a UnityFunction constant and carries a single
 * string argument, so booleans, integers and enum values are all converted to text first. Commands
 * arrive two ways: as direct calls, or as values pushed into the observable properties. For the
 * observables, the init block registers a callback on each one that routes its value to the
 * matching setter.
 */
package com.jalvazo.unitysdk

import com.jalvazo.unitysdk.abs.IUnityManager
import com.jalvazo.unitysdk.observing.CoreObservable
import com.unity3d.player.UnityPlayer
import java.lang.ref.WeakReference

internal class UnityManager : IUnityManager {

    override val config = CoreObservable<String>()
    override val isFlashEnabled = CoreObservable<Boolean>()
    override val destroySignal = CoreObservable<Unit>()
    override val isMarkerHidden = CoreObservable<Boolean>()
    override val isMarkerHiddenByDefault = CoreObservable<Boolean>()
    override val isSilentModeOn = CoreObservable<Boolean>()
    override val assetWithAudioSourceBinded = CoreObservable<Boolean>()

    /**
     * Every message goes to this GameObject name, so the Unity scene must contain an object with
     * exactly this name for any command to arrive.
     */
    private val unityHandlerGOName = "UnitySDKHandler"

    init {
        // The callbacks stored in the observables hold only a weak reference to the manager. Once
        // the manager has been collected, weakManager.get() returns null and the callback does
        // nothing.
        val weakManager = WeakReference(this)
        config.addValueCallback { weakManager.get()?.setConfiguration(it) }
        isFlashEnabled.addValueCallback { weakManager.get()?.setFlashEnabled(it) }
        // The Unit payload is ignored, so any value sent to destroySignal sends a Destroy message.
        destroySignal.addValueCallback { weakManager.get()?.destroy() }
        isMarkerHidden.addValueCallback { weakManager.get()?.setMarkerHidden(it) }
        isMarkerHiddenByDefault.addValueCallback { weakManager.get()?.setMarkerHiddenByDefault(it) }
        isSilentModeOn.addValueCallback { weakManager.get()?.setIsSilentModeOn(it) }
        // A binding value on this observable goes to setAudioEnabled, so true enables audio and
        // false disables it.
        assetWithAudioSourceBinded.addValueCallback { weakManager.get()?.setAudioEnabled(it) }
    }

    override fun startScan(bookID: Int) {
        // The book ID goes as decimal text, for example 42 becomes "42".
        executeUnityHandler(UnityFunction.StartScan, bookID.toString())
    }

    override fun stopScan() {
        executeUnityHandler(UnityFunction.StopScan)
    }

    internal fun setConfiguration(config: String) {
        executeUnityHandler(UnityFunction.SetConfig, config)
    }

    internal fun setFlashEnabled(isEnabled: Boolean) {
        // Boolean.toString sends the literal "true" or "false".
        executeUnityHandler(UnityFunction.SetFlashEnabled, isEnabled.toString())
    }

    internal fun setMarkerHidden(isHidden: Boolean) {
        executeUnityHandler(UnityFunction.SetMarkerHidden, isHidden.toString())
    }

    internal fun setMarkerHiddenByDefault(isHidden: Boolean) {
        executeUnityHandler(UnityFunction.SetMarkerHiddenByDefault, isHidden.toString())
    }

    internal fun setIsSilentModeOn(on: Boolean) {
        executeUnityHandler(UnityFunction.SetSilentModeOn, on.toString())
    }

    internal fun destroy() {
        executeUnityHandler(UnityFunction.Destroy)
    }

    override fun clean() {
        executeUnityHandler(UnityFunction.Clean)
    }

    override fun clearCache() {
        executeUnityHandler(UnityFunction.ClearCache)
    }

    override fun setDeviceID(deviceID: String) {
        executeUnityHandler(UnityFunction.SetDeviceID, deviceID)
    }

    override fun playSceneInARMode(markerID: String) {
        executeUnityHandler(UnityFunction.PlayMarkerInARMode, markerID)
    }

    override fun playSceneInFixedMode(markerID: String) {
        executeUnityHandler(UnityFunction.PlayMarkerInFixedMode, markerID)
    }

    override fun captureScreenshot() {
        executeUnityHandler(UnityFunction.CaptureScreenshot)
    }

    override fun setLogType(type: UnityLogType) {
        // The ordinal is sent rather than the name, so the first UnityLogType constant sends "0".
        // Reordering the enum changes which log type Unity receives.
        executeUnityHandler(UnityFunction.SetLogType, type.ordinal.toString())
    }

    override fun requestCurrentStates() {
        executeUnityHandler(UnityFunction.RequestCurrentStates)
    }

    override fun setAudioEnabled(enabled: Boolean) {
        executeUnityHandler(UnityFunction.SetAudioEnabled, enabled.toString())
    }

    override fun setMarkerPinned(enabled: Boolean) {
        executeUnityHandler(UnityFunction.SetMarkerPinned, enabled.toString())
    }

    override fun resetMarkerTransformations() {
        executeUnityHandler(UnityFunction.ResetMarkerTransformations)
    }

    override fun setVideoRecordingActive(enabled: Boolean) {
        executeUnityHandler(UnityFunction.SetVideoRecordingActive, enabled.toString())
    }

    override fun cancelVideoRecording() {
        executeUnityHandler(UnityFunction.CancelVideoRecording)
    }

    override fun updateInteractionEngineContext(context: String) {
        executeUnityHandler(UnityFunction.UpdateInteractionEngineContext, context)
    }

    override fun lockPortraitOrientation(lock: Boolean) {
        executeUnityHandler(UnityFunction.LockPortraitOrientation, lock.toString())
    }

    /**
     * The constant's name becomes the Unity method name, so renaming a UnityFunction constant
     * changes which Unity method is called. Commands without an argument send the empty default
     * message.
     */
    private fun executeUnityHandler(function: UnityFunction, message: String = "") {
        UnityPlayer.UnitySendMessage(unityHandlerGOName, function.name, message)
    }
}
