/*
 * A FrameLayout whose setShadowed switches its elevation between zero and SHADOW_DP converted to
 * pixels once, at construction.
 */
package com.teldator.common.ui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container that casts a shadow when shadowed.
 */
class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * At a density of 2.0, 8 dp becomes 16f pixels.
     */
    private val shadowElevation = resources.displayMetrics.density * SHADOW_DP

    fun setShadowed(isShadowed: Boolean) {
        elevation = if (isShadowed) shadowElevation else 0f
    }

    private companion object {
        const val SHADOW_DP = 8
    }
}
