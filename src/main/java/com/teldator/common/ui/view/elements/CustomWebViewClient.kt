/*
 * Web view client that passes URL loading decisions to a lambda, marks when the first non-redirect
 * page has finished, and replaces failed pages with a local error page. The error text depends on
 * network state and the error code, and SSL errors are handed with their handler to an alert.
 */
package com.teldator.common.ui.view.elements

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.teldator.common.R
import com.teldator.common.ui.view.interfaces.IProgressHandler
import com.teldator.common.utils.extensions.loadCustomErrorPage
import com.teldator.common.utils.extensions.showSslErrorAlert

open class CustomWebViewClient(val progressHandler: IProgressHandler? = null,
                               val overrideLoading: (WebView, String) -> Boolean = { _, _ -> false },
                               val backgroundColor: Int = android.R.color.white) : WebViewClient() {

    // Stays true until a page whose URL is not a redirect link finishes loading.
    var isFirst = true

    private fun redirected(url: String): Boolean {
        // Matches any URL containing the host pattern followed later by an "&go=http" parameter;
        // finishing such a page leaves isFirst unchanged.
        return url.matches(".*\\.bear2b\\.com.*&go=http.*".toRegex())
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return overrideLoading(view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (isFirst && !redirected(url)) isFirst = false
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        progressHandler?.hideProgress()
        // Network state is checked first, so with no connection every error code shows the
        // no-network text. Host lookup and timeout errors share the timeout text.
        view?.loadCustomErrorPage(when {
            !NetworkStatusHandler.isNetworkAvailable() -> R.string.all_error_no_network
            (errorCode == ERROR_HOST_LOOKUP) || (errorCode == ERROR_TIMEOUT) -> R.string.all_error_network_timeout
            errorCode == ERROR_CONNECT -> R.string.all_error_no_network
            else -> R.string.all_error_unknown
        }, backgroundColor)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        view.showSslErrorAlert(handler)
    }
}
