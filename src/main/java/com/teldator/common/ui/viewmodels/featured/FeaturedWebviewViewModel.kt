/*
 * Fetches a featured page's title and relative path from a provider, builds an authenticated
 * webview URL from them and watches the webview's load with a 10-second timeout. Loading starts at
 * construction from the provider's get call, while refreshWebview goes to getFromRest. A non-blank
 * url arms the timeout, each new progress value re-arms it, and progress 100 clears it. Every
 * failure ends in handleNetworkException, which shows the no-content text and button; a non-blank
 * text in turn blanks url. withUiUpdate hides the error state and shows progress while a fetch
 * runs.
 */
package com.teldator.common.ui.viewmodels.featured

import android.os.Handler
import android.webkit.WebViewClient
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.utils.extensions.just
import com.jalvazo.common.internal.utils.extensions.errors.NoNetworkException
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.entities.dto.FeaturedWebview
import com.teldator.common.data.providers.FeaturedWebviewProvider
import com.teldator.common.ui.view.interfaces.IFeaturedWebview
import com.teldator.common.ui.view.interfaces.IRefreshHandler
import com.teldator.common.ui.viewmodels.abs.ShowMarkerViewModel
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.databinding.abs.RecyclerBindingHelper
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.errors.EmptyContentException
import com.teldator.common.utils.extensions.onChange
import com.teldator.common.utils.extensions.justAdd
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.teldator.common.utils.extensions.isNotNullOrBlank
import com.teldator.common.utils.extensions.networkErrorMsg
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * View model for fragment with featured content webview.
 *
 * @see ShowMarkerViewModel
 * @see IRefreshHandler
 * @see Handler
 * @see FeaturedWebviewProvider
 * @see NetworkStatusHandler
 * @see AnalyticsEvents
 *
 * @param subscription [CompositeDisposable] of allocated subscriptions
 * @param view [IFeaturedWebview] implementation for controlling the webview
 * @param defaultNoContentText Default text shown when there is no content
 */
