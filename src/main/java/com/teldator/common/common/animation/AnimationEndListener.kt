/*
 * Adds a shorthand for reacting only to the end of an animation by forwarding that callback to a
 * lambda.
 */
package com.teldator.common.common.animation

import android.view.animation.Animation

inline fun Animation.setOnAnimationEndListener(crossinline onEnd: (Animation) -> Unit) {

    // setAnimationListener replaces any listener already set. crossinline is needed because onEnd
    // is called from inside this anonymous object.
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
            /* Not interesting */
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd(animation)
        }

        override fun onAnimationStart(animation: Animation) {
            /* Not interesting */
        }
    })
}
