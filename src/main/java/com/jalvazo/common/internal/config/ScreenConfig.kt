package com.jalvazo.common.internal.config

import android.content.Context

/**
 * Screen density scale of the device.
 */
data class ScreenConfig(val scale: Float) {
    companion object {
        fun default(context: Context) = ScreenConfig(context.resources.displayMetrics.density)
    }
}
