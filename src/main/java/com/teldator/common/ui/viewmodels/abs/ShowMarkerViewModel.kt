/*
 * Keeps one pending "show marker" request and hands it straight to the current AR activity.
 * showMarker stores the id, source, tracking mode and hidden flag in fields, then
 * showMarkerNotFromScan reads those fields, forwards them and clears them. After that, an
 * analytics event is logged for the source. The fields therefore live only for the span of a
 * single showMarker call.
 */
package com.teldator.common.ui.viewmodels.abs

import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.teldator.common.R
import com.teldator.common.ui.view.interfaces.IBearARActivity
import com.teldator.common.ui.view.interfaces.IShowMarkerView
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class ShowMarkerViewModel<I : IRecyclerItemViewModel>(
    defaultNoContentText: String,
    subscription: CompositeDisposable,
    private val baseView: IShowMarkerView?
) : BearPaginatedRecyclerViewModel<I>(defaultNoContentText, subscription, baseView),
    IShowMarkerViewModel {

    /**
     * Pending request state, written by showMarker and reset to these defaults by clearData.
     */
    private var markerVId: String = ""
    private var markerSource: MarkerSource? = null
    private var trackingMode: TrackingMode? = null
    private var hideMarker: Boolean = false

    override fun showMarker(
        vId: String,
        source: MarkerSource,
        mode: TrackingMode,
        markerHidden: Boolean
    ) {
        markerVId = vId
        markerSource = source
        trackingMode = mode
        hideMarker = markerHidden
        // This must run after the four assignments above, because showMarkerNotFromScan reads the
        // fields rather than taking parameters.
        showMarkerNotFromScan()
        logAnalyticsEvent(source, vId)
    }

    private fun logAnalyticsEvent(source: MarkerSource, vId: String) {
        val event = when (source) {
            MarkerSource.FEATURED -> AnalyticsEvents.SHOW_MARKER_FROM_FEATURED
            MarkerSource.HISTORY -> AnalyticsEvents.SHOW_MARKER_FROM_HISTORY
            MarkerSource.DEEPLINK -> AnalyticsEvents.SHOW_MARKER_FROM_DEEPLINK
            else -> return
        }
        baseView?.logAnalyticsEvent(event.it, event.param, vId)
    }

    override fun showUnsupportedDeviceDialog() {
        baseView?.showDialogAlert(
            R.string.ar_mode_error_not_supported_title,
            R.string.ar_mode_error_not_supported_message
        )
    }

    private fun showArCoreNotReadyDialog() {
        baseView?.showDialogAlert("", ctx.getString(R.string.ar_mode_error_not_ready))
    }

    /**
     * When baseView is null, run is skipped, so clearData is not called and the fields keep their
     * values until the next showMarker overwrites them.
     */
    private fun showMarkerNotFromScan() = baseView?.run {
        // A blank id or a missing source or mode drops the request without showing anything.
        if (markerVId.isBlank() || markerSource == null || trackingMode == null) {
            clearData()
        } else {
            (currentActivity as? IBearARActivity)?.showMarkerNotFromScan(
                markerVId,
                markerSource!!,
                trackingMode!!,
                hideMarker
            )
            // This clears even when currentActivity is not an IBearARActivity, so the request is
            // discarded rather than kept for later.
            clearData()
        }
    }

    private fun clearData() {
        markerVId = ""
        hideMarker = false
        markerSource = null
        trackingMode = null
    }
}
