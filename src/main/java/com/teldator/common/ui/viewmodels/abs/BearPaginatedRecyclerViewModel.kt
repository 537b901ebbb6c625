/*
 * Adds page-based loading to the recycler viewmodel. It tracks the current page offset and the
 * page size. It also keeps a loading flag that it shares with an endless-scroll listener. When the
 * list is scrolled near its end, the listener calls loadNextPageOfItems, which subclasses supply
 * along with loadFirstItems.
 */
package com.teldator.common.ui.viewmodels.abs

import androidx.databinding.ObservableBoolean

import com.teldator.common.common.BearApplication
import com.teldator.common.ui.view.elements.RecyclerViewEndlessOnScrollListener
import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.extensions.preference

import io.reactivex.disposables.CompositeDisposable

import kotlin.properties.Delegates

abstract class BearPaginatedRecyclerViewModel<I: IRecyclerItemViewModel>(
        defaultNoContentText: String,
        override val subscription: CompositeDisposable,
        baseView: ICommonBaseView?) :
        BearRecyclerViewModel<I>(defaultNoContentText, subscription, baseView),
        IPaginatedRecyclerViewModel<I> {

    override var currentPageOffset = 0

    /**
     * The page size is read through the preference delegate, with
     * BearApplication.appInfo.pageItemsLimitLoadAtOnce passed as its value.
     */
    override val pageItemsLimitToLoadAtOnce by Delegates.preference(BearApplication.appInfo.pageItemsLimitLoadAtOnce)

    final override val isPageLoading = ObservableBoolean(false)

    override val isProgressForLoadingPageVisible = ObservableBoolean(false)

    /**
     * The listener receives the same isPageLoading instance, so setting that flag is what the
     * listener sees while a page is in flight.
     */
    override val scrollListener = object: RecyclerViewEndlessOnScrollListener(isPageLoading){
        override fun loadMoreItems() {
            loadNextPageOfItems()
        }
    }

    /**
     * Runs the connectivity check first, whose callback clears the refresh and progress state,
     * then starts the first load.
     */
    protected fun loadFirstItemsWithNetworkCheck(){
        checkNetworkConnection()
        loadFirstItems()
    }



}
