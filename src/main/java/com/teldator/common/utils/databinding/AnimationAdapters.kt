/*
 * Starts the bound Animation when enableAnimation is true, and does nothing if the animation is
 * null. When the flag is false, it clears the view's animation and cancels the bound one; both
 * attributes must be set for the adapter to apply.
 */
package com.teldator.common.utils.databinding

import android.view.View
import android.view.animation.Animation

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["enableAnimation", "animation"], requireAll = true)
fun applyAnimation(view: View, startAnimation: Boolean, animation: Animation?) {
  if (startAnimation) {
    if (animation != null) view.startAnimation(animation)
  } else {
    view.clearAnimation()
    animation?.cancel()
  }
}
