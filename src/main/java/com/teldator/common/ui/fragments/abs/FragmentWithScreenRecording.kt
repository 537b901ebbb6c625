/*
 * Base fragment that records the AR screen to video and tracks the recording's state.
 * startRecording runs two permission checks in turn, storage and then microphone. It then either
 * stops, if the status is CANCELLED, or calls the subclass hook prepareUI and then shareScreen,
 * which starts VideoRecordingArManager. recordingStatus is shared state that gates every step:
 * shareScreen sets STARTED, stopRecording acts only on STARTED, and onPause cancels a running
 * recording. Each permission result from the framework is passed on to both dispatchers through
 * onRequestPermissionsResult.
 */
package com.teldator.common.ui.fragments.abs

import android.Manifest
import android.view.MotionEvent
import androidx.databinding.ObservableField
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.jalvazo.common.sdk.armanager.VideoRecordingArManager
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.view.interfaces.IRecordingView
import com.teldator.common.ui.view.interfaces.IRecordingView.RecordingStatus
import com.teldator.common.utils.BearPermissionsAlertHelper
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.extensions.reportToBearDeveloper
import java.util.Date

abstract class FragmentWithScreenRecording : ArRootChildFragment<BearARActivity>(),
    IRecordingView {

    /**
     * Set in shareScreen once recording has begun, and cleared by every stopRecording call
     * whatever the status.
     */
    override var recordTimeStart: Date? = null
    /**
     * Starts IDLE and is an ObservableField, so data-bound views can follow it; it moves to
     * STARTED in shareScreen and to FINISHED or CANCELLED in stopRecording or onPause.
     */
    override val recordingStatus = ObservableField(IRecordingView.RecordingStatus.IDLE)
    /**
     * Read from the application config once, when the fragment is constructed.
     */
    override val recordDurationLimitInSec = BearApplication.config.videoRecordingDurationLimit

    override fun onPause() {
        if (recordingStatus.get() == IRecordingView.RecordingStatus.STARTED) {
            // With CANCELLED set, a permission callback or shareScreen call that runs later goes
            // to stopRecording instead of starting a new recording.
            recordingStatus.set(IRecordingView.RecordingStatus.CANCELLED)
            stopRecording()
        }

        // The base pause handling runs only after the recording state has been updated.
        super.onPause()
    }

    override fun handleRecordingError(
        e: Exception,
        messageToDeveloper: String,
        messageToUserResId: Int
    ) {
        // The failure is reported for developers first, then the user sees the notification text
        // from the resource id.
        e.reportToBearDeveloper(messageToDeveloper)

        showNotification(messageToUserResId)
    }

    override fun startRecording() {
        // storage permission is checked first, then the microphone permission
        storagePermissionsDispatcher.executeWithCheck(this) {
            microphonePermissionsDispatcher.executeWithCheck(this) {
                // The status is read when the callback runs, which may be after permission
                // dialogs, not when startRecording was called.
                when (recordingStatus.get()) {
                    RecordingStatus.CANCELLED -> stopRecording()
                    else -> {
                        // The subclass adjusts its UI before shareScreen starts capturing.
                        prepareUI()
                        shareScreen()
                    }
                }
            }
        }
    }

    override fun stopRecording() {
        // Cleared even when no recording is active, so the start time never outlives a stop call.
        recordTimeStart = null

        // Guard makes repeated calls harmless: from IDLE, FINISHED or CANCELLED nothing reaches
        // the manager.
        if (recordingStatus.get() == RecordingStatus.STARTED) {
            try {
                VideoRecordingArManager.stopVideoRecording()

                logAnalyticsEvent(AnalyticsEvents.VIDEO_RECORDING_FINISHED.it)

                recordingStatus.set(RecordingStatus.FINISHED)
            } catch (e: RuntimeException) {
                handleRecordingError(
                    e = e,
                    messageToDeveloper = "${javaClass} stop gl video recording failed",
                    messageToUserResId = R.string.engine_error_video_recording_failed_message
                )

                // A failed stop ends in CANCELLED rather than FINISHED, and no finish event is
                // logged.
                recordingStatus.set(RecordingStatus.CANCELLED)
            }
        }
    }

    override fun dispatchCancelTouchEvent(e: MotionEvent) {
        // Builds a synthetic ACTION_CANCEL from the first pointer's coordinates, reusing the
        // original's down time, event time and meta state, and sends it through the activity so
        // the current gesture is abandoned.
        MotionEvent.obtain(
            e.downTime,
            e.eventTime,
            MotionEvent.ACTION_CANCEL,
            e.getX(0),
            e.getY(0),
            e.metaState
        ).let { cancelEvent ->
            activity?.dispatchTouchEvent(cancelEvent)

            // The event from obtain is recycled after dispatch, including when activity is null
            // and nothing was sent.
            cancelEvent.recycle()
        }
    }

    internal fun shareScreen() {
        // The cancellation check is repeated here, so a direct call also respects CANCELLED.
        if (recordingStatus.get() != RecordingStatus.CANCELLED) {
            // Not wrapped in try: if this throws, the analytics event, timestamp and STARTED
            // status are all skipped.
            VideoRecordingArManager.startVideoRecording()

            logAnalyticsEvent(AnalyticsEvents.VIDEO_RECORDING_STARTED.it)

            recordTimeStart = Date()

            // STARTED is set last, so stopRecording acts only after every start step has
            // succeeded.
            recordingStatus.set(RecordingStatus.STARTED)
        } else stopRecording()
    }

    /**
     * Lazy because resources needs an attached fragment; first access must come after attach.
     */
    override val storagePermissionsDispatcher by lazy {
        run {

            val storagePermissionsArray =
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            DefaultPermissionDispatcherImpl(
                permissions = storagePermissionsArray,
                requestCodePermissions = resources.getInteger(R.integer.requestCode_storage),
                onShowRationaleAlert = { it.proceed() },
                onDeniedAlert = {
                    parentActivity?.let {
                        BearPermissionsAlertHelper.onDeniedAlert(
                            it,
                            R.string.permission_storage
                        )
                    }
                },
                onNeverAsk = {
                    parentActivity?.let {
                        BearPermissionsAlertHelper.neverShowAgainAlert(
                            it,
                            R.string.permission_storage
                        )
                    }
                }
            )
        }
    }

    override val microphonePermissionsDispatcher by lazy {
        run {

            val microphonePermissionsArray =
                arrayOf(Manifest.permission.RECORD_AUDIO)

            DefaultPermissionDispatcherImpl(
                permissions = microphonePermissionsArray,
                requestCodePermissions = resources.getInteger(R.integer.requestCode_microphone),
                onShowRationaleAlert = { request ->
                    parentActivity?.let {
                        BearPermissionsAlertHelper.rationaleAlert(
                            it,
                            R.string.permission_microphone_rationale,
                            request
                        )
                    }
                },
                onDeniedAlert = {
                    parentActivity?.let {
                        BearPermissionsAlertHelper.onDeniedAlert(
                            it,
                            R.string.permission_microphone_denied
                        )
                    }
                },
                onNeverAsk = {
                    parentActivity?.let {
                        BearPermissionsAlertHelper.neverShowAgainAlert(
                            it,
                            R.string.permission_microphone_denied
                        )
                    }
                }
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every result goes to both dispatchers; they differ by the request codes read from
        // requestCode_storage and requestCode_microphone.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // response from storage permission request
        storagePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
        // response from microphone permission request
        microphonePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Called from startRecording after both permission checks and before shareScreen, unless the
     * status is CANCELLED.
     */
    abstract fun prepareUI()

}
