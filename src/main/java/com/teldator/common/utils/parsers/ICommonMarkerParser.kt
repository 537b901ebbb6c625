/*
 * Declares the marker parser contract that binds IMarkerParser to the Bear scan result listener
 * and handler types. Implementers supply a parse subject, the current marker info, the host
 * activity and a parse counter. clearRecognitionData resets the activity subscriptions, the
 * counter and the marker info together. The remaining overrides pass straight through to the
 * IMarkerParser defaults without changing their behaviour.
 */
package com.teldator.common.utils.parsers

import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.internal.utils.parsers.vuforia.IMarkerParser
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.teldator.common.ui.view.interfaces.IBearARActivity
import com.teldator.common.vuforia.abs.IBearScanResultHandler
import com.teldator.common.vuforia.abs.IBearScanResultListener
import io.reactivex.subjects.PublishSubject

/**
 * Common marker parser extending the IMarkerParser interface.
 */
interface ICommonMarkerParser :
    IMarkerParser<IBearScanResultListener, IBearScanResultHandler> {

    /**
     * Marker parse subject.
     */
    val parseSubject: PublishSubject<Pair<Marker, String>>
    /**
     * The last parsed marker paired with its string. Both halves become null after
     * clearRecognitionData.
     */
    var markerInfo: Pair<Marker?, String?>
    val activity: IBearARActivity
    var parseCount: Int


    /**
     * Drops the activity's subscriptions first, then sets parseCount to 0 and markerInfo to (null,
     * null), so the next parse starts from zero.
     */
    fun clearRecognitionData() {
        activity.clearSubscriptions()
        parseCount = 0
        markerInfo = Pair(null, null)
    }

    fun showMarkerRecognizedScreen(markerVID: String, trackingMode: TrackingMode)

    override fun buildMarkerWithAssets(
        marker: Marker,
        markerSource: MarkerSource,
        trackingMode: TrackingMode
    ) {
        super.buildMarkerWithAssets(marker, markerSource, trackingMode)
    }

    override fun resetArState() {
        super.resetArState()
    }

    override val arStateHandler: IArStateHandler
        get() = super.arStateHandler

    override fun parseNonGFMarker(
        marker: Marker,
        markerSource: MarkerSource,
        trackingMode: TrackingMode
    ) {
        super.parseNonGFMarker(marker, markerSource, trackingMode)
    }

}