class FeaturedWebviewViewModel(
    subscription: CompositeDisposable,
    defaultNoContentText: String,
    private val view: IFeaturedWebview?
) :
    ShowMarkerViewModel<IRecyclerItemViewModel>(
        defaultNoContentText,
        subscription,
        view
    ), IRefreshHandler {

    /**
     * Scene Title
     */
    val title = ObservableField(ctx.getString(R.string.featured_title))
    /**
     * True only for swipe-to-refresh; while set, withUiUpdate skips the progress marker, and
     * clearWebviewLoadingState resets it.
     */
    override val isRefreshing = ObservableBoolean()

    /**
     * Scene content URL.
     */
    val url = ObservableField("").onChange {
        // Only a non-blank URL arms the timeout; blanking the url does not arm it.
        if (it.get().isNotNullOrBlank()) {
            setWebviewLoadingTimeout()
        }
    }

    override val noContentTextVisibility = ObservableBoolean(false)
    /**
     * Any non-blank error text blanks url, so isContentEmpty turns true; the empty text set on
     * completion leaves url untouched.
     */
    override val noContentText = ObservableField(defaultNoContentText).onChange {
        if (it.get().isNotNullOrBlank()) {
            url.set("")
        }
    }
    override val bindingHelper = RecyclerBindingHelper<IRecyclerItemViewModel>(0, 0)

    private val provider: FeaturedWebviewProvider by lazy { BearApplication.get().appComponent.featuredWebviewProvider }
    private val contentUrl: String by lazy { BearApplication.config.contentUrl.url }
    /**
     * Last progress value below 100 that was reported, used to drop repeats; back to 0 after
     * clearing.
     */
    private var webviewLoadingProgress = 0
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds this
     * view model.
     */
    private val webviewLoadingHandler = Handler()
    /**
     * Empty when no webview token is held, and setWebviewStartingUrl then builds no URL.
     */
    private val token: String get() = BearApplication.webViewToken.get() ?: ""
    val appDeepLink: String by lazy {
        ctx.getString(R.string.deeplink)
    }

    init {
        // Starts loading as soon as the view model exists.
        getFeedUrlAndTitle()
    }

    override val isContentEmpty: Boolean get() = url.get().isNullOrBlank()

    /**
     * Handles webview loading progress.
     *
     * @param newProgress loading progress
     */
    override fun onProgressChanged(newProgress: Int) {
        // Example: 30 is stored and re-arms the timeout, a second 30 is ignored, and 100 clears
        // the whole loading state.
        when (newProgress) {
            100 -> {
                clearWebviewLoadingState()
            }
            // A non-constant branch, compared with the stored value when the call runs.
            webviewLoadingProgress -> {
                // ignoring
            }
            else -> {
                webviewLoadingProgress = newProgress
                setWebviewLoadingTimeout()
            }
        }
    }

    override fun refreshContent() {
        // Acts only while the error text is shown, so a working page is not reloaded.
        if (this.noContentTextVisibility.get()) {
            refreshWebview(false)
        }
    }

    override fun onNoContentButtonClick() {
        refreshWebview(false)
    }

    /**
     * Reloads the featured content.
     *
     * @param fromSwipeToRefresh Marked as true if fun called from swipe to refresh layout
     */
    fun refreshWebview(fromSwipeToRefresh: Boolean) {
        if (fromSwipeToRefresh) {
            view?.logAnalyticsEvent(AnalyticsEvents.FEATURED_SCREEN_MANUAL_REFRESH.it)
        }
        // Mirrors the source of the refresh so that the swipe spinner replaces the progress
        // marker.
        isRefreshing.set(fromSwipeToRefresh)
        // Offline with no error shown yet: only a dialog, and the current page stays. Offline with
        // an error already shown: the REST call still runs and its failure refreshes the error
        // text.
        if (!NetworkStatusHandler.isNetworkAvailable() && !noContentTextVisibility.get()) {
            view?.showNetworkErrorDialog()

            isRefreshing.set(false)
            hideProgress()
        } else {
            // Blanking first makes an unchanged URL differ from url.get() again, so it is set,
            // reloads and re-arms the timeout.
            url.set("")
            getFeedUrlAndTitleFromRest()
        }
    }

    private fun getFeedUrlAndTitle() {
        // Errors appear only while nothing is displayed, so a failed read here does not replace a
        // page already shown.
        justAdd(
            subscription,
            provider.get()
                .map {
                    // A blank title keeps the one shown before, at first the featured_title
                    // resource.
                    if (!it.title.isNullOrBlank()) {
                        title.set(it.title)
                    }
                    setWebviewStartingUrl(it)
                }
                .withUiUpdate()
                .runOnIoObsOnMain()
                .subscribeReporting(onError = {
                    if (isContentEmpty) handleNetworkException(it)
                })
        )
    }

    private fun getFeedUrlAndTitleFromRest() {
        // Unlike getFeedUrlAndTitle, every failure here is shown.
        justAdd(
            subscription,
            provider.getFromRest()
                .map {
                    if (!it.title.isNullOrBlank()) {
                        title.set(it.title)
                    }
                    setWebviewStartingUrl(it)
                }
                .withUiUpdate()
                .runOnIoObsOnMain()
                .subscribeReporting(onError = { handleNetworkException(it) })
        )
    }

    private fun setWebviewStartingUrl(featuredWebview: FeaturedWebview) {
        if (!featuredWebview.url.isNullOrBlank() && token.isNotBlank()) {
            // Example: contentUrl C, path P and token T give
            // "C/P?token=T&ar_mode_available=true&lang=" plus the device language, device id and
            // deeplink string; no part is URL-encoded.
            val startingUrl = "${contentUrl}/${featuredWebview.url}?token=$token&ar_mode_available=true" +
                    "&lang=${Locale.getDefault().language}" +
                    "&device_id=${BearApplication.get().deviceInfo.deviceId}" +
                    "&deeplink=$appDeepLink"

            // Setting an identical URL would fire onChange again and restart the timeout.
            if (startingUrl != url.get()) {
                url.set(startingUrl)
            }
        }
    }

    fun handleWebviewException(errorCode: Int) {
        // The network check comes first, so when offline any error code becomes
        // NoNetworkException; timeout and connect codes become TimeoutException, and all other
        // codes become IllegalArgumentException for networkErrorMsg.
        when {
            !NetworkStatusHandler.isNetworkAvailable() -> {
                handleNetworkException(NoNetworkException())
            }
            errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT -> {
                handleNetworkException(TimeoutException())
            }
            else -> {
                handleNetworkException(IllegalArgumentException())
            }
        }
    }

    override fun handleNetworkException(throwable: Throwable) {
        val message = networkErrorMsg(throwable, ctx)
        clearWebviewLoadingState()
        // Empty content shows the default text without a retry button, and the button animation is
        // off when the network is missing.
        val isEmptyContent = throwable is EmptyContentException
        if (!isEmptyContent) {
            noContentButtonAnimateLayoutChanges.set(throwable !is NoNetworkException)
            noContentButtonVisibility.set(true)
        }
        noContentTextVisibility.set(true)
        noContentText.set(if (isEmptyContent) defaultNoContentText else message)
    }

    fun clearWebviewLoadingState() {
        webviewLoadingProgress = 0
        // A null token removes every pending callback and message, which cancels the scheduled
        // timeout.
        webviewLoadingHandler.removeCallbacksAndMessages(null)
        hideProgress()
        isRefreshing.set(false)
    }

    private fun setWebviewLoadingTimeout() {
        // After 10,000 ms on webviewLoadingHandler, stops the webview and reports a timeout like
        // any other network failure.
        webviewLoadingHandler.just(
            {
                view?.stopWebviewLoading()
                handleNetworkException(TimeoutException())
            }, 10 * 1000 // 10 sec
        )
    }

    /**
     * The true argument makes errors wait the 500 ms as well. On subscribe the error text and
     * button are hidden, and on completion the text is blanked.
     */
    override fun <T> Observable<T>.withUiUpdate(): Observable<T> =
        delay(500, TimeUnit.MILLISECONDS, true)
            .doOnSubscribe {
                noContentTextVisibility.set(false)
                noContentButtonVisibility.set(false)
                if (!isRefreshing.get()) {
                    showProgress()
                }
            }
            .doOnComplete { noContentText.set("") }

    /**
     * Same as the Observable form, but the text is blanked on success.
     */
    override fun <T> Single<T>.withUiUpdate(): Single<T> =
        delay(500, TimeUnit.MILLISECONDS, true)
            .doOnSubscribe {
                noContentTextVisibility.set(false)
                noContentButtonVisibility.set(false)
                if (!isRefreshing.get()) {
                    showProgress()
                }
            }
            .doOnSuccess { noContentText.set("") }

    /**
     * Paging hooks do nothing here because the content is a webview, not recycler items.
     */
    override fun loadFirstItems() {}

    override fun loadNextPageOfItems() {}

    override fun refreshItems() {}
}
