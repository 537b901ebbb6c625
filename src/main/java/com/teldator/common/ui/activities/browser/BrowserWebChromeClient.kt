/*
 * Adds two behaviours to the shared chrome client. Showing or hiding a custom view, such as
 * full-screen video, reports the new state through onFullscreenActiveCallback after the superclass
 * has handled the view. A page's file request is kept in valueCallback while the activity's
 * takePhoto runs.
 */
package com.teldator.common.ui.activities.browser

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import com.teldator.common.ui.view.elements.CustomWebChromeClient
import com.teldator.common.ui.viewmodels.browser.BrowserViewModel

/**
 * The browser's chrome client: full-screen video, and a photo for a page's file input.
 */
class BrowserWebChromeClient(
    private val activity: BearBrowserActivity,
    viewModel: BrowserViewModel,
    fullScreenContainer: ViewGroup,
    dependentViews: List<View>,
    private val onFullscreenActiveCallback: (Boolean) -> Unit
) : CustomWebChromeClient(viewModel, fullScreenContainer, dependentViews) {

    /**
     * The page's file input waiting for the photo.
     */
    var valueCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        onFullscreenActiveCallback(true)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        onFullscreenActiveCallback(false)
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
        // A request that is still pending is answered with null, which WebView treats as
        // cancelled, so the earlier page is not left waiting.
        valueCallback?.onReceiveValue(null)
        valueCallback = filePathCallback
        activity.takePhoto()
        // True tells WebView that the request is taken and valueCallback will answer it.
        return true
    }
}
