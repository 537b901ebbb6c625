package com.teldator.common.ui.viewmodels.notifications

import com.teldator.common.BR
import com.teldator.common.R
import com.teldator.common.data.entities.dto.Notification
import com.teldator.common.data.providers.NotificationsProvider
import com.teldator.common.ui.activities.abs.BearActivity
import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.teldator.common.ui.viewmodels.abs.BearPaginatedRecyclerViewModel
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.databinding.abs.RecyclerBindingHelper
import com.teldator.common.utils.extensions.justAdd
import com.teldator.common.utils.extensions.mapToWithReplace
import com.teldator.common.utils.extensions.replaceFromIndexBy
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import io.reactivex.disposables.CompositeDisposable

class NotificationsViewModel(
    subscription: CompositeDisposable,
    defaultNoContentText: String,
    private val provider: NotificationsProvider,
    private val baseView: ICommonBaseView?
) : BearPaginatedRecyclerViewModel<NotificationItemViewModel>(
    defaultNoContentText,
    subscription,
    baseView) {

    /**
     * Declared before the init block, so it is already set when the first load runs during
     * construction.
     */
    override val bindingHelper: RecyclerBindingHelper<NotificationItemViewModel> =
        RecyclerBindingHelper(R.layout.item_notification, BR.viewModel)

    init {
        loadFirstItemsWithNetworkCheck()
    }

    /**
     * Returns null when there is nothing to clear. Otherwise it returns the analytics call's
     * result, which is logged before the clear request completes.
     */
    fun onClearNotificationsClick(): Unit? {
        if (items.isNotEmpty()) {
            // The id of the first listed item is sent as the clear reference. The local list is
            // reset only in the success callback.
            provider.clearNotifications(items.first().id).runOnIoObsOnMain().subscribeSilently {
                // Resets the offset so the next page load starts from the beginning again.
                currentPageOffset = 0
                items.clear()
                noContentText.set(defaultNoContentText)
                updateUI()
            }
            return baseView?.logAnalyticsEvent(AnalyticsEvents.NOTIFICATIONS_CLEAR.it)
        }
        return null
    }

    override fun loadFirstItems() {
        subscription.justAdd(
            provider.getFirstPageOfItemsFromRest(pageItemsLimitToLoadAtOnce) // load
                .withPageLoading()
                .doOnSuccess { list -> this.items.replaceFromIndexBy(list.map(::NotificationItemViewModel)) } // set UI representations to items list
                .map { list ->                                                                                   // create copy of clean elements (without UI representations)
                    return@map list.map { notification -> notification.copy(isNew = false) }
                }
                .withProgress()                                                                                  // handle progress dialog
                .withUiUpdate()                                                                                  // update UI
                .runOnIoObsOnMain()
                .subscribeReporting(
                    { cleanList: List<Notification> -> updateItems(cleanList) },                  // update items from API at local database source.
                    { exception -> handleNetworkException(exception, isAlertNeeded = false) } // report any error, used cached items for error variations that caused by network state
                )
        )
    }

    override fun loadNextPageOfItems() {
        subscription.justAdd(
            provider.getPageFromRest(pageItemsLimitToLoadAtOnce, currentPageOffset) // load
                .withPageLoading()
                .doOnSuccess { list -> this.items.addAll(list.map(::NotificationItemViewModel)) } // set UI representations to items list
                .map { list ->                                                                   // create copy of clean elements (without UI representations)
                    return@map list.map { notification -> notification.copy(isNew = false) }
                }
                .withPageProgress()                                                              // handle page progress dialog (specific progress after reaching last element)
                .withUiUpdate()                                                                  // update UI
                .runOnIoObsOnMain()
                .subscribeReporting(
                    { cleanList: List<Notification> -> updateItems(cleanList) },                        // update items from API at local database source.
                    { exception: Throwable -> handleNetworkException(exception, isAlertNeeded = true) } // report any error, used cached items for error variations that caused by network state
                )
        )
    }

    override fun refreshItems() {
        subscription.justAdd(
            provider.getFirstPageOfItemsFromRest(pageItemsLimitToLoadAtOnce) // load
                .withPageLoading()
                .doOnSuccess { list -> list.mapToWithReplace(items, ::NotificationItemViewModel) } // set UI representations to items list
                .map { list ->                                                                     // create copy of clean elements (without UI representations)
                    return@map list.map { notification -> notification.copy(isNew = false) }
                }
                .withRefresh()                                                                     // handle refreshing
                .withUiUpdate()                                                                    // update UI
                .runOnIoObsOnMain()
                .subscribeReporting(
                    { cleanList: List<Notification> -> updateItems(cleanList) },                          // update items from API at local database source.
                    { exception: Throwable -> handleNetworkException(exception, isAlertNeeded = true) }   // report any error, used cached items for error variations that caused by network state
                )
        )
        (baseView as? BearActivity)?.logAnalyticsEvent(AnalyticsEvents.NOTIFICATIONS_SCREEN_MANUAL_REFRESHED.it)
    }

    /**
     * An empty page makes no database call.
     */
    private fun updateItems(list: List<Notification>) {
        if (list.isNotEmpty()) {
            // Kept in subscription, so disposing it also cancels a pending write. The result is
            // observed on IO because no UI work follows.
            subscription.justAdd(provider.updateList(list).runOnIoObsOnIo().subscribeSilently { })
        }
    }
}
