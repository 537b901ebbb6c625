/*
 * Handles the broadcast that the system share chooser sends once the user picks a target app. When
 * a chosen component is present, it raises a process-wide shared flag. It then logs a Firebase
 * Analytics sharing event that carries the chosen app's label, or a text naming the package when
 * the label lookup fails.
 */
package com.teldator.common.utils.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.databinding.ObservableBoolean
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

/**
Receiver class to get info had app been shared via system share dialog
 */
class ShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra becomes an empty string, so the blank check below skips the whole block
        // and nothing is flagged or logged.
        val shareApp =
            intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) ?: ""
        if (shareApp.toString().isNotBlank()) {
            isShared.set(true)
            val shareAppComponent = shareApp as? ComponentName
            val shareAppPackage: String = shareAppComponent?.packageName ?: ""
            val applicationName: String = try {
                val applicationInfo =
                    context.packageManager.getApplicationInfo(shareAppPackage, 0)
                context.packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e.localizedMessage)
                "Application with package $shareAppPackage"
            }
            FirebaseAnalytics.getInstance(context)
                .logEvent(AnalyticsEvents.SHARING_TYPE.it) {
                    param(AnalyticsEvents.SHARING_TYPE.param, applicationName)
                }
        }
    }

    companion object {
        /**
         * The flag lives in the companion, so every receiver instance and every caller of
         * isShared() sees the same value. This class only ever sets it to true.
         */
        private val isShared = ObservableBoolean(false)
        fun isShared() = isShared
    }
}
