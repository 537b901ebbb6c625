/*
 * Adds an observable progress-bar flag, initially hidden, to the base viewmodel. It also routes
 * network errors to the same alerter that was passed up to BearViewModel.
 */
package com.teldator.common.ui.viewmodels.abs

import androidx.databinding.ObservableBoolean

import com.teldator.common.ui.view.interfaces.IAlerter
import com.teldator.common.utils.databinding.interfaces.IViewModelWithProgress
import com.teldator.common.utils.extensions.networkErrorMsg

abstract class BearViewModelWithProgress(private val alerter: IAlerter?) :
        BearViewModel(alerter), IViewModelWithProgress {

    override val isProgressBarVisible = ObservableBoolean(false)

    override fun handleNetworkException(t: Throwable) {
        // If the alerter is null, the error is dropped without any feedback.
        alerter?.showAlert(t.networkErrorMsg(alerter.ctx))
    }

}
