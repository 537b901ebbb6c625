/*
 * Shows one web page, given by URL in the fragment arguments, in a WebView inside the AR activity.
 * It also routes tapped links, sends PDFs through a document viewer, and rotates its own container
 * to follow device orientation. newInstance stores the URL and link flag. onViewCreated wires the
 * WebView clients and picks the first page. onResume measures the container on first layout and
 * starts the orientation listener. That listener rotates the container, switches the status bar,
 * and re-applies cutout margins through showStatusBar and addMarginsToCutout. The binding, and
 * everything reached through it, is valid only between onCreateView and onDestroyView.
 */
package com.teldator.common.ui.fragments.webView

import android.graphics.Color
import android.os.Bundle
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.RotateAnimation
import android.webkit.GeolocationPermissions
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.teldator.common.R
import com.teldator.common.common.animation.setOnAnimationEndListener
import com.teldator.common.databinding.FragmentWebviewBinding
import com.teldator.common.ui.activities.browser.BearBrowserActivity
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.fragments.abs.ArRootChildFragment
import com.teldator.common.ui.view.elements.BearOrientationListener
import com.teldator.common.ui.view.elements.BearOrientationListener.ScreenOrientation
import com.teldator.common.ui.view.elements.CustomWebChromeClient
import com.teldator.common.ui.view.elements.CustomWebViewClient
import com.teldator.common.ui.viewmodels.browser.BrowserViewModel
import com.teldator.common.utils.StatusBarStates
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.browse
import com.teldator.common.utils.extensions.callTo
import com.teldator.common.utils.extensions.dpToPx
import com.teldator.common.utils.extensions.doNotFitPadding
import com.teldator.common.utils.extensions.fitTopPadding
import com.teldator.common.utils.extensions.getAttributeColor
import com.teldator.common.utils.extensions.initWithDarkTheme
import com.teldator.common.utils.extensions.isExclusion
import com.teldator.common.utils.extensions.loadCustomErrorPage
import com.teldator.common.utils.extensions.mailTo
import com.teldator.common.utils.extensions.resetCutoutMargin
import com.teldator.common.utils.extensions.textView
import com.teldator.common.utils.extensions.withArguments
import com.google.android.material.snackbar.Snackbar
import kotlin.math.absoluteValue
import kotlin.math.sign

class WebViewMarkerFragment : ArRootChildFragment<BearARActivity>() {

    // region View Binding
    private var _binding: FragmentWebviewBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null there.
     */
    internal val binding get() = _binding!!
    // endregion

    private var isOpenLinkInAppBrowser = true

    /**
     * Container size captured when the orientation listener initialises. A positive initHeight
     * also tells onResume that initialisation already happened.
     */
    internal var initWidth: Int = 0
    internal var initHeight: Int = 0

    private val screenName: String = ScreenNames.WEB_VIEW.description

    val viewModel by lazy { BrowserViewModel(subscription, true, this) }

    /**
     * An empty string here makes onViewCreated show the loading-failed error page, since blank
     * URLs are checked first.
     */
    val startingUrl by lazy { arguments?.getString(URL_PARAM) ?: "" }

