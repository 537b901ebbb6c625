/*
 * Describes a recording screen whose recordTimeStart and observable recordingStatus track one
 * recording between startRecording and stopRecording. It needs storage and microphone permission
 * dispatchers and sets a duration limit in seconds.
 */
package com.teldator.common.ui.view.interfaces

import android.view.MotionEvent
import androidx.databinding.ObservableField
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import java.util.Date

interface IRecordingView {
    var recordTimeStart: Date?
    val recordingStatus: ObservableField<RecordingStatus>

    fun startRecording()
    fun stopRecording()
    fun handleRecordingError(e: Exception, messageToDeveloper: String, messageToUserResId: Int)
    fun dispatchCancelTouchEvent(e: MotionEvent)

    val storagePermissionsDispatcher: DefaultPermissionDispatcherImpl
    val microphonePermissionsDispatcher: DefaultPermissionDispatcherImpl

    val recordDurationLimitInSec: Int
    /**
     * The duration is the wall-clock gap to now, so a start 1500 ms earlier yields 1500.
     */
    val recordDurationInMs: Long
        // Return 0 if recordTimeStart has not been initialized yet
        get() = recordTimeStart?.let { Date().time - it.time } ?: 0

    enum class RecordingStatus {
        IDLE, STARTED,
        FINISHED, CANCELLED
    }
}
