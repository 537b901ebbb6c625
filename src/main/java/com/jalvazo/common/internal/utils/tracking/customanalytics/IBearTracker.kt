/*
 * Contract for reporting marker-open and asset-click analytics events.
 */
package com.jalvazo.common.internal.utils.tracking.customanalytics

interface IBearTracker {

    fun markerOpened(genericId: String, markerSource: MarkerSource)

    fun assetClicked(assetId: Int)

}
