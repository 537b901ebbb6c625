package com.teldator.common.ui.view.elements

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.view.customviews.ShadowLayout
import com.teldator.common.utils.ColorMorphingHelper
import com.teldator.common.utils.extensions.changeColorAlpha
import com.teldator.common.utils.extensions.getPositionY

import kotlin.math.abs

/**
 * Special transformer for the camera screens: side swipes + scan button moving from bottom bar to toolBar.
 */
@Suppress("MagicNumber")
class CameraScreensPageTransformer : ViewPager2.PageTransformer {

    /**
     * SIDE_BUTTONS_MIN_SCALE and SCAN_MIN_SCALE are the scales reached at abs(position) == 1. At
     * position 0 the element is drawn at scale 1.
     */
    companion object {
        private const val SIDE_BUTTONS_MIN_SCALE = 0.875f
        private const val SCAN_MIN_SCALE = 0.36363637f
    }

    /**
     * Shared by every helper below and overwritten on each transformPage call, so it only holds
     * the value for the page being transformed now.
     */
    private var position: Float = 0f
    private val sideButtons = ScreenButtonsState(minScale = SIDE_BUTTONS_MIN_SCALE)
    private val scanButton = ScreenButtonsState(minScale = SCAN_MIN_SCALE)

    private val scanTextTransitionY: Float by lazy {
        (BearApplication.config.screenConfig.scale * 16).toFloat()
    }

    /**
     * Read from the application each time. The lazy colors and the RTL check resolve against it.
     */
    private val context
        get() = BearApplication.get().baseContext

    private val whiteColor: Int by lazy {
        ContextCompat.getColor(context, android.R.color.white)
    }

