/*
 * Root of the viewmodel hierarchy. It holds an optional alerting view, a data-binding change
 * registry, and a context that falls back to the application context when no view is attached.
 */
package com.teldator.common.ui.viewmodels.abs

import android.content.Context

import androidx.databinding.PropertyChangeRegistry

import com.teldator.common.common.BearApplication
import com.teldator.common.ui.view.interfaces.IAlerter
import com.teldator.common.utils.extensions.networkErrorMsg

abstract class BearViewModel(override val iView: IAlerter?) : IBearViewModel {

    override var propertyChangeRegistry: PropertyChangeRegistry? = null

    val ctx: Context get() = iView?.ctx ?: BearApplication.context

    /**
     * Shows the network error message as an alert through the view's own context, and is silently
     * skipped when no view is set.
     */
    override fun handleNetworkException(t: Throwable) {
        iView?.let { iView -> iView.showAlert(t.networkErrorMsg(iView.ctx)) }
    }

}
