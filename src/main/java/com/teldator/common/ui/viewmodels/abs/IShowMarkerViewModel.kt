/*
 * Declares view-model calls to show a marker, or a dialog when the device is unsupported.
 */
package com.teldator.common.ui.viewmodels.abs

import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode

interface IShowMarkerViewModel : IBearViewModel {
    fun showUnsupportedDeviceDialog()
    /**
     * Callers may omit markerHidden; it defaults to false.
     */
    fun showMarker(
        vId: String,
        source: MarkerSource,
        mode: TrackingMode,
        markerHidden: Boolean = false,
    )
}