    private val unCheckedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.colorBottomNavAnimated)
    }

    private val checkedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.colorButtonsAccent)
    }

    private val uncheckedButtonColorMorpher by lazy {
        ColorMorphingHelper(fromColor = whiteColor, desiredColor = unCheckedColor)
    }

    /**
     * The middle color makes the checked tint pass through a semi-transparent white on its way to
     * the accent color.
     */
    private val checkedButtonColorMorpher by lazy {
        ColorMorphingHelper(
            fromColor = whiteColor,
            desiredColor = checkedColor,
            // semi-transparent white
            middleStateColor = changeColorAlpha(whiteColor, 0.5f)
        )
    }

    override fun transformPage(page: View, originPos: Float) {
        // This must run first, because every helper reads position rather than originPos.
        position = adjustDirectionForRTL(originPos)

        if (page.isOnScanScreen) {
            // we locate this views here, because we need to move them during transition
            val btnScan = page.findViewById<ImageView>(R.id.btnScan)
            // Button states are captured before the visibility branch, so they are also taken
            // while the scan page is fully off screen.
            val btnHistoryWrapper = page.findViewById<LinearLayout>(R.id.btnHistoryWrapper)
                .apply { updateButtonsState(this, btnScan) }

            // This is an exact comparison: a page at 0.999 stays VISIBLE and keeps being
            // transformed.
            if (isPageOutOfScreen) page.visibility = View.GONE
            else {
                page.visibility = View.VISIBLE
                updateScanScreenElements(page, btnHistoryWrapper, page.findViewById(R.id.btnFeaturedWrapper), btnScan)
            }
        } else updateSideScreensElements(page)
    }

    /**
     * We need to get bottom nav elements current positions only once, before they moved.
     * Only then we have actual, stable value we need.
     *
     * Also we need to update scale + translationY of elements with wrapper.
     * We do that before, because this values should be set before all other calculations comes.
     *
     */
    private fun updateButtonsState(btnHistoryWrapper: LinearLayout, btnScan: ImageView) {
        // Both states are captured together and only on the first call, while the views still sit
        // at their laid-out place. Later calls would read already-moved values.
        if (!sideButtons.isInitialised) {
            sideButtons.initByView(btnHistoryWrapper)
            scanButton.initByView(btnScan)
        }
        sideButtons.updateTransition()
        scanButton.updateTransition()
    }

    /**
     * We have here a long transition between two screens, because of unique animation:
     * 1. Scan button is moving from bottom nav button placement to screen toolbar.
     * 2. After appearance of button, second animation starts is scanText from 'Scan' to 'Scan Guidance'.
     *
     */
    private fun updateScanScreenElements(
        page: View, btnHistoryWrapper: LinearLayout, btnFeaturedWrapper: LinearLayout, btnScan: ImageView
    ) {
        val bottomNavDummy = page.findViewById<FrameLayout>(R.id.bottomNavigationBackDummy)
        // The alpha equals abs(position), and the offset shrinks from the full height to 0. For
        // example, height 200 at position 0.25 gives alpha 0.25 and translationY 150.
        bottomNavDummy.moveNavigationElement(bottomNavDummy.height.toFloat())
        bottomNavDummy.showWhileMoving()

        page.updatePageTranslation()

        page.findViewById<ShadowLayout>(R.id.rlMainContainer).updateShadow()

        page.updateScanScreenElementsAlpha()

        /* icons & text color morphing */
        val colorNavUnchecked = uncheckedButtonColorMorpher.morph(position)
        val colorNavChecked = checkedButtonColorMorpher.morph(position)

        val tvScanDummy = page.findViewById<TextView>(R.id.tvScanDummy)
            .apply {
                moveNavigationElement(scanTextTransitionY)
                showWhileMoving()
                scaleText(this)
                setTextColor(colorNavUnchecked)
            }

        /* recalculating buttons position and alpha, because of position changes on parent ViewPager */
        val alpha = if (isPageOnScreen) 1f
        else if (abs(position) <= .5f) 1 - abs(position)
        else {
            // This branch equals abs(position). The alpha dips to 0.5 at half a swipe and returns
            // to 1 at either edge; 0.75 gives 0.75.
            val newPos = abs(position) - .5f
            .5f + newPos
        }

        // There is no offset while settled, and the full sideButtons.transitionY is applied at
        // abs(position) == 1.
        val buttonTransitionY = sideButtons.transitionY * abs(position)
        // For example, at abs(position) 0.5 the scale is 0.875 + 0.5 * 0.125 = 0.9375.
        val buttonScale = SIDE_BUTTONS_MIN_SCALE + (1 - abs(position)) * (1 - SIDE_BUTTONS_MIN_SCALE)

        btnHistoryWrapper.moveAndScaleWrapperElement(y = buttonTransitionY, scale = buttonScale)
        btnHistoryWrapper.alpha = alpha
        btnFeaturedWrapper.moveAndScaleWrapperElement(y = buttonTransitionY, scale = buttonScale)
        btnFeaturedWrapper.alpha = alpha

        /* bind to pager transition, also scan button select + WrapperElement moving */

        val tvHistory = page.findViewById<TextView>(R.id.tvHistory)
        val ivHistory = page.findViewById<ImageView>(R.id.ivHistory)
            .apply {
                // History takes the checked color only for positive positions, and Featured only
                // for negative ones. At 0 both use the unchecked color.
                fun updateHistoryElementColor(color: Int) {
                    tvHistory.setTextColor(color)
                    updateElementColor(color)
                }
                updateHistoryElementColor(
                    if (position > 0) colorNavChecked
                    else colorNavUnchecked
                )
            }

        val tvNavFeatured = page.findViewById<TextView>(R.id.tvNavFeatured)
        val ivNavFeatured = page.findViewById<ImageView>(R.id.ivNavFeatured)
            .apply {
                fun updateFeaturedElementColor(color: Int) {
                    tvNavFeatured.setTextColor(color)
                    updateElementColor(color)
                }
                updateFeaturedElementColor(
                    if (position < 0) colorNavChecked
                    else colorNavUnchecked
                )
            }

        btnScan.apply {
            updateElementColor(colorNavUnchecked)

            // This goes linearly from 1 at position 0 to SCAN_MIN_SCALE at abs(position) == 1.
            val newScale = SCAN_MIN_SCALE + (1 - abs(position)) * (1 - SCAN_MIN_SCALE)
            moveAndScaleWrapperElement(y = scanButton.transitionY * abs(position), scale = newScale)
            this.alpha = alpha
        }
    }

    /**
     * On the side screens the bottom nav positions are remembered once,
     * and the bottom nav bar is shown only while the page is settled or beyond the neighbouring range.
     */
    private fun updateSideScreensElements(page: View) {
        val btnHistory = page.findViewById<ImageView>(R.id.ivNavHistory)
        val btnScan = page.findViewById<ImageView>(R.id.ivNavScan)

        // Zero serves as "not captured yet". If a view really sits at Y 0, it is read again on
        // every call.
        if (sideButtons.bottomNavY == 0) {
            sideButtons.bottomNavY = btnHistory.getPositionY()
            scanButton.bottomNavY = btnScan.getPositionY()
        }

        val bottomNavShadow = page.findViewById<ImageView>(R.id.bottomNavigationShadow)
        val bottomNavButtons = page.findViewById<ConstraintLayout>(R.id.bottomNavigation)
        // When we open first of side pages (Featured or Look Back), we need to show bottom navigation bar
        val alpha = if (isPageOnScreen || abs(position) > 1) 1f else 0f

        // Both are fully shown or fully hidden; there is no fade in between.
        bottomNavShadow.alpha = alpha
        bottomNavButtons.alpha = alpha
    }

    /**
     * Hide layouts, which we translate not watching to them during ViewPager transition,
     * because they still remain VISIBLE even when translated beyond screen-borders.
     */
    private fun View.showWhileMoving() {
        // Views are hidden at both ends of the swipe, when they are either settled under the real
        // layout or off screen, and are shown only in between.
        visibility = if (isPageOutOfScreen || isPageOnScreen) View.GONE else View.VISIBLE
    }

    private val View.isOnScanScreen
        get() = findViewById<ImageView?>(R.id.btnScan) != null

    /**
     * Exact float equality: only the pager's exact ±1 counts as out of screen.
     */
    private val isPageOutOfScreen
        get() = abs(position) == 1f

    private val isPageOnScreen
        get() = position == 0f

    private fun ShadowLayout.updateShadow() {
        setShadowed(isPageOnScreen)
    }

    /**
     * Counters the pager's own offset so the page stays in place, drawn above its neighbours.
     */
    private fun View.updatePageTranslation() {
        // This cancels the pager's own shift so the page stays put. With width 1080 and position
        // 0.5 the value is -540.
        translationX = width * -position
        // A Z of 2 keeps this page drawn above its neighbours. It is only assigned when it
        // differs.
        if (translationZ != 2f) {
            translationZ = 2f
        }
    }

    private fun View.updateScanScreenElementsAlpha() {
        val btnSettings = findViewById<ImageView>(R.id.btnSettings)
        val btnNotifications = findViewById<ImageView>(R.id.btnNotifications)
        val tvScanGuidance = findViewById<TextView>(R.id.tvScanGuidance)
        val restrictedScanningHint = findViewById<LinearLayout>(R.id.restrictedScanningHint)

        // This fades out twice as fast as the swipe. At 0.25 the alpha is 0.5, and it reaches 0 at
        // half a swipe.
        val alpha = 1 - abs(position) * 2

        btnSettings.alpha = alpha
        btnNotifications.alpha = alpha
        tvScanGuidance.alpha = alpha
        restrictedScanningHint.alpha = alpha
    }

    /**
     * Fixing flaw, which create bug appears only in right-to-left system language.
     * We need to suit ViewPager transition according to fixed position.
     */
    private fun adjustDirectionForRTL(originPos: Float) =
        if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) originPos * -1
        else originPos

    /**
     * Move bottom nav elements during transition up (because ViewPager transition also move them off).
     * Without this animation bottom nav looks flaw.
     */
    private fun View.moveNavigationElement(offsetY: Float) {
        // The element is invisible while the page is settled and fully opaque once the page has
        // left.
        this.alpha = abs(position)
        this.translationY = offsetY * (1 - abs(position))
    }

    /**
     * Scale selected bottom nav element title, when the page opened.
     * BottomNavigationView does same transition, but we custom bottom nav.
     *
     */
    private fun scaleText(elem: TextView) {
        // The text is three times larger at position 0 and normal size at ±1. At 0.5 the scale is
        // 2.
        val scale = 1 + (1 - abs(position)) * 2f
        elem.apply {
            this.scaleX = scale
            this.scaleY = scale
        }
    }

    private fun View.moveAndScaleWrapperElement(y: Float, scale: Float) {
        translationY = y
        scaleX = scale
        scaleY = scale
    }

    /**
     * On a settled page the filter is cleared, so the drawable shows its own colors.
     */
    private fun ImageView.updateElementColor(color: Int) =
        if (isPageOnScreen) colorFilter = null
        else setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}
