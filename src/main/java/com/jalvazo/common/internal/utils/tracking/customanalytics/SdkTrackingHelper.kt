/*
 * Sends tracking events to AnalyticsService, tagging each call with the current device id. Each
 * event builds a request, runs it through runOnIoObsOnIo and subscribes with an empty handler, so
 * callers never see a result.
 */
package com.jalvazo.common.internal.utils.tracking.customanalytics

import com.jalvazo.common.internal.data.network.services.AnalyticsService
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeSilently

internal class SdkTrackingHelper(
    private val analyticsService: AnalyticsService,
    private val deviceInfo: DeviceInfo
) : IBearTracker {

    /**
     * Getter, so deviceInfo is read again on every event.
     */
    private val deviceId get() = deviceInfo.deviceId

    override fun assetClicked(assetId: Int) {
        analyticsService.assetClicked(assetId, deviceId)
            .runOnIoObsOnIo()
            .subscribeSilently {}
    }

    override fun markerOpened(genericId: String, markerSource: MarkerSource) {
        // For a numeric id such as "42", markerOpenedWithId(42, …) is tried and a null result
        // falls back to the string call. A value such as "abc" goes straight to markerOpened.
        val intId = genericId.toIntOrNull()
        val single = when {
            intId != null ->
                analyticsService.markerOpenedWithId(intId, markerSource.id, deviceId)
                    ?: analyticsService.markerOpened(genericId, markerSource.id, deviceId)
            else -> analyticsService.markerOpened(genericId, markerSource.id, deviceId)
        }
        single
            .runOnIoObsOnIo()
            .subscribeSilently {}
    }

}
