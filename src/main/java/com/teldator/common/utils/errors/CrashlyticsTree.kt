/*
 * Sends every Timber log to Crashlytics as a breadcrumb and a recorded exception, then on to
 * logcat.
 */
package com.teldator.common.utils.errors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A tree which logs important information for crash reporting.
 */
class CrashlyticsTree : Timber.DebugTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        FirebaseCrashlytics.getInstance().log(message)

        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        } else {
            // Without a throwable, the message is wrapped so Crashlytics still records an entry.
            FirebaseCrashlytics.getInstance().recordException(Throwable(message))
        }

        // Replaces the caller's tag with "DEV".
        super.log(priority, "DEV", message, t)

    }

}
