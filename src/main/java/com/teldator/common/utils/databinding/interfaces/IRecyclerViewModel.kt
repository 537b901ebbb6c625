package com.teldator.common.utils.databinding.interfaces

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model of a list screen: its items, and the text shown instead of them when there are
 * none or loading failed.
 */
interface IRecyclerViewModel<I : IRecyclerItemViewModel> : IViewModel {

    val items: ObservableList<I>
    val bindingHelper: IRecyclerBindingHelper<I>
    val subscription: CompositeDisposable

    val defaultNoContentText: String
    val noContentText: ObservableField<String>
    val noContentTextVisibility: ObservableBoolean
    val isRefreshing: ObservableBoolean

    /**
     * Brings the empty-list state in line with the items.
     */
    fun updateUI()

    fun loadItems()

    fun <T> Observable<T>.withUiUpdate(): Observable<T>

    fun <T> Single<T>.withUiUpdate(): Single<T>

    fun handleNetworkException(t: Throwable, isAlertNeeded: Boolean)
}
