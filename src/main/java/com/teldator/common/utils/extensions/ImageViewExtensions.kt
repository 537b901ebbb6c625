package com.teldator.common.utils.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at [url] with Glide. [placeholder] shows while it loads and when it fails.
 */
fun ImageView.load(url: String?, placeholder: Drawable? = null) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

fun ImageView.load(url: String?, @DrawableRes placeholderRes: Int) =
    load(url, ContextCompat.getDrawable(context, placeholderRes))

fun ImageView.load(url: String?, listener: RequestListener<Drawable>) {
    Glide.with(this).load(url).listener(listener).into(this)
}

/**
 * Like load, with the image cropped to a circle.
 */
fun ImageView.roundedImage(url: String?, placeholder: Drawable?) {
    Glide.with(this).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(this)
}

fun ImageView.roundedImage(url: String?, @DrawableRes placeholderRes: Int) =
    roundedImage(url, ContextCompat.getDrawable(context, placeholderRes))

/**
 * Loads [url] as a bitmap into the view, then hands the bitmap to [onResourceReady].
 */
fun ImageView.loadAsBitmap(url: String?, onResourceReady: (Bitmap) -> Unit) =
    loadAsBitmap(url, null, onResourceReady)

fun ImageView.loadAsBitmap(url: String?, listener: RequestListener<Bitmap>?, onResourceReady: (Bitmap) -> Unit) {
    Glide.with(this).asBitmap().load(url).listener(listener).into(object : BitmapImageViewTarget(this) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            super.onResourceReady(resource, transition)
            onResourceReady.invoke(resource)
        }
    })
}
