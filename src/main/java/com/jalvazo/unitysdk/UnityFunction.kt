/*
 * Declares an internal enum, visible only inside this module, whose constants name engine
 * operations. These cover configuration, scanning, flash, marker playback and visibility, capture
 * and video recording, audio and silent mode, cache clearing, orientation locking and teardown.
 */
package com.jalvazo.unitysdk

/**
 * Functions that can be triggered in the Unity engine.
 */
internal enum class UnityFunction {

    SetConfig,

    StartScan,

    StopScan,

    SetFlashEnabled,

    Clean,

    SetDeviceID,

    PlayMarkerInARMode,

    PlayMarkerInFixedMode,

    CaptureScreenshot,

    SetMarkerHidden,

    SetMarkerHiddenByDefault,

    Destroy,

    SetLogType,

    RequestCurrentStates,

    SetSilentModeOn,

    SetAudioEnabled,

    SetMarkerPinned,

    ResetMarkerTransformations,

    ClearCache,

    SetVideoRecordingActive,

    CancelVideoRecording,

    UpdateInteractionEngineContext,

    LockPortraitOrientation,

}
