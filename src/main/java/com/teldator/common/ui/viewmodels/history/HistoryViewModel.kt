/*
 * Drives the history screen by pulling pages of history entries from HistoryProvider and keeping
 * them in the inherited items list. Each entry is wrapped as a HistoryItemViewModel that calls
 * back into this object to show markers. The first page loads at construction and again on resume,
 * later pages are appended at currentPageOffset, and a refresh replaces the list from the REST
 * source. Clearing history empties the list and resets the offset once the provider finishes.
 */
package com.teldator.common.ui.viewmodels.history

import com.teldator.common.BR
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.providers.HistoryProvider
import com.teldator.common.ui.view.interfaces.IShowMarkerView
import com.teldator.common.ui.viewmodels.abs.ShowMarkerViewModel
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.databinding.abs.RecyclerBindingHelper
import com.teldator.common.utils.extensions.justAdd
import com.teldator.common.utils.extensions.mapToWithReplace
import com.teldator.common.utils.extensions.replaceFromIndexBy
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.internal.utils.extensions.subscribeSilently

import io.reactivex.disposables.CompositeDisposable

class HistoryViewModel(
    subscription: CompositeDisposable, defaultNoContentText: String,
    private val provider: HistoryProvider, private val view: IShowMarkerView?
) : ShowMarkerViewModel<HistoryItemViewModel>(defaultNoContentText, subscription, view) {

    override val bindingHelper: RecyclerBindingHelper<HistoryItemViewModel> = RecyclerBindingHelper(R.layout.item_history,
        BR.viewModel)

    /**
     * Read lazily from the app config, at the latest when the first loaded page is wrapped.
     */
    private val contentUrl: String by lazy { BearApplication.config.contentUrl.url }

    init {
        loadFirstItems()
    }

    fun onViewResumed() {
        loadFirstItemsWithNetworkCheck()
    }

    fun onClearHistoryClick(): Unit? {
        if (items.isNotEmpty()) {
            // The first item's date is passed as the clearing bound, and the list and offset are
            // reset only after the provider call completes.
            provider.clearHistory(items[0].fullDate).runOnIoObsOnMain().subscribeSilently {
                currentPageOffset = 0
                items.clear()
                noContentText.set(defaultNoContentText)
                updateUI()
            }
            // The event is logged right away, not after clearing finishes. The result is null when
            // view is null, just as it is for an empty list.
            return view?.logAnalyticsEvent(AnalyticsEvents.HISTORY_CLEARED.it)
        }
        return null
    }

    override fun loadFirstItems() {
        // Failures here pass false to handleNetworkException, while the next-page and refresh
        // loads pass true.
        subscription.justAdd(provider.getFirstPageOfItems(pageItemsLimitToLoadAtOnce)
            .withPageLoadingNonBlocking()
            .map { loaded ->
                items.replaceFromIndexBy(loaded.map { HistoryItemViewModel(it, contentUrl, this) })
            }.withUiUpdate()
            .withProgress()
            .runOnIoObsOnMain()
            .subscribeReporting(onError = { this.handleNetworkException(it, false) }))
    }

    override fun loadNextPageOfItems() {
        subscription.justAdd(provider.getPageFromRest(pageItemsLimitToLoadAtOnce, currentPageOffset)
            .withPageLoading()
            .map { loaded ->
                loaded.forEach { items.add(HistoryItemViewModel(it, contentUrl, this)) }
                // Returns the same list after appending, so the UI update sees the grown list.
                items
            }.withUiUpdate()
            .withPageProgress()
            .runOnIoObsOnMain()
            .subscribeReporting { this.handleNetworkException(it, true) })
    }

    override fun refreshItems() {
        subscription.justAdd(provider.getFirstPageOfItemsFromRest(pageItemsLimitToLoadAtOnce)
            .withPageLoading()
            .map { loaded ->
                loaded.mapToWithReplace(items) { HistoryItemViewModel(it, contentUrl, this) }
            }.withUiUpdate()
            .withRefresh()
            .runOnIoObsOnMain()
            .subscribeReporting { this.handleNetworkException(it, true) })
        // Logged as soon as the refresh is subscribed, whatever its outcome.
        view?.logAnalyticsEvent(AnalyticsEvents.HISTORY_SCREEN_MANUAL_REFRESH.it)
    }
}
