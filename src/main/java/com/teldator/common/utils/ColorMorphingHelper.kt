/*
 * Blends two ARGB colors channel by channel using a factor, optionally passing through a middle
 * color. The endpoint channels are split once at construction, and morph rebuilds a color from
 * them on each call. morph uses the absolute factor, so -0.3 gives the same color as 0.3. Factor 0
 * gives the from color and 1 gives the desired color. A middle color equal to Color.TRANSPARENT
 * (0) counts as "no middle", so a fully transparent zero color cannot serve as a middle stop.
 */
package com.teldator.common.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Converts a factor into a color value between the from and desired colors.
 *
 * If [middleStateColor] is set, a factor up to [stepFactor] interpolates between the from color
 * and [middleStateColor], and a larger factor interpolates between [middleStateColor] and
 * [desiredColor].
 */
class ColorMorphingHelper(
    fromColor: Int,
    desiredColor: Int,
    private val middleStateColor: Int = Color.TRANSPARENT,
    private val stepFactor: Float = 0.2f
) {

    private val fromAlpha = Color.alpha(fromColor)
    private val fromRed = Color.red(fromColor)
    private val fromGreen = Color.green(fromColor)
    private val fromBlue = Color.blue(fromColor)

    private val toAlpha = Color.alpha(desiredColor)
    private val toRed = Color.red(desiredColor)
    private val toGreen = Color.green(desiredColor)
    private val toBlue = Color.blue(desiredColor)

    /**
     * The middle channels are read only in the branch where the middle color is set, so these
     * values are computed only when that branch first runs.
     */
    private val middleStateColorAlpha by lazy { Color.alpha(middleStateColor) }
    private val middleStateColorRed by lazy { Color.red(middleStateColor) }
    private val middleStateColorGreen by lazy { Color.green(middleStateColor) }
    private val middleStateColorBlue by lazy { Color.blue(middleStateColor) }

    /**
     * A very simple implementation of ArgbEvaluator.
     *
     * @see android.animation.ArgbEvaluator
     */
    @ColorInt
    fun morph(factor: Float): Int {
        val alpha: Int
        val red: Int
        val green: Int
        val blue: Int

        if (middleStateColor == Color.TRANSPARENT) {
            val absoluteOffset = abs(factor)
            // Linear blend per channel; for example, with alpha 255 to 0 and factor 0.5, the
            // result is 255 - 255*0.5 = 127.5, which rounds to 128.
            alpha = (fromAlpha - (fromAlpha - toAlpha) * absoluteOffset).roundToInt()
            red = (fromRed - (fromRed - toRed) * absoluteOffset).roundToInt()
            green = (fromGreen - (fromGreen - toGreen) * absoluteOffset).roundToInt()
            blue = (fromBlue - (fromBlue - toBlue) * absoluteOffset).roundToInt()
        } else {
            // The first segment stretches [0, stepFactor] to [0, 1]. With stepFactor 0.2 and
            // factor 0.1, the scale is 0.1*5 = 0.5, halfway from the from color to the middle
            // color. At exactly stepFactor this gives the middle color, so the two segments meet.
            if (abs(factor) <= stepFactor) {
                val absoluteOffset = abs(factor)
                alpha =
                    (fromAlpha - (fromAlpha - middleStateColorAlpha) * absoluteOffset * (1 / stepFactor)).roundToInt()
                red =
                    (fromRed - (fromRed - middleStateColorRed) * absoluteOffset * (1 / stepFactor)).roundToInt()
                green =
                    (fromGreen - (fromGreen - middleStateColorGreen) * absoluteOffset * (1 / stepFactor)).roundToInt()
                blue =
                    (fromBlue - (fromBlue - middleStateColorBlue) * absoluteOffset * (1 / stepFactor)).roundToInt()
            } else {
                // Maps (stepFactor, 1] onto (0, 1]. With stepFactor 0.2 and factor 0.6, the result
                // is (0.6-0.2)/0.8 = 0.5, halfway from the middle color to the desired color.
                val absoluteOffset = (1 * (abs(factor) - stepFactor)) / (1 - stepFactor)
                alpha =
                    (middleStateColorAlpha - (middleStateColorAlpha - toAlpha) * absoluteOffset).roundToInt()
                red =
                    (middleStateColorRed - (middleStateColorRed - toRed) * absoluteOffset).roundToInt()
                green =
                    (middleStateColorGreen - (middleStateColorGreen - toGreen) * absoluteOffset).roundToInt()
                blue =
                    (middleStateColorBlue - (middleStateColorBlue - toBlue) * absoluteOffset).roundToInt()
            }
        }

        return Color.argb(alpha, red, green, blue)
    }
}
