package com.teldator.common.utils.databinding.interfaces

import androidx.databinding.ObservableBoolean

import com.teldator.common.ui.view.interfaces.IProgressHandler

import io.reactivex.Observable
import io.reactivex.Single

/**
 * A view model whose layout shows a progress bar while [isProgressBarVisible] is true.
 */
interface IViewModelWithProgress : IViewModel, IProgressHandler {

    val isProgressBarVisible: ObservableBoolean

    override fun showProgress() = isProgressBarVisible.set(true)

    override fun hideProgress() = isProgressBarVisible.set(false)

    /**
     * Shows the progress from subscription until success, error or disposal.
     */
    fun <T> Single<T>.withProgress(): Single<T> = doOnSubscribe { showProgress() }.doFinally { hideProgress() }

    /**
     * Shows the progress from subscription until the first item, an error, completion or disposal.
     */
    fun <T> Observable<T>.withProgress(): Observable<T> =
        doOnSubscribe { showProgress() }.doOnEach { hideProgress() }.doOnDispose { hideProgress() }
}
