/*
 * Reports that the app was opened from a notification. The request is fire-and-forget: it gets a
 * connection check, runs and is observed on IO, and its result is ignored.
 */
package com.teldator.common.data.providers

import com.jalvazo.common.internal.data.network.services.AnalyticsService
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.common.BearApplication
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeSilently

class AnalyticsProvider(
    private val analyticsService: AnalyticsService
) {
    /**
     * Read on each use, so the device id is taken at report time rather than at construction.
     */
    private val deviceId get() = BearApplication.get().deviceInfo.deviceId

    fun appOpenedFromNotification(messageId: String?, messageTitle: String?) {
        // The id endpoint wins whenever an id exists; with no id, a null title is sent as an empty
        // string.
        val notificationClickSingle = when {
            messageId != null -> analyticsService.notificationClickedWithId(messageId, deviceId)
            else -> analyticsService.notificationClickedWithTitle(messageTitle ?: "", deviceId)
        }
        notificationClickSingle
            .withConnectionStatusCheck()
            .runOnIoObsOnIo()
            .subscribeSilently {}
    }
}
