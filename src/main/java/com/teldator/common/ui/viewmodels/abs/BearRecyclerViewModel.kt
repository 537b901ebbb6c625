/*
 * Base viewmodel for list screens. It holds the bound item list and an empty-state block made of a
 * text, a retry button and its animation flag. The withUiUpdate extensions wrap Rx streams with a
 * 500 ms delay, which also applies to errors. On subscribe they hide the empty state, and on
 * success they restore the default text. On termination they recompute visibility through
 * updateUI. handleNetworkException sends errors to an alert when items are already shown, and
 * otherwise to the empty-state text and retry button.
 */
package com.teldator.common.ui.viewmodels.abs

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jalvazo.common.internal.utils.extensions.errors.NoNetworkException
import com.teldator.common.R
import com.teldator.common.data.network.RetrofitException
import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.databinding.interfaces.IRecyclerViewModel
import com.teldator.common.utils.extensions.networkErrorMsg

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

abstract class BearRecyclerViewModel<I: IRecyclerItemViewModel>(final override val defaultNoContentText: String,
                                                                override val subscription: CompositeDisposable,
                                                                private val baseView: ICommonBaseView?) :
        BearViewModelWithProgress(baseView), IRecyclerViewModel<I>, INetworkDependentViewModel {

    override val noContentTextVisibility = ObservableBoolean(false)
    val noContentButtonVisibility = ObservableBoolean(false)
    /**
     * Turned off for NoNetworkException errors and on for the others, so the empty-state layout
     * changes animate only for non-connectivity failures.
     */
    val noContentButtonAnimateLayoutChanges = ObservableBoolean(true)
    override val isRefreshing = ObservableBoolean(false)
    override val noContentText: ObservableField<String> = ObservableField(defaultNoContentText)
    /**
     * The retry label is resolved from ctx when the object is built, so it uses whichever context
     * BearViewModel provides at that moment.
     */
    val noContentButtonText: ObservableField<String> = ObservableField(ctx.getString(R.string.all_try_again))
    override val items = ObservableArrayList<I>()

    open fun onNoContentButtonClick(){
        loadItems()
    }

    /**
     * Reloads only when the empty state shows an error text. For example, a visible default "no
     * content" text does not reload, while a visible timeout message does.
     */
    override fun refreshContent(){
        if(noContentTextVisibility.get() && noContentText.get() != defaultNoContentText)
            loadItems()
    }

    /**
     * When the list is empty, the button is left as it is, so a retry button shown by the error
     * handler stays visible.
     */
    override fun updateUI(){
        val isEmpty = items.isEmpty()

        noContentTextVisibility.set(isEmpty)
        if (!isEmpty) {
            noContentButtonVisibility.set(false)
        }
    }

    /**
     * The terminal hook here runs before downstream receives completion or error. The Single
     * variant below uses doAfterTerminate, which runs after downstream has been notified.
     */
    override fun <T> Observable<T>.withUiUpdate() : Observable<T> = this
            .delay(500, TimeUnit.MILLISECONDS, true)
            .doOnSubscribe {
                noContentTextVisibility.set(false)
                noContentButtonVisibility.set(false)
            }
            .doOnComplete {
                // The default text is restored only on completion, so any error text set by
                // handleNetworkException survives an errored stream.
                noContentText.set(defaultNoContentText)
            }
            .doOnTerminate {
                updateUI()
            }

    override fun <T> Single<T>.withUiUpdate() : Single<T> = this
            .delay(500, TimeUnit.MILLISECONDS, true)
            .doOnSubscribe {
                noContentTextVisibility.set(false)
                noContentButtonVisibility.set(false)
            }
            .doOnSuccess {
                noContentText.set(defaultNoContentText)
            }
            .doAfterTerminate {
                updateUI()
            }

    /**
     * Does nothing when there is no view. With items present, the user gets a network dialog for
     * NoNetworkException, a plain alert for other errors, or nothing if isAlertNeeded is false.
     */
    override fun handleNetworkException(t: Throwable, isAlertNeeded: Boolean) {
        baseView?.also { baseView ->
            val errorMsg = t.networkErrorMsg(baseView.ctx)
            if(!items.isEmpty()) {
                if(isAlertNeeded) {
                    if (t is NoNetworkException) {
                        baseView.showNetworkErrorDialog()
                    } else {
                        baseView.showAlert(errorMsg)
                    }
                }
            } else {
                noContentButtonVisibility.set(true)
                noContentButtonAnimateLayoutChanges.set(t !is NoNetworkException)
                // A RetrofitException caused by a socket timeout, a generic timeout or an unknown
                // host gets the dedicated timeout string. Every other error shows its
                // networkErrorMsg text.
                noContentText.set(
                    if(t is RetrofitException
                        && (t.cause is SocketTimeoutException
                                || t.cause is TimeoutException
                                || t.cause is UnknownHostException)
                    )
                        baseView.ctx.getString(R.string.all_error_load_content_timeout)
                    else
                        errorMsg
                )
            }
        }
    }

    /**
     * Returns null when there is no view. Otherwise it returns the view's availability result and
     * passes a callback that stops the refresh spinner and hides progress.
     */
    protected fun checkNetworkConnection() : Boolean? =
            baseView?.isNetworkAvailableWithAlert {
                isRefreshing.set(false)
                hideProgress()
            }


}
