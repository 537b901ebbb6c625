package com.teldator.common.ui.activities.browser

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
) : CustomWebViewClient(viewModel, overrideLoading, backgroundColor)
