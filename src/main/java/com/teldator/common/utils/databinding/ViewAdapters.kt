package com.teldator.common.utils.databinding

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter

/**
 * Sets [max], then animates from the current progress to [progress] over [duration] ms.
 */
@Suppress("unused")
@BindingAdapter("max", "animatedProgress", "progressAnimationDuration")
fun ProgressBar.setAnimatedProgress(max: Int, progress: Int, duration: Long) {
  this.max = max
  ObjectAnimator.ofInt(this, "progress", this.progress, progress).setDuration(duration).start()
}

/**
 * Sets the icon of a view that sits in a ShadowLayout, and redraws the parent so the shadow takes
 * the new icon's shape.
 */
@Suppress("unused")
@BindingAdapter("shadowSrcCompat")
fun ImageView.setShadowSrcCompat(drawable: Drawable?) {
  setImageDrawable(drawable)
  (parent as? View)?.invalidate()
}

/**
 * Loads [url]; a null or blank one leaves the page as it is.
 */
@Suppress("unused")
@BindingAdapter("url")
fun WebView.setUrl(url: String?) {
  if (!url.isNullOrBlank()) loadUrl(url)
}
