/*
 * Holds one color as an ARGB int, built directly, from an RGB Color, or from a color resource.
 */
package com.jalvazo.common.internal.config

import android.content.Context
import androidx.core.content.ContextCompat
import com.jalvazo.common.internal.utils.Color

data class ColorsConfig(val colorARGB: Int) {
    /**
     * Color.rgb sets alpha to 255, so a color built from RGB is always opaque.
     */
    constructor(color: Color) : this(android.graphics.Color.rgb(color.red, color.green, color.blue))
    constructor(context: Context, colorRes: Int) : this(ContextCompat.getColor(context, colorRes))
}
