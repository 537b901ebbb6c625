package com.teldator.common.utils.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.snackbar.Snackbar
import com.teldator.common.R

import kotlin.math.roundToInt

/**
 * The bottom inset of the display cutout, 0 below API 28 or without a cutout at the bottom.
 */
private val Activity.bottomCutoutInset: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.decorView.rootWindowInsets?.displayCutout?.safeInsetBottom ?: 0
    } else 0

/**
 * Runs [action] only when the display has a cutout at its bottom edge.
 */
fun Activity.applySupportBottomCutout(action: () -> Unit) {
    if (bottomCutoutInset > 0) action()
}

/**
 * Adds the bottom cutout's inset to [targetView]'s bottom padding, so its content stays clear of
 * the cutout. Nothing changes without a bottom cutout.
 */
fun Activity.applySupportBottomCutout(targetView: View) = applySupportBottomCutout {
    targetView.setPadding(targetView.paddingLeft, targetView.paddingTop, targetView.paddingRight,
        targetView.paddingBottom + bottomCutoutInset)
}

@JvmName("applySupportBottomCutoutOf")
fun applySupportBottomCutout(activity: Activity, targetView: View) = activity.applySupportBottomCutout(targetView)

/**
 * Keeps the top padding equal to the status bar's inset, as fitsSystemWindows does for the top
 * edge only.
 */
fun View.fitTopPadding() {
    setOnApplyWindowInsetsListener { view, insets ->
        @Suppress("DEPRECATION")
        view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
        insets
    }
    requestApplyInsets()
}

@JvmName("fitTopPaddingOf")
fun fitTopPadding(view: View) = view.fitTopPadding()

/**
 * Stops fitting the view to the system bars: drops any insets listener, the top padding it set
 * included.
 */
fun View.doNotFitPadding() {
    setOnApplyWindowInsetsListener(null)
    fitsSystemWindows = false
    setPadding(paddingLeft, 0, paddingRight, paddingBottom)
}

/**
 * Sets all four margins to the given values, zeros included.
 */
fun View.resetCutoutMargin(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * The view's top edge in screen coordinates.
 */
fun View.getPositionY(): Int = IntArray(2).also { getLocationOnScreen(it) }[1]

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * The dimension's number in the unit it is declared in: 24 for "24dp".
 */
fun getDimensionValue(ctx: Context, @DimenRes dimenRes: Int): Float =
    TypedValue().also { ctx.resources.getValue(dimenRes, it, true) }.let { TypedValue.complexToFloat(it.data) }

/**
 * The theme's action bar height in pixels.
 */
fun Context.getAppBarSize(): Float {
    val value = TypedValue()
    return if (theme.resolveAttribute(R.attr.actionBarSize, value, true)) {
        TypedValue.complexToDimension(value.data, resources.displayMetrics)
    } else 0f
}

/**
 * A colour of the current theme; the accent colour unless another attribute is given.
 */
fun Context.getAttributeColor(@AttrRes attr: Int = R.attr.colorAccent): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/**
 * [color] with its alpha replaced by [alpha], from 0 (transparent) to 1 (opaque).
 */
fun changeColorAlpha(color: Int, alpha: Float): Int = ColorUtils.setAlphaComponent(color, (alpha * 255).roundToInt())

fun Snackbar.getTextView(): TextView = textView
