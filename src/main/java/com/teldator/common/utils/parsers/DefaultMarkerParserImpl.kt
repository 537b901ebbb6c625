/*
 * Loads a marker from the marker provider by numeric or string id and decides how the AR activity
 * presents it. Each lookup runs on an IO thread and its result is handled on the main thread.
 * Success goes to parseMarker, and failure goes to doOnParseError, which clears state, shows a
 * network error and clears the AR view. Markers flagged isGf go through further gates before the
 * non-geo path runs: location permission, enabled GPS and a check that the device is inside the
 * marker's area. buildMarkerWithAssets and showMarkerRecognizedScreen report a recognition, start
 * the AR mode that matches the tracking mode and open the after-scan screen.
 */
package com.teldator.common.utils.parsers

import android.Manifest
import android.content.Context
import android.location.LocationManager

import com.jalvazo.common.R
import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.utils.GeolocationChecker
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.armanager.MarkerArManager
import com.teldator.common.data.providers.MarkerProvider
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.utils.BearPermissionsAlertHelper
import com.jalvazo.common.internal.utils.extensions.addAsSingleInstanceTo
import com.teldator.common.utils.extensions.justAdd
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.teldator.common.utils.extensions.networkErrorMsg
import com.teldator.common.vuforia.abs.IBearScanResultHandler

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeoutException

open class DefaultMarkerParserImpl(
        private val markerProvider: MarkerProvider,
        private val geolocationChecker: GeolocationChecker,
        override val scanResultHandler: IBearScanResultHandler,
        override val activity: BearARActivity)
    : ICommonMarkerParser {

    /**
     * Built on first use with both location permissions, the request code from resources, a
     * rationale alert and a denial alert whose action clears the AR view.
     */
    override val geoPermissionDispatcher: DefaultPermissionDispatcherImpl by lazy {
        DefaultPermissionDispatcherImpl(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                activity.resources.getInteger(R.integer.requestCode_geolocation),
                { BearPermissionsAlertHelper.rationaleAlert(activity, R.string.permission_location_rationale, it) },
                { BearPermissionsAlertHelper.onDeniedAlert(activity, R.string.permission_location_denied, { activity.clearArView() }) })
    }
    override var markerInfo: Pair<Marker?, String?> = Pair(null, null)
    /**
     * Null when the service is not a LocationManager; the GPS check below then treats GPS as off.
     */
    private val locationManager by lazy { activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager }
    final override var parseSubject: PublishSubject<Pair<Marker, String>> = PublishSubject.create()

    override var parseCount: Int = 0

    override fun parse(id: Int, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // This overload adds its subscription through justAdd, while the string-id overload uses
        // addAsSingleInstanceTo.
        activity.subscription.justAdd(markerProvider.get(id).runOnIoObsOnMain()
            .subscribeReporting({ parseMarker(it, markerSource, trackingMode) }, { doOnParseError(it) }))
    }

    override fun parse(vId: String, markerSource: MarkerSource, trackingMode: TrackingMode) {
        markerProvider.get(vId).runOnIoObsOnMain()
                .subscribeReporting({ parseMarker(it, markerSource, trackingMode) }, { doOnParseError(it) })
                .addAsSingleInstanceTo(activity.subscription)
    }

    override fun parseMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // Runs before either branch, so the clearing happens even when the geo checks below stop
        // parsing.
        clearRecognitionData()
        when (marker.isGf) {
            false -> parseNonGFMarker(marker, markerSource, trackingMode)
            true -> {
                // The block runs only through the permission dispatcher, so a geo marker waits for
                // the location permission to be granted.
                geoPermissionDispatcher.executeWithCheck(activity) {
                    val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
                    if (isGpsEnabled) {
                        parseGFMarker(marker, markerSource, trackingMode)
                    } else if (!isGpsEnabled) {
                        // With GPS off, an alert with an empty title is shown and the AR view is
                        // cleared instead of parsing.
                        activity.showDialogAlert("", activity.getString(com.teldator.common.R.string.all_error_geolocation_disabled))
                        activity.clearArView()
                    }
                }
            }
        }
    }

    override fun doOnParseError(throwable: Throwable) {
        val currentActivity = activity
        // Recognition data is cleared before the alert is shown and the AR view is cleared.
        clearRecognitionData()

        currentActivity.showAlert(throwable.networkErrorMsg(currentActivity))
        currentActivity.clearArView()
    }


    /**
     * Open webview fragment
     */
    override fun openWebView(url: String) {
        activity.fragmentsFactory.showWebViewMarkerFragment(url, true)
    }

    /**
     * Reports the recognized marker, shows it in the AR mode matching the tracking mode
     * and opens the after-scan screen.
     */
    override fun buildMarkerWithAssets(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // Recognition is reported with the marker's numeric id, while the AR display and the
        // screens use its vId.
        scanResultHandler.onMarkerRecognized(marker.id)

        // Only SURFACE and IMAGE_FIXED start an AR presentation; any other mode still opens the
        // after-scan screen.
        when (trackingMode) {
            TrackingMode.SURFACE -> MarkerArManager.showMarkerInARMode(marker.vId)
            TrackingMode.IMAGE_FIXED -> MarkerArManager.showMarkerInFixedMode(marker.vId)
            else -> {}
        }

        showMarkerRecognizedScreen(marker.vId, trackingMode)
    }

    override fun showMarkerRecognizedScreen(markerVID: String, trackingMode: TrackingMode) {
        activity.updateMarkerInfo(markerVID, trackingMode = trackingMode)
        // The current hideMarker value is passed to the fragment and then reset to false, so it
        // affects only this one screen.
        activity.fragmentsFactory.showAfterScanFragment(markerVID, trackingMode, activity.hideMarker.get())
        activity.hideMarker.set(false)
    }


    /**
     * Parse geolocation marker.
     */
    override fun parseGFMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // The area is the box given by the marker's top-left and bottom-right coordinates.
        activity.subscription.justAdd(geolocationChecker.checkLocation(marker.tlLat, marker.tlLon, marker.brLat, marker.brLon)
            .subscribeReporting({ isInArea ->
                if (isInArea) {
                    parseNonGFMarker(marker, markerSource, trackingMode)
                } else if (!isInArea) {
                    activity.showAlert(R.string.scan_out_of_location_alert_message)
                    activity.clearArView()
                }
            }, { it ->
                if (it is TimeoutException) {
                    parseNonGFMarker(marker, markerSource, trackingMode)
                } else {
                    activity.clearArView()
                }
            }))
    }
}
