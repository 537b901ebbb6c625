/*
 * Default navigation for AR screens: each show method adds a tagged fragment to the container and
 * the back stack, or pops back to the existing entry if a fragment with that tag is already
 * present. Implementers supply the history, scan and featured page switches. Boolean methods pass
 * on the result of add or clearBackStack, or return true after a successful pop. Touch events go
 * to the container's fragment when it implements ITouchableView.
 */
package com.teldator.common.ui.fragments.abs.factory

import android.net.Uri
import android.view.MotionEvent

import com.jalvazo.common.internal.ui.fragments.player.PlayerFragment
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.teldator.common.ui.fragments.afterscan.AfterScanFragment
import com.teldator.common.ui.fragments.screenshot.ScreenshotPreviewFragment
import com.teldator.common.ui.fragments.video_preview.VideoPreviewFragment
import com.teldator.common.ui.fragments.webView.WebViewMarkerFragment
import com.teldator.common.ui.view.interfaces.ITouchableView
import com.teldator.common.utils.extensions.add
import com.teldator.common.utils.extensions.clearBackStack

interface IArFragmentsFactory : IFragmentsFactory {

    fun showHistoryFragment()
    fun showScanFragment()
    fun showFeaturedFragment()

    /**
     * Clears the back stack before the lookup, so a RECOGNIZED fragment found afterwards has
     * survived the clear; unlike the other show methods, it discards every result.
     */
    fun showAfterScanFragment(markerVID: String, trackingMode: TrackingMode, hideMarker: Boolean = false) {
        sfm.clearBackStack()

        if (sfm.findFragmentByTag("RECOGNIZED") == null) {

            sfm.add(
                fragment = AfterScanFragment.newInstance(markerVID, trackingMode, hideMarker),
                containerId = containerId,
                addToBackStack = true,
                fragmentTag = "RECOGNIZED"
            )

        } else {

            // Flag 0 pops the entries above the named one and keeps that entry; if no entry with
            // that name is on the stack, the whole stack is cleared instead.
            if (!sfm.popBackStackImmediate("RECOGNIZED", 0)) {
                sfm.clearBackStack()
            }
        }
    }

    /**
     * For example, a second call while SCREENSHOT_PREVIEW is shown pops anything stacked on top of
     * it and returns true, and the new uri goes unused.
     */
    fun showScreenshotFragment(uri: Uri): Boolean {

        return if (sfm.findFragmentByTag("SCREENSHOT_PREVIEW") == null) {

            sfm.add(
                fragment = ScreenshotPreviewFragment.newInstance(uri),
                containerId = containerId,
                addToBackStack = true,
                fragmentTag = "SCREENSHOT_PREVIEW"
            )

        } else {

            if (!sfm.popBackStackImmediate("SCREENSHOT_PREVIEW", 0)) {
                sfm.clearBackStack()
            } else {
                true
            }
        }
    }

    /**
     * Follows the same add-or-pop pattern, so url and startOffset apply only when a new player is
     * created.
     */
    fun showPlayerFragment(url: String, startOffset: Long): Boolean {

        return if (sfm.findFragmentByTag("VIDEO_PLAYER") == null) {

            sfm.add(
                fragment = PlayerFragment.newInstance(url, startOffset),
                containerId = containerId,
                addToBackStack = true,
                fragmentTag = "VIDEO_PLAYER"
            )

        } else {

            if (!sfm.popBackStackImmediate("VIDEO_PLAYER", 0)) {
                sfm.clearBackStack()
            } else {
                true
            }
        }
    }

    /**
     * Unlike the asset variant, it clears the back stack first, so a marker page starts from an
     * empty stack.
     */
    fun showWebViewMarkerFragment(url: String, isOpenLinkInAppBrowser: Boolean = true): Boolean {

        sfm.clearBackStack()

        return if (sfm.findFragmentByTag("WEB_VIEW_MARKER") == null) {

            sfm.add(
                fragment = WebViewMarkerFragment.newInstance(url, isOpenLinkInAppBrowser),
                containerId = containerId,
                addToBackStack = true,
                fragmentTag = "WEB_VIEW_MARKER"
            )

        } else {

            if (!sfm.popBackStackImmediate("WEB_VIEW_MARKER", 0)) {
                sfm.clearBackStack()
            } else {
                true
            }
        }
    }

    /**
     * Reuses WebViewMarkerFragment under its own tag, so an asset page can be added on top of a
     * marker page as a separate entry.
     */
    fun showWebViewAssetFragment(url: String, isOpenLinkInAppBrowser: Boolean = true): Boolean {

        return if (sfm.findFragmentByTag("WEB_VIEW_ASSET") == null) {

            sfm.add(
                fragment = WebViewMarkerFragment.newInstance(url, isOpenLinkInAppBrowser),
                containerId = containerId,
                addToBackStack = true,
                fragmentTag = "WEB_VIEW_ASSET"
            )

        } else {

            if (!sfm.popBackStackImmediate("WEB_VIEW_ASSET", 0)) {
                sfm.clearBackStack()
            } else {
                true
            }
        }
    }

    fun showVideoPreviewFragment(uri: Uri): Boolean {

        return if (sfm.findFragmentByTag("VIDEO_PREVIEW") == null) {

            sfm.add(
                fragment = VideoPreviewFragment.newInstance(uri),
                containerId = containerId,
                addToBackStack = true,
                fragmentTag = "VIDEO_PREVIEW"
            )

        } else {

            if (!sfm.popBackStackImmediate("VIDEO_PREVIEW", 0)) {
                sfm.clearBackStack()
            } else {
                true
            }
        }
    }

    /**
     * Returns false when the container is empty or its fragment is not an ITouchableView, which
     * leaves the event to the caller.
     */
    fun onFragmentTouchEvent(event: MotionEvent): Boolean {
        return (sfm.findFragmentById(containerId) as? ITouchableView)?.onTouchEvent(event) == true
    }

    private enum class FragmentTag {
        WEB_VIEW_ASSET, WEB_VIEW_MARKER, VIDEO_PREVIEW, RECOGNIZED, SCREENSHOT_PREVIEW, VIDEO_PLAYER
    }
}
