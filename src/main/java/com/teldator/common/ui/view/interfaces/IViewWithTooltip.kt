/*
 * Builds a tooltip balloon and shows it above an anchor view. Implementers supply the Balloon, a
 * Handler, the two delays and the isTooltipShown flag. showTooltip passes onShowTooltip to just
 * with tooltipHandler and showDelay. onShowTooltip shows the balloon, sets the flag and passes
 * hideTooltip to just with hideDelay.
 */
package com.teldator.common.ui.view.interfaces

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import com.jalvazo.common.internal.utils.extensions.just
import com.teldator.common.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

interface IViewWithTooltip {
    val tooltip: Balloon
    val tooltipHandler: Handler
    val showDelay: Long
    val hideDelay: Long
    var isTooltipShown: Boolean

    /**
     * Returns a white-on-black balloon with a bottom arrow that fades in and out and closes when
     * clicked. It resolves sizes from dimension resources and colors through the context's theme.
     */
    fun buildTooltip(ctx: Context, res: Resources, @StringRes text: Int): Balloon {
        val builder = Balloon.Builder(ctx)
        builder.dismissWhenClicked = true
        builder.isFocusable = false
        builder.setTextResource(text)
        builder.setTextSizeResource(R.dimen.font_16)
        builder.textColor = res.getColor(android.R.color.white, ctx.theme)
        // getFont may return null, and the builder's default typeface then stays.
        ResourcesCompat.getFont(ctx, R.font.opensans_regular)?.let { builder.textTypefaceObject = it }
        builder.isVisibleArrow = true
        builder.arrowOrientation = ArrowOrientation.BOTTOM
        builder.setArrowSizeResource(R.dimen.spacing_20)
        // Int.MIN_VALUE lets the balloon wrap its content
        builder.width = Int.MIN_VALUE
        builder.height = Int.MIN_VALUE
        builder.setMarginResource(R.dimen.spacing_8)
        builder.setCornerRadiusResource(R.dimen.corner_radius_4)
        builder.setPaddingResource(R.dimen.spacing_20)
        builder.backgroundColor = res.getColor(android.R.color.black, ctx.theme)
        builder.balloonAnimation = BalloonAnimation.FADE
        // This is null when ctx is not a LifecycleOwner, so the balloon is then not tied to any
        // lifecycle.
        builder.lifecycleOwner = ctx as? LifecycleOwner
        return builder.build()
    }

    /**
     * Removing every callback and message on tooltipHandler drops any show or hide still queued
     * there.
     */
    fun hideTooltip() {
        tooltip.dismiss()
        tooltipHandler.removeCallbacksAndMessages(null)
    }

    fun showTooltip(anchor: View) {
        if (!isTooltipShown) just(tooltipHandler, { onShowTooltip(anchor) }, showDelay)
    }

    fun onShowTooltip(anchor: View) {
        tooltip.showAlignTop(anchor)
        // Setting the flag here makes later showTooltip calls do nothing, so the balloon appears
        // once unless an implementer resets it.
        isTooltipShown = true
        just(tooltipHandler, { hideTooltip() }, hideDelay)
    }

    fun disableTooltip() {
        hideTooltip()
        // Marking the tooltip as shown after hiding it turns every later showTooltip call into a
        // no-op.
        isTooltipShown = true
    }
}
