package com.teldator.common.ui.activities.browser

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.ColorRes
import com.teldator.common.ui.view.elements.CustomWebViewClient
import com.teldator.common.ui.viewmodels.browser.BrowserViewModel

/**
 * The browser's view client: the activity decides where links go.
 */
class BrowserWebViewClient(
    private val activity: BearBrowserActivity,
    viewModel: BrowserViewModel,
    overrideLoading: (WebView, String) -> Boolean,
    @ColorRes backgroundColor: Int
) : CustomWebViewClient(viewModel, overrideLoading, backgroundColor) {

    /**
     * A PDF that the document viewer could not show is downloaded and handed to a PDF app.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        val url = request.url.toString()
        if (url.endsWith(".pdf", true)) activity.viewModel.loadPdf(BearBrowserActivity.pdfUrlFromViewer(url))
    }
}
