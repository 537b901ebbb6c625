/*
 * Touch listener for a record button. It feeds each event to a gesture detector and updates the
 * recording status on press and on cancel. With no recording view or no touched view it returns
 * false and does nothing else.
 */
package com.teldator.common.ui.view.elements

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.teldator.common.ui.view.interfaces.IRecordingView

class RecordingButtonOnTouchListener(private val gestureDetector: GestureDetectorCompat,
                                     private val recordingView: IRecordingView?) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        recordingView?.let { rv ->
            v ?: return false
            // The detector sees every event, including down and cancel, before the status changes
            // below.
            event?.let { gestureDetector.onTouchEvent(event) }
            when (event?.actionMasked) {
                // Each new press resets the status to IDLE.
                MotionEvent.ACTION_DOWN -> rv.recordingStatus.set(IRecordingView.RecordingStatus.IDLE)
                // A recording that has already started is stopped; otherwise the press is marked
                // CANCELLED. Only this branch consumes the event.
                MotionEvent.ACTION_CANCEL -> {
                    if (rv.recordingStatus.get() == IRecordingView.RecordingStatus.STARTED)
                        rv.stopRecording()
                    else
                        rv.recordingStatus.set(IRecordingView.RecordingStatus.CANCELLED)
                    return true
                }
            }
        }
        // Returning false for all other actions leaves the event unconsumed, so the view's own
        // touch handling still runs.
        return false
    }
}
