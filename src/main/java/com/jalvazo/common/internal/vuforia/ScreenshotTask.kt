/*
 * Wraps a screenshot callback so that a cancel suppresses any later completion.
 */
package com.jalvazo.common.internal.vuforia

import android.net.Uri
import com.jalvazo.common.sdk.IBearHandler

internal class ScreenshotTask(private val callback: IBearHandler.ScreenshotCallback) {

    private var cancelled = false
    private var onCancel: () -> Unit = {}

    /**
     * The callback is notified first, then the hook runs, and only then is the flag set.
     */
    fun cancel() {
        callback.onCancel()
        onCancel()
        cancelled = true
    }

    internal fun onComplete(imageUri: Uri) {
        // A path arriving after cancel is dropped silently.
        if (cancelled) {
            return
        }
        callback.onComplete(imageUri)
    }

    internal fun setOnCancel(f: () -> Unit) {
        this.onCancel = f
    }

}
