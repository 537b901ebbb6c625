package com.teldator.common.utils.extensions

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.Html
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.teldator.common.R

/**
 * Schemes the web view opens itself, or that the callers hand to a mail or phone app.
 */
private val ownSchemes = setOf("http", "https", "mailto", "tel", "about", "data", "file", "javascript")

/**
 * Settings the app's pages need (JavaScript, DOM storage, geolocation), the two clients, and a
 * dark rendering of the pages while the app is in night mode.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.initWithDarkTheme(webViewClient: WebViewClient, webChromeClient: WebChromeClient) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.setGeolocationEnabled(true)
    this.webViewClient = webViewClient
    this.webChromeClient = webChromeClient
    val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    if (isNightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        @Suppress("DEPRECATION")
        settings.forceDark = WebSettings.FORCE_DARK_ON
    }
}

/**
 * Shows [message] centred on a page of the colour [backgroundColor].
 */
fun WebView.loadCustomErrorPage(@StringRes message: Int, @ColorRes backgroundColor: Int = android.R.color.white) {
    val background = String.format("#%06X", ContextCompat.getColor(context, backgroundColor) and 0xFFFFFF)
    val text = Html.escapeHtml(context.getString(message))
    val page = "<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head>" +
            "<body style=\"background:$background;display:flex;align-items:center;justify-content:center;" +
            "height:100vh;margin:0;font-family:sans-serif;text-align:center\"><p>$text</p></body></html>"
    loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
}

fun WebView.loadBlankErrorPage() = loadUrl("about:blank")

/**
 * Appends a style element holding [css] to the page's first [tag] element.
 */
fun WebView.injectCss(tag: String, css: String) {
    val escaped = css.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n")
    evaluateJavascript(
        "(function(){var s=document.createElement('style');s.innerHTML='$escaped';" +
                "var p=document.getElementsByTagName('$tag')[0];if(p)p.appendChild(s);})()", null
    )
}

/**
 * Whether [url] is a link for another app (market:, intent: and the like) that the web view can't
 * open.
 */
fun WebView.isExclusion(url: String): Boolean = Uri.parse(url).scheme?.lowercase() !in ownSchemes

/**
 * Tells the user that the page's certificate is not valid; the page is not loaded.
 */
fun WebView.showSslErrorAlert(handler: SslErrorHandler) {
    MaterialAlertDialogBuilder(context)
        .setTitle(R.string.all_error)
        .setMessage(R.string.webview_loading_failed)
        .setPositiveButton(android.R.string.ok, null)
        .setOnDismissListener { handler.cancel() }
        .show()
}
