/*
 * Base fragment that forwards every IBaseView message and dialog call to parentActivity. While
 * parentActivity is null, those calls are silently dropped. ctx, currentActivity, onUiThread and
 * finish use the hosting activity instead. The fragment's CompositeDisposable is cleared in
 * onDestroy.
 */
package com.teldator.common.ui.fragments.abs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.view.interfaces.IBaseView
import io.reactivex.disposables.CompositeDisposable

/**
 * A fragment that shows its messages and dialogs through its activity, and whose subscriptions
 * end with it.
 */
abstract class BaseFragment<A : IBaseView> : Fragment(), IBaseView {

    /**
     * Nothing in this class assigns it, so the show methods do nothing until a caller sets it.
     */
    open var parentActivity: A? = null

    /**
     * The application's context until the fragment is attached.
     */
    override val ctx: Context get() = context ?: BearApplication.context

    override val currentActivity: FragmentActivity? get() = activity

    /**
     * Cleared rather than disposed in onDestroy, so it can still accept new subscriptions
     * afterwards.
     */
    val subscription = CompositeDisposable()

    override fun showMessage(message: String) {
        parentActivity?.showMessage(message)
    }

    override fun showMessage(messageId: Int) {
        parentActivity?.showMessage(messageId)
    }

    override fun showNotification(message: String) {
        parentActivity?.showNotification(message)
    }

    override fun showNotification(messageId: Int) {
        parentActivity?.showNotification(messageId)
    }

    override fun showAlert(message: String) {
        parentActivity?.showAlert(message)
    }

    override fun showDialogAlert(title: String, message: String, onDismiss: () -> Unit) {
        parentActivity?.showDialogAlert(title, message, onDismiss)
    }

    override fun showDialogAlert(titleId: Int, messageId: Int, onDismiss: () -> Unit) {
        parentActivity?.showDialogAlert(titleId, messageId, onDismiss)
    }

    override fun showDialogAlert(titleId: Int, messageId: Int, onPositive: () -> Unit, onCancel: () -> Unit) {
        parentActivity?.showDialogAlert(titleId, messageId, onPositive, onCancel)
    }

    override fun showDialogAlert(
        titleId: Int,
        messageId: Int,
        positiveTextId: Int,
        negativeTextId: Int,
        onPositive: () -> Unit,
        onCancel: () -> Unit
    ) {
        parentActivity?.showDialogAlert(titleId, messageId, positiveTextId, negativeTextId, onPositive, onCancel)
    }

    override fun showNetworkErrorDialog() {
        parentActivity?.showNetworkErrorDialog()
    }

    /**
     * When the fragment is detached, activity is null and the action is dropped. Otherwise the
     * action runs on the main thread and receives this fragment as the view.
     */
    override fun onUiThread(action: (IBaseView) -> Unit) {
        activity?.runOnUiThread { action(this) }
    }

    /**
     * Leaves the fragment the way the back button does.
     */
    override fun finish() {
        // Does nothing while the fragment has no activity.
        activity?.onBackPressed()
    }

    override fun onDestroy() {
        subscription.clear()
        super.onDestroy()
    }
}
