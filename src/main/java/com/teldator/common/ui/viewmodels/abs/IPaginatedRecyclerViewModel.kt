package com.teldator.common.ui.viewmodels.abs

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.databinding.interfaces.IRecyclerViewModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A list loaded page by page: the next page starts at [currentPageOffset], the count of items
 * loaded so far.
 */
interface IPaginatedRecyclerViewModel<I : IRecyclerItemViewModel> : IRecyclerViewModel<I> {
    var currentPageOffset: Int
    val pageItemsLimitToLoadAtOnce: Int
    val isPageLoading: ObservableBoolean
    val isProgressForLoadingPageVisible: ObservableBoolean
    val scrollListener: RecyclerView.OnScrollListener

    fun loadFirstItems()
    fun loadNextPageOfItems()
    fun refreshItems()

    override fun loadItems() = loadFirstItems()

    /**
     * No other page is asked for while this one loads; afterwards the offset follows the items.
     */
    fun <T> Single<T>.withPageLoading(): Single<T> =
        doOnSubscribe { isPageLoading.set(true) }
            .doFinally {
                currentPageOffset = items.size
                isPageLoading.set(false)
            }

    /**
     * Like withPageLoading, but scrolling may ask for the next page meanwhile.
     */
    fun <T> Observable<T>.withPageLoadingNonBlocking(): Observable<T> =
        doFinally { currentPageOffset = items.size }

    fun <T> Single<T>.withPageProgress(): Single<T> =
        doOnSubscribe { isProgressForLoadingPageVisible.set(true) }
            .doFinally { isProgressForLoadingPageVisible.set(false) }

    fun <T> Single<T>.withRefresh(): Single<T> =
        doOnSubscribe { isRefreshing.set(true) }
            .doFinally { isRefreshing.set(false) }
}
