/*
 * Web view client for a screen with pull-to-refresh. It shows progress when a page starts unless a
 * refresh is already running. It clears progress and the refreshing flag when a page finishes or
 * fails. Finished pages get bottom padding equal to the bottom navigation height. Loading
 * decisions and error codes go to the lambdas passed in.
 */
package com.teldator.common.ui.view.elements

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teldator.common.R
import com.teldator.common.ui.view.interfaces.IRefreshHandler
import com.teldator.common.utils.extensions.injectCss
import com.teldator.common.utils.extensions.loadBlankErrorPage
import com.teldator.common.utils.extensions.showSslErrorAlert

class FeaturedWebViewClient(private val refreshHandler: IRefreshHandler,
                            val overrideLoading: (WebView, String) -> Boolean,
                            val onReceivedErrorAction: (Int) -> Unit) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return overrideLoading(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // Skipped while isRefreshing is set, so a refresh in progress does not also trigger this
        // progress display.
        if (!refreshHandler.isRefreshing.get()) refreshHandler.showProgress()
    }

    override fun onPageFinished(view: WebView, url: String) {
        refreshHandler.hideProgress()
        refreshHandler.isRefreshing.set(false)
        // getDimension returns pixels, and dividing by density converts them to
        // density-independent units. For example, 168 pixels at density 3 gives 56px of CSS
        // padding.
        view.injectCss("body", "body { padding-bottom: ${view.context.resources.getDimension(
                R.dimen.bottom_nav_height) / view.context.resources.displayMetrics.density}px; }")
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // The blank page replaces the failed content first. Progress and the refreshing flag are
        // then reset before the caller receives the error code.
        view?.loadBlankErrorPage()

        refreshHandler.hideProgress()
        refreshHandler.isRefreshing.set(false)
        onReceivedErrorAction(errorCode)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        view.showSslErrorAlert(handler)
    }
}
