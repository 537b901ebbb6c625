package com.jalvazo.unitysdk.assets

/*
 *
 * This class is used to store information about URL that needs to open in webview.
 *
 *
 * PARAMETERS:
 * [url] - String that contains URL to open.
 * [openLinkInExternalBrowser] - Boolean which defines where link should be opened. If it's true, link will open in external browser, otherwise it will open in webview.
 * [isInstantFullscreen] - Boolean which defines if webview should appear in fullscreen.
 *
 */
data class WebViewURLData(
    val url: String,
    val openLinkInExternalBrowser: Boolean,
    val isInstantFullscreen: Boolean
)
