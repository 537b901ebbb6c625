package com.teldator.common.ui.lifecycle.abs

import android.app.Activity

/**
 * Follows the app's activities; registered as the application's ActivityLifecycleCallbacks.
 */
interface IActivityLifecycleObserver {
    /** The activity in the foreground, or null while none is. */
    val currentActivity: Activity?
}
