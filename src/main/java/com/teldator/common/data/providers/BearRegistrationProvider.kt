/*
 * Registers the device through the BearSdk singleton and emits the new device id, with a
 * connection-status check. Once the id arrives, user-info analytics are sent as a side effect.
 */
package com.teldator.common.data.providers

import android.content.Context
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.jalvazo.common.sdk.BearSdk
import com.teldator.common.utils.analytics.sendUserInfoAnalytics
import io.reactivex.Single

class BearRegistrationProvider(private val context: Context) {
    private val bearSdk = BearSdk.getInstance(context)

    fun registerDevice(): Single<Int> =
        bearSdk
            .registerDevice()
            .withConnectionStatusCheck()
            .map { deviceId ->
                sendUserInfoAnalytics(deviceId, context)
                // The id is passed through unchanged after the analytics call.
                deviceId
            }
}
