/*
 * Gives callers view animations loaded from the module's anim resources with the stored context.
 * Each property loads its resource the first time it is read and then returns that same Animation
 * instance. Any listener or state set on it is therefore shared by every later caller.
 */
package com.teldator.common.common.animation

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.teldator.common.R

data class AnimationProvider(private val ctx: Context) {

    /**
     * The default lazy mode is synchronized, so concurrent first reads still load the resource
     * only once.
     */
    val appearFromLeftAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_appear_from_left
        )
    }

    val appearFromRightAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_appear_from_right
        )
    }

    val hideToLeftAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_hide_to_left
        )
    }

    val hideToRightAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_hide_to_right
        )
    }

    val fallDownAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_fall_down
        )
    }

    val riseUpAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_rise_up
        )
    }

    /**
     * Loads the start-scan morph resource despite the scale-down name; scaleUpAnimation pairs with
     * the stop-scan resource.
     */
    val scaleDownAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_start_scan_button_morph
        )
    }

    val scaleUpAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_stop_scan_button_morph
        )
    }

    /**
     * Uses the same resource as hideToRightAnimation but is a separate instance, so a listener set
     * here does not affect that property.
     */
    val hideFullscreenButtonAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_hide_to_right
        )
    }

    val disappearanceAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.disappearance_guidance
        )
    }

    val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            ctx,
            R.anim.animation_rotation
        )
    }
}
