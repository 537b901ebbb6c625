/*
 * Forwards Firebase messaging events: each new token is registered with BearSdk, whose callback
 * result goes to user-info analytics, and each incoming message goes to the application.
 */
package com.teldator.common.utils.gcm

import com.jalvazo.common.sdk.BearSdk
import com.teldator.common.common.BearApplication
import com.teldator.common.utils.analytics.sendUserInfoAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        BearSdk.getInstance(this).registerFirebaseToken(token) {
            sendUserInfoAnalytics(it, this)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the data payload is read; a missing title or message key becomes an empty string.
        remoteMessage.data.let { data ->
            BearApplication.get().onNotificationReceived(data["title"] ?: "", data["message"] ?: "")
        }
    }
}
