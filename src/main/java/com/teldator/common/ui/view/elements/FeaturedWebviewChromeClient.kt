/*
 * Chrome client built on CustomWebChromeClient, with the refresh handler, container, dependent
 * views and geolocation callback passed straight through. It changes only progress updates,
 * forwarding each value to the refresh handler.
 */
package com.teldator.common.ui.view.elements

import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import com.teldator.common.ui.view.interfaces.IRefreshHandler

class FeaturedWebviewChromeClient(private val refreshHandler: IRefreshHandler,
                                  fullScreenContainer: ViewGroup,
                                  dependentViews: List<View>,
                                  geoAlert: GeolocationPermissions.Callback.(String?) -> Unit = {})
    : CustomWebChromeClient(refreshHandler, fullScreenContainer, dependentViews, geoAlert) {

    // Does not call the superclass, so any progress handling in CustomWebChromeClient is bypassed.
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        refreshHandler.onProgressChanged(newProgress)
    }
}
