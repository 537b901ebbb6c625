/*
 * Shows a web page in a WebView with a bottom navigation bar and routes taps on links by their URI
 * scheme. The lazily built view model is shared by the data binding, the web view client and the
 * chrome client, and this fragment is passed to it as the IFeaturedWebview callback target. The
 * client sends URL overrides to overrideUrlLoading and errors to the view model. The binding
 * exists only between onCreateView and onDestroyView, so every member that touches it must run
 * inside that window.
 */
package com.teldator.common.ui.fragments.featured

import android.content.res.Configuration
import android.os.Bundle
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.databinding.FragmentFeaturedWebviewBinding
import com.teldator.common.ui.fragments.abs.HelpMenuFragment
import com.teldator.common.ui.fragments.help.FeaturedHelpFragment
import com.teldator.common.ui.view.elements.FeaturedWebViewClient
import com.teldator.common.ui.view.elements.FeaturedWebviewChromeClient
import com.teldator.common.ui.view.interfaces.IFeaturedWebview
import com.teldator.common.ui.viewmodels.featured.FeaturedWebviewViewModel
import com.teldator.common.utils.LinkManager
import com.teldator.common.utils.ShowCameraResult
import com.teldator.common.utils.ShowMarkerResult
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.browse
import com.teldator.common.utils.extensions.callTo
import com.teldator.common.utils.extensions.fitTopPadding
import com.teldator.common.utils.extensions.initWithDarkTheme
import com.teldator.common.utils.extensions.mailTo
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.textView
import com.teldator.common.utils.extensions.toUriOrNull
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.Delegates
import timber.log.Timber

class FeaturedWebviewFragment : HelpMenuFragment(), IFeaturedWebview {

    private var _binding: FragmentFeaturedWebviewBinding? = null
    override val isHelpEnabled = false
    override val fragmentToolbar: Toolbar get() = binding.toolbar
    /**
     * Reads and writes go through a delegate built from
     * BearApplication.appInfo.isFeaturedHelpNeverShown, not through a plain backing field.
     */
    override var isFirstHelp: Boolean by Delegates.preference(BearApplication.appInfo.isFeaturedHelpNeverShown)
    override val helpDialogTitle by lazy { getString(R.string.all_help_title) }

    /**
     * Each entry is a factory, so every invocation builds a fresh FeaturedHelpFragment instead of
     * reusing one instance.
     */
    override val helpPagesFactory = arrayListOf<() -> Fragment>(
        { FeaturedHelpFragment.newInstance() },
    )

    /**
     * The first access happens in onCreateView, when the fragment is attached and getString can
     * resolve the empty-state text.
     */
    override val viewModel: FeaturedWebviewViewModel by lazy {
        FeaturedWebviewViewModel(subscription, getString(R.string.featured_empty), this)
    }

    private val linkManager = LinkManager(ctx)

    /**
     * Built once per fragment instance and reused if the view is recreated. The URL lambda ignores
     * its first argument and returns the Boolean from overrideUrlLoading.
     */
    private val webviewClient: FeaturedWebViewClient by lazy {
        FeaturedWebViewClient(
            viewModel,
            { _, u -> overrideUrlLoading(u) },
            { viewModel.handleWebviewException(it) },
        )
    }

    /**
     * The custom getter builds a new chrome client on every access, tied to the containers of the
     * current binding. It is read only in onViewCreated, so it always matches the live view.
     */
    private val webchromeClient: FeaturedWebviewChromeClient
        get() = FeaturedWebviewChromeClient(
            viewModel,
            binding.fullscreenContainer as ViewGroup,
            listOf(
                binding.webviewContainer, binding.toolbar
            ),
            { origin -> showGeoAlert(origin, this) }
        )

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeaturedWebviewBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.initWithDarkTheme(
            webviewClient, webchromeClient
        )

        // The fragment itself is the click listener, and onClick dispatches on the view id.
        binding.bottomNavigation.btmNavHistory.setOnClickListener(this)
        binding.bottomNavigation.btmNavScan.setOnClickListener(this)
        binding.bottomNavigation.btmNavFeatured.isChecked = true

        view.fitTopPadding()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        parentActivity?.updateStatusBar()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btmNavHistory -> arFragmentsFactory?.showHistoryFragment()
            R.id.btmNavScan -> showScanScreen()
        }
    }

    /**
     * The web view is paused before the base pause logic runs, and on resume it is resumed after
     * the base logic.
     */
    override fun runOnPause() {
        binding.webView.onPause()
        super.runOnPause()
    }

    override fun runOnResume() {
        super.runOnResume()
        binding.webView.onResume()
        recordScreenView(ScreenNames.FEATURED.description, javaClass.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending loading timeout would reach the destroyed view, so it is removed with it.
        viewModel.clearWebviewLoadingState()
        // The binding is released last, after the view model's loading state has been cleared.
        _binding = null
    }

    override fun refreshWebview() {
        // Reloads the URL currently held by the view model and does nothing when it is null.
        viewModel.url.get()?.let(binding.webView::loadUrl)
    }

    override fun stopWebviewLoading() {
        binding.webView.stopLoading()
    }

    private fun overrideUrlLoading(url: String): Boolean {
        // An unparsable URL returns false, so the link is not claimed as handled.
        val uri = url.toUriOrNull() ?: return false
        when (uri.scheme) {
            // Links with the app's own scheme are handled in-app as deeplinks
            viewModel.appDeepLink -> linkManager.handle(uri).onSuccess { result ->
                when (result) {
                    is ShowCameraResult -> showScanScreen()
                    is ShowMarkerResult -> viewModel.showMarker(
                        result.targetId,
                        MarkerSource.FEATURED,
                        if (result.enableArMode) {
                            // For example, enableArMode = true gives SURFACE and false gives
                            // IMAGE_FIXED.
                            TrackingMode.SURFACE
                        } else {
                            TrackingMode.IMAGE_FIXED
                        },
                        result.hideMarker
                    )
                    else -> {
                        // Deeplink result types other than camera or marker are logged and shown
                        // as a generic error.
                        Timber.e("Unknown deeplink result type - $result. Skipping")
                        showAlert(R.string.all_error_unknown)
                    }
                }
            }.onFailure {
                Timber.d(it)
                showAlert(R.string.all_error_unknown)
            }
            "mailto" -> mailTo(url)
            "tel" -> callTo(url)
            else -> browse(url)
        }
        // Every parsable URL is reported as handled, including deeplinks whose handling failed.
        return true
    }

    private fun showGeoAlert(origin: String?, callback: GeolocationPermissions.Callback) {
        // Confirming grants location access for the origin and cancelling denies it. In both cases
        // the last argument is false, so the decision is not retained.
        showDialogAlert(
            titleId = R.string.webview_permission_location_title,
            messageId = R.string.webview_permission_location_message,
            onPositive = { callback.invoke(origin, true, false) },
            onCancel = { callback.invoke(origin, false, false) }
        )
    }

    override fun showAlert(message: String) {
        // Anchored to the coordinator. When there is no parent activity, the snackbar's text view
        // is shown without the bottom cutout adjustment.
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).apply {
            parentActivity?.applySupportBottomCutout(targetView = textView)
        }.show()
    }

    /**
     * Cutout margins are ignored for this screen.
     */
    override fun addMarginsToCutout(displayCutout: DisplayCutout) = Unit

    /**
     * Returns false for every back press.
     */
    override fun onBackPressed() = false

    companion object {
        fun newInstance() = FeaturedWebviewFragment()
    }
}
