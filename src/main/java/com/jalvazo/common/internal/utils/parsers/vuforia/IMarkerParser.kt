/*
 * Turns a marker, looked up by numeric id or by vId, into AR display or a web view. Default
 * methods route a parsed marker either to asset display or to a web view, and update the AR state.
 * That state is read through scanResultHandler, so the parser and the handler share one state
 * object.
 */
package com.jalvazo.common.internal.utils.parsers.vuforia

import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.internal.scanning.IScanResultHandler
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.armanager.MarkerArManager
import com.jalvazo.common.sdk.listeners.scan.ArState

interface IMarkerParser<C : BearCallback, S : IScanResultHandler<C>> {
    val scanResultHandler: S
    val geoPermissionDispatcher: DefaultPermissionDispatcherImpl
    val arStateHandler: IArStateHandler
        get() {
            return scanResultHandler.arStateHandler
        }

    fun parse(id: Int, markerSource: MarkerSource = MarkerSource.SCAN, trackingMode: TrackingMode = TrackingMode.IMAGE)
    fun parse(vId: String, markerSource: MarkerSource = MarkerSource.SCAN, trackingMode: TrackingMode = TrackingMode.IMAGE)
    fun parseGFMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode)

    fun parseNonGFMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode) {
        if (!marker.isWebView) {
            buildMarkerWithAssets(marker, markerSource, trackingMode)
        } else {
            // A web-view marker from a scan never opens its URL here; markers from any other
            // source do.
            if (markerSource != MarkerSource.SCAN) {
                openWebView(marker.webViewUrl)
            }
            // Web-view markers move to TRACKING whatever their source.
            arStateHandler.arState = ArState.TRACKING
        }
    }

    fun parseMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode)

    fun buildMarkerWithAssets(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // Recognition is reported in every tracking mode, before any display call.
        scanResultHandler.onMarkerRecognized(marker.id)
        // Only SURFACE and IMAGE_FIXED pass the vId on to MarkerArManager; IMAGE and any other
        // mode stop after reporting recognition.
        when (trackingMode) {
            TrackingMode.SURFACE -> MarkerArManager.showMarkerInARMode(marker.vId)
            TrackingMode.IMAGE_FIXED -> MarkerArManager.showMarkerInFixedMode(marker.vId)
            else -> Unit
        }
    }

    fun doOnParseError(throwable: Throwable)

    fun openWebView(url: String)

    fun resetArState() {
        // Puts the shared state back to IDLE.
        arStateHandler.arState = ArState.IDLE
    }
}
