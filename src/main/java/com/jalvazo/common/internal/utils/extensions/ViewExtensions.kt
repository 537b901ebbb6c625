package com.jalvazo.common.internal.utils.extensions

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import com.jalvazo.unitysdk.device.SilentMode

/**
 * Calls [block] with each window insets the view gets, and the padding the view had when this was
 * set, so the insets can be added to that padding rather than to an earlier result.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets, Rect) -> Unit) {
    val padding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setOnApplyWindowInsetsListener { view, insets ->
        block(view, insets, padding)
        insets
    }
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Sets the margins that keep the view clear of a display cutout. A side given 0 keeps its margin.
 */
fun View.setCutoutMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        if (left != 0) left else params.leftMargin,
        if (top != 0) top else params.topMargin,
        if (right != 0) right else params.rightMargin,
        if (bottom != 0) bottom else params.bottomMargin
    )
    layoutParams = params
}

/** Whether the ringer is silent or on vibrate. */
fun Context.isSilentModeOn(): Boolean = SilentMode.isSilentMode(this)

fun just(handler: Handler, action: () -> Unit, delayMillis: Long) = handler.just(action, delayMillis)
