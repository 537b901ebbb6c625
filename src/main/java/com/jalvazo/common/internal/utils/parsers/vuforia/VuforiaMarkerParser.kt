/*
 * Loads a scanned marker by string or numeric id and passes it on as a non-geofenced marker only
 * after any geofence checks succeed. Both parse overloads load the marker with a connection check,
 * run the load on IO and deliver results on the main thread, then call parseMarker. Geofenced
 * markers go through three checks in order: a location-permission dispatcher, the GPS provider,
 * then a location check against the marker's bounds. Failures raised through doOnParseError reset
 * AR state before scanResultHandler is notified.
 */
package com.jalvazo.common.internal.utils.parsers.vuforia

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import com.jalvazo.common.R
import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.data.providers.MarkerProvider2
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.utils.GeolocationChecker
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.jalvazo.common.internal.utils.permissions.PermissionAlertHelper
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import java.io.IOException
import java.util.concurrent.TimeoutException

class VuforiaMarkerParser(
    private val markerProvider: MarkerProvider2,
    private val activity: ArActivity,
    private val geolocationChecker: GeolocationChecker,
    override val scanResultHandler: ArScanHandler
) : IMarkerParser<BearCallback, ArScanHandler> {

    /**
     * Built lazily on first access. It asks for fine and coarse location with the request code
     * from resources. The three lambdas show the rationale alert, the denied alert and the
     * never-show-again alert.
     */
    override val geoPermissionDispatcher: DefaultPermissionDispatcherImpl by lazy {
        DefaultPermissionDispatcherImpl(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            activity.resources.getInteger(R.integer.requestCode_geolocation),
            {
                PermissionAlertHelper.rationaleAlert(
                    activity,
                    R.string.permission_location_rationale,
                    it
                )
            },
            {
                PermissionAlertHelper.onDeniedAlert(
                    activity,
                    R.string.permission_location_denied
                )
            },
            {
                PermissionAlertHelper.neverShowAgainAlert(
                    activity,
                    R.string.permission_location_denied
                )
            }
        )
    }
    /**
     * May be null; a null manager makes the GPS check below count as disabled.
     */
    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?


    override fun parse(vId: String,
              markerSource: MarkerSource,
              trackingMode: TrackingMode) {

        // The error lambda ignores its throwable, so every load failure is reported as an
        // IOException with the no-network message.
        markerProvider
            .loadMarkerByVId(vId)
            .withConnectionStatusCheck()
            .runOnIoObsOnMain()
            .subscribeReporting(
                { parseMarker(it, markerSource, trackingMode) },
                { doOnParseError(IOException(activity.getString(R.string.all_error_no_network))) })
    }


    /**
     * Same pipeline as the string overload, keyed by the numeric id.
     */
    override fun parse(id: Int,
              markerSource: MarkerSource,
              trackingMode: TrackingMode) {

        markerProvider
            .loadMarkerById(id)
            .withConnectionStatusCheck()
            .runOnIoObsOnMain()
            .subscribeReporting(
                { parseMarker(it, markerSource, trackingMode) },
                { doOnParseError(IOException(activity.getString(R.string.all_error_no_network))) })
    }


    override fun openWebView(url: String) {
        activity.openWebView(url)
    }


    override fun parseMarker(marker: Marker,
                             markerSource: MarkerSource,
                             trackingMode: TrackingMode) {
        // Markers that are not geofenced skip the permission, GPS and location checks entirely.
        if (!marker.isGf) return parseNonGFMarker(marker, markerSource, trackingMode)

        // Geofenced markers need location permission and an enabled GPS provider
        geoPermissionDispatcher.executeWithCheck(activity) {
            // The block runs only after the dispatcher's permission check passes.
            val isGpsProviderEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

            when {
                isGpsProviderEnabled -> parseGFMarker(marker, markerSource, trackingMode)
                // Pressing OK or cancelling both dismiss the dialog, which resets AR state.
                // scanResultHandler is not told of this outcome.
                !isGpsProviderEnabled -> AlertDialog.Builder(activity)
                    .setCancelable(true)
                    .setMessage(activity.getString(R.string.all_error_geolocation_disabled))
                    .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, button: Int -> dialog.dismiss() }
                    .apply { setOnDismissListener { resetArState() } }
                    .create()
                    .show()
            }
        }
    }

    override fun parseGFMarker(marker: Marker, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // The marker's tlLat, tlLon, brLat and brLon are passed in that order. A true result lets
        // the marker through, and false rejects it.
        geolocationChecker.checkLocation(marker.tlLat, marker.tlLon, marker.brLat, marker.brLon).subscribeReporting(
            {
                when {
                    it -> parseNonGFMarker(marker, markerSource, trackingMode)
                    // An out-of-bounds result becomes an IOException carrying the out-of-location
                    // message.
                    !it -> doOnParseError(IOException(activity.getString(R.string.scan_out_of_location_alert_message)))
                }
            },
            {
                // A TimeoutException counts as a pass, so a slow location fix still shows the
                // marker. Any other error is forwarded unchanged.
                when (it) {
                    // A timed-out location check does not block the marker
                    is TimeoutException -> parseNonGFMarker(marker, markerSource, trackingMode)
                    else -> doOnParseError(it)
                }
            })
    }

    override fun doOnParseError(throwable: Throwable) {
        // AR state is reset before the handler is notified, so the handler runs after the reset.
        resetArState()
        scanResultHandler.onError(throwable)
    }
}
