/*
 * Routes ImageView binding attributes to the load, roundedImage and loadAsBitmap extensions, and
 * data binding picks the overload by which attribute set a layout uses. Each adapter that takes a
 * placeholder returns early when that placeholder is null, so the view is left untouched rather
 * than loaded without one. The two listener variants differ in the listener's type: a Drawable
 * listener goes to load, and a Bitmap listener goes to loadAsBitmap together with the callback.
 */
package com.teldator.common.utils.databinding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.teldator.common.utils.extensions.load
import com.teldator.common.utils.extensions.loadAsBitmap
import com.teldator.common.utils.extensions.roundedImage
import com.bumptech.glide.request.RequestListener

@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) = load(url)

@BindingAdapter("placeholder")
fun ImageView.loadImage(placeholder: Drawable?) {
  placeholder ?: return
  load("", placeholder)
}

@BindingAdapter("imageUrl", "placeholder")
fun ImageView.loadImage(url: String?, placeholder: Drawable?) {
  placeholder ?: return
  load(url, placeholder)
}

@BindingAdapter("imageUrl", "placeholderRes")
fun ImageView.loadImage(url: String?, @DrawableRes placeholderRes: Int?) {
  placeholderRes ?: return
  load(url, placeholderRes)
}

@BindingAdapter("roundedImage", "placeholder")
fun ImageView.setRoundedImage(url: String?, placeholder: Drawable?) {
  placeholder ?: return
  roundedImage(url, placeholder)
}

@BindingAdapter("roundedImage", "placeholderRes")
fun ImageView.setRoundedImage(url: String?, @DrawableRes placeholderRes: Int?) {
  placeholderRes ?: return
  roundedImage(url, placeholderRes)
}

@BindingAdapter("imageUrl", "onResourceReady")
fun ImageView.loadImage(url: String?, onResourceReady: (Bitmap) -> Unit) {
  loadAsBitmap(url, onResourceReady)
}

@BindingAdapter("imageUrl", "imageListener")
fun ImageView.loadImageWithListener(url: String?, listener: RequestListener<Drawable>) {
  load(url, listener)
}

@BindingAdapter("imageUrl", "imageListener", "onResourceReady")
fun ImageView.loadImageWithListener(url: String?, listener: RequestListener<Bitmap>, onResourceReady: (Bitmap) -> Unit) {
  loadAsBitmap(url, listener, onResourceReady)
}

/**
 * The two srcCompat adapters differ only in parameter type, a Drawable or a drawable resource id;
 * a null value of either keeps the current image.
 */
@BindingAdapter("srcCompat")
fun ImageView.loadImageDrawable(drawable: Drawable?) {
  drawable ?: return
  setImageDrawable(drawable)
}

@BindingAdapter("srcCompat")
fun ImageView.loadImageDrawable(@DrawableRes drawableRes: Int?) {
  drawableRes ?: return
  setImageResource(drawableRes)
}

@BindingAdapter("alpha")
fun View.setAlpha(alpha: Float?) {
  alpha ?: return
  // A null or a value above 1 leaves the view's alpha as it was: 0.5 applies, but 1.5 is ignored.
  if (alpha > 1) return
  // In Kotlin a member function wins over an extension, so this calls View's own setAlpha(Float)
  // instead of re-entering this adapter.
  setAlpha(alpha)
}
