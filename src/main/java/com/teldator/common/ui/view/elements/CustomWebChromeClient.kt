/*
 * Bridges WebView events to the host screen. Page progress toggles the optional progress handler,
 * and geolocation prompts go to geoAlert with the callback as receiver. Full-screen playback swaps
 * dependentViews out for fullScreenContainer: onShowCustomView stores each view's visibility in
 * its tag and hides it, and onHideCustomView restores those visibilities, so the two calls are
 * meant to come in pairs.
 */
package com.teldator.common.ui.view.elements

import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.teldator.common.ui.view.interfaces.IProgressHandler

/**
 * Special WebChromeClient with full-screen playback support
 */
open class CustomWebChromeClient(
    val progressHandler: IProgressHandler? = null,
    val fullScreenContainer: ViewGroup,
    val dependentViews: List<View>,
    val geoAlert: GeolocationPermissions.Callback.(origin: String?) -> Unit = {}
) : WebChromeClient() {

    var fullScreenView: View? = null
    var customViewCallback: CustomViewCallback? = null

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        // With a null callback, geoAlert is never called.
        callback ?: return
        geoAlert(callback, origin)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Only exactly 100 hides the progress; any lower value, such as 40, shows it again.
        if (newProgress == 100) {
            progressHandler?.hideProgress()
        } else {
            progressHandler?.showProgress()
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // This overwrites each view's tag, so any earlier tag value is lost.
        dependentViews.forEach { dependentView ->
            dependentView.tag = dependentView.visibility
            dependentView.visibility = View.GONE
        }

        fullScreenContainer.visibility = View.VISIBLE
        fullScreenContainer.addView(view)
        fullScreenContainer.bringToFront()

        fullScreenView = view
        customViewCallback = callback
    }

    override fun onHideCustomView() {
        fullScreenView?.let { fullScreenContainer.removeView(it) }
        customViewCallback?.onCustomViewHidden()

        fullScreenView = null
        customViewCallback = null

        fullScreenContainer.visibility = View.GONE
        dependentViews.forEach { dependentView ->
            var visibility = dependentView.tag as? Int
            // A tag that is not an Int, for example when no show call came first, makes the view
            // VISIBLE.
            if (visibility == null) visibility = View.VISIBLE
            dependentView.visibility = visibility
        }
    }
}