    /**
     * Created on first use with overrideUrlLoading as the link callback, so every link decision
     * goes through this fragment.
     */
    val webViewClient by lazy {
        object : CustomWebViewClient(
            viewModel,
            { webView, url -> overrideUrlLoading(webView, url) }) {

            // When a failed request ends in ".pdf" (case-insensitive), the PDF is handed to the
            // view model instead of leaving the viewer's error.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                val url = request.url.toString()

                if (url.endsWith(".pdf", true)) {
                    // Strip the document viewer prefix to get the original PDF address
                    viewModel.loadPdf(BearBrowserActivity.pdfUrlFromViewer(url))
                }
            }
        }
    }

    private var _webChromeClient: CustomWebChromeClient? = null

    /**
     * Built on first access and cached until onDestroyView clears it, so a recreated view gets a
     * client bound to the new fullscreen container and WebView. Accessing it needs a live binding.
     * Geolocation prompts are forwarded to showGeoAlert.
     */
    val webChromeClient: CustomWebChromeClient
        get() = _webChromeClient ?: CustomWebChromeClient(
            viewModel,
            binding.contentWebview.fullscreenContainer as ViewGroup,
            listOf(binding.webView),
            { origin -> showGeoAlert(origin, this) }).also { _webChromeClient = it }

    /**
     * Extra gap added only when the bottom safe inset is non-zero.
     */
    private val additionalCutoutMargin: Int by lazy {
        ctx.dpToPx(2)
    }

    private val orientationListener by lazy {
        object : BearOrientationListener(ctx) {
            /**
             * Runs after the first global layout, so the container's width and height are already
             * measured.
             */
            override fun init() {
                showStatusBar()
                binding.container.let {
                    initWidth = it.width
                    initHeight = it.height
                }
                enable()
                super.init()
            }

            /**
             * Only quarter turns (difference of 90 or 270 degrees) change the layout size; a
             * 180-degree turn just animates.
             */
            override fun onAngleChanged(startDeg: Int, endDeg: Int) {
                val dispatcherView = binding.container

                val diff = endDeg - startDeg
                val diffAbs = diff.absoluteValue
                if (diffAbs == 90 || diffAbs == 270) {
                    when (screenOrientation) {
                        // Swaps width and height and shifts the box so its centre stays put after
                        // rotation. With 1080x2000: layout becomes 2000x1080, translationX is
                        // (1080-2000)/2 = -460 and translationY is +460.
                        ScreenOrientation.LANDSCAPE, ScreenOrientation.LANDSCAPE_REVERSE -> {
                            dispatcherView.layoutParams.width = initHeight
                            dispatcherView.layoutParams.height = initWidth

                            dispatcherView.translationX = (initWidth - initHeight) / 2f
                            dispatcherView.translationY = (initHeight - initWidth) / 2f

                            hideStatusBar()
                        }
                        else -> {
                            dispatcherView.layoutParams.width = initWidth
                            dispatcherView.layoutParams.height = initHeight

                            dispatcherView.translationX = 0f
                            dispatcherView.translationY = 0f

                            // The status bar comes back for every non-landscape orientation except
                            // PORTRAIT_REVERSE.
                            if (screenOrientation != ScreenOrientation.PORTRAIT_REVERSE) {
                                showStatusBar()
                            }
                        }
                    }
                }
                dispatcherView.invalidate()
                dispatcherView.requestLayout()

                // Difference 90 animates +90 and -90 animates -90. Any difference of 270, such as
                // 0 to 270, animates -90 instead of a three-quarter turn.
                val angle = if (diffAbs == 270) -90f else diff.sign * 90f
                // Rotates about the centre of the original container size over 250 ms, starting
                // from the current rotation.
                RotateAnimation(
                    0f, angle,
                    initWidth / 2f, initHeight / 2f
                ).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 250
                }.let { animation ->
                    animation.setOnAnimationEndListener {
                        dispatcherView.clearAnimation()
                        // Keeps the final rotation within -180..180: endDeg 270 becomes -90, 180
                        // stays 180.
                        dispatcherView.rotation = if (endDeg > 180) endDeg - 360f else endDeg.toFloat()
                    }
                    dispatcherView.startAnimation(animation)
                }
            }
        }
    }

    companion object {

        const val URL_PARAM = "WebViewMarkerFragment_PARAM"
        const val OPEN_LINK_IN_APP_BROWSER_PARAM = "WebViewMarkerFragment_OPEN_LINK_IN_APP_BROWSER_PARAM"

        /**
         * Packs the URL and link flag under the keys above. Read them back through startingUrl and
         * onViewCreated.
         */
        fun newInstance(url: String, openLinkInAppBrowser: Boolean): WebViewMarkerFragment {
            return WebViewMarkerFragment().withArguments(
                URL_PARAM to url,
                OPEN_LINK_IN_APP_BROWSER_PARAM to openLinkInAppBrowser
            )
        }

    }

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the lazily created view model to the layout's binding variable.
        _binding = FragmentWebviewBinding.inflate(inflater, container, false).apply {
            viewModel = this@WebViewMarkerFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onBackPressed pauses the same auxiliary AR screen again.
        parentActivity?.resumeArOnAuxiliaryScreen()

        binding.webView.apply {
            visibility = View.VISIBLE
            setBackgroundColor(Color.TRANSPARENT)
            // Reading webChromeClient here creates it, which needs the binding set just above.
            initWithDarkTheme(
                this@WebViewMarkerFragment.webViewClient,
                this@WebViewMarkerFragment.webChromeClient
            )
            // Page scripts can call WebAppInterface methods through the global name "androidApp".
            addJavascriptInterface(WebAppInterface(), "androidApp")
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        isOpenLinkInAppBrowser = arguments?.getBoolean(OPEN_LINK_IN_APP_BROWSER_PARAM) ?: true

        // Stays off until onResume enables or initialises it.
        orientationListener.disable()

        // When the view model starts preparing a PDF and the starting page itself is a PDF, the
        // view is closed. The subscription is held in the shared subscription container.
        subscription.add(viewModel.preparingPdfSubject
            .subscribe {
                if (startingUrl.endsWith(".pdf", true)) {
                    viewModel.closeView()
                }
            })
        // Checked in order: blank URL, then no network (both show a local error page), then a PDF
        // opened via the viewer URL, else a direct load.
        when {
            startingUrl.isBlank() -> binding.webView.loadCustomErrorPage(R.string.webview_loading_failed)
            !NetworkStatusHandler.isNetworkAvailable() -> binding.webView.loadCustomErrorPage(R.string.all_error_no_network)
            startingUrl.endsWith(".pdf", true) -> binding.webView.loadUrl(BearBrowserActivity.pdfViewerUrl(startingUrl))
            else -> binding.webView.loadUrl(startingUrl)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setStatusBarAccentColor(true)
    }


    /**
     * True paints the window status bar with the attribute colour and marks it accent; false only
     * switches the state to transparent.
     */
    private fun setStatusBarAccentColor(isAccentColorSet: Boolean) {
        parentActivity?.let {
            if (isAccentColorSet) {
                it.window.setStatusBarColor(it.getAttributeColor())
                it.setStatusBarState(StatusBarStates.ACCENT_COLOR)
            } else {
                it.setStatusBarState(StatusBarStates.TRANSPARENT)
            }
        }
    }

    /**
     * In landscape the status bar is hidden, so both filler views go and all margins are zeroed.
     */
    override fun addMarginsToCutout(displayCutout: DisplayCutout) {
        if ((orientationListener.screenOrientation == ScreenOrientation.LANDSCAPE) or (orientationListener.screenOrientation == ScreenOrientation.LANDSCAPE_REVERSE)
        ) {
            binding.filledTopCutout.visibility = View.GONE
            binding.filledBottomCutout.visibility = View.GONE
            binding.webView.resetCutoutMargin(0, 0, 0, 0)
            binding.contentWebview.cutContainer.resetCutoutMargin(0, 0, 0, 0)
            return
        }
        // At density 3, a safe bottom inset of 60 px becomes 60 + 6 = 66 px; no bottom cutout
        // gives 0.
        val bottomInset = when {
            displayCutout.safeInsetBottom > 0 -> displayCutout.safeInsetBottom + additionalCutoutMargin
            else -> 0
        }

        when (orientationListener.screenOrientation) {
            ScreenOrientation.PORTRAIT -> {
                binding.contentWebview.cutContainer.resetCutoutMargin(0, 0, 0, bottomInset)
                binding.webView.resetCutoutMargin(0, 0, 0, bottomInset)
            }
            else -> {
                binding.contentWebview.cutContainer.resetCutoutMargin(0, bottomInset, 0, 0)
                binding.webView.resetCutoutMargin(0, bottomInset, 0, 0)
            }
        }

        // The bottom filler view takes exactly the inset height so the cut area is covered.
        if (bottomInset > 0) {
            binding.filledBottomCutout.apply {
                layoutParams.height = bottomInset
                visibility = View.VISIBLE
            }
        } else {
            binding.filledBottomCutout.visibility = View.GONE
        }
    }

    /**
     * Disables the listener before pausing so no rotation runs while the page is paused.
     */
    override fun onPause() {
        orientationListener.disable()
        binding.webView.onPause()
        binding.webView.stopLoading()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Margins are re-applied because orientation may have changed while paused.
        displayCutout?.let { addMarginsToCutout(it) }
        if (initHeight > 0) {
            orientationListener.enable()
        } else {
            // The listener removes itself before calling init, so measurement and initialisation
            // happen once per listener registration.
            binding.container.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        orientationListener.init()
                    }
                })
        }
        binding.webView.onResume()

        recordScreenView(screenName, javaClass.simpleName)
    }

    /**
     * The WebView is destroyed before super, while the binding still exists. The cached chrome
     * client and binding are dropped last.
     */
    override fun onDestroyView() {
        orientationListener.destroy()
        setStatusBarAccentColor(false)
        binding.webView.destroy()
        super.onDestroyView()
        _webChromeClient = null
        _binding = null
    }
    // endregion

    override fun onBackPressed(): Boolean {
        // Clears the AR view and pauses the auxiliary AR screen, then reports the press as
        // handled.
        clearArView()
        parentActivity?.pauseArOnAuxiliaryScreen()
        return true
    }

    override fun showAlert(message: String) {
        // The snackbar sits in the coordinator, and its text is adjusted for a bottom cutout.
        val snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG)
        activity?.applySupportBottomCutout(snackbar.textView)
        snackbar.show()
    }

    /**
     * Allow or deny is passed to the WebView callback with retain set to false, so the choice is
     * not remembered.
     */
    fun showGeoAlert(origin: String?, callback: GeolocationPermissions.Callback) {
        showDialogAlert(
            R.string.webview_permission_location_title,
            R.string.webview_permission_location_message,
            { callback.invoke(origin, true, false) },
            { callback.invoke(origin, false, false) }
        )
    }

    /**
     * Returns true when this fragment handled the URL itself and false to let the WebView load it.
     * Exclusions open externally even offline. With no network, every other link only shows a
     * snackbar.
     */
    fun overrideUrlLoading(view: WebView, url: String): Boolean {
        when {
            view.isExclusion(url) -> {
                browse(url)
            }

            !NetworkStatusHandler.isNetworkAvailable() -> {
                showAlert(getString(R.string.all_error_no_network))
            }

            url.startsWith("mailto:") -> {
                mailTo(url)
            }

            url.startsWith("tel:") -> {
                callTo(url)
            }

            // With the flag on and the client's isFirst false, links open in the internal browser,
            // so later PDFs never reach the viewer branch here.
            isOpenLinkInAppBrowser && !webViewClient.isFirst -> {
                activityFactory.showInternalBrowser(ctx, url)
            }

            url.endsWith(".pdf", true) -> {
                view.loadUrl(BearBrowserActivity.pdfViewerUrl(url))
            }

            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Drops the coordinator's padding so content can use the area the hidden status bar freed.
     */
    internal fun hideStatusBar() {
        parentActivity?.let {
            it.setStatusBarState(StatusBarStates.HIDDEN)
            binding.coordinator.doNotFitPadding()
        }
    }

    /**
     * Restores top padding and recomputes cutout margins for the current orientation.
     */
    internal fun showStatusBar() {
        parentActivity?.let {
            it.setStatusBarState(StatusBarStates.ACCENT_COLOR)

            binding.coordinator.fitTopPadding()
            displayCutout?.let { addMarginsToCutout(it) }
        }
    }

}
