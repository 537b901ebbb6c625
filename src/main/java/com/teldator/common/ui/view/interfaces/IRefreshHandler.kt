package com.teldator.common.ui.view.interfaces

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.teldator.common.ui.view.elements.IProgressListener
import com.teldator.common.ui.viewmodels.abs.INetworkDependentViewModel
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

interface IRefreshHandler : IProgressHandler, IProgressListener, INetworkDependentViewModel {
    val noContentText: ObservableField<String>
    val noContentButtonVisibility: ObservableBoolean
    val noContentTextVisibility: ObservableBoolean
    val noContentButtonAnimateLayoutChanges: ObservableBoolean
    val isContentEmpty: Boolean
    val isRefreshing: ObservableBoolean

    /**
     * A screen or model that reports refresh progress and an empty-content state through
     * observable fields. It also adds withUiUpdate, which wraps an Observable or a Single with the
     * same UI side effects.
     */
    fun <T> Observable<T>.withUiUpdate(): Observable<T> =
        delay(500, TimeUnit.MILLISECONDS, true)
            .doOnSubscribe {
                noContentTextVisibility.set(false)
                noContentButtonVisibility.set(false)
                if (!isRefreshing.get()) showProgress()
            }.doOnComplete {
                // The empty-state text is cleared only on completion, so after an error it keeps
                // its earlier value.
                noContentText.set("")
            }

    fun <T> Single<T>.withUiUpdate(): Single<T> =
        this.delay(500, TimeUnit.MILLISECONDS, true)
            .doOnSubscribe {
                noContentTextVisibility.set(false)
                noContentButtonVisibility.set(false)
                if (!isRefreshing.get()) showProgress()
            }.doOnSuccess {
                noContentText.set("")
            }
}
