/*
 * The contract a screen fulfils for feedback: messages, notifications and dialogs given as strings
 * or string resource ids, plus running code on the UI thread and closing. BaseFragment fulfils it
 * by forwarding to its activity.
 */
package com.teldator.common.ui.view.interfaces

import androidx.annotation.StringRes

/**
 * What every screen can show: messages, notifications and dialogs.
 */
interface IBaseView : IAlerter {

    fun showMessage(message: String)

    fun showMessage(@StringRes messageId: Int)

    fun showNotification(message: String)

    fun showNotification(@StringRes messageId: Int)

    /**
     * onDismiss defaults to an empty lambda here; overriding functions inherit this default and
     * cannot declare their own.
     */
    fun showDialogAlert(title: String, message: String, onDismiss: () -> Unit = {})

    fun showDialogAlert(@StringRes titleId: Int, @StringRes messageId: Int, onDismiss: () -> Unit = {})

    fun showDialogAlert(@StringRes titleId: Int, @StringRes messageId: Int, onPositive: () -> Unit, onCancel: () -> Unit)

    fun showDialogAlert(
        @StringRes titleId: Int,
        @StringRes messageId: Int,
        @StringRes positiveTextId: Int,
        @StringRes negativeTextId: Int,
        onPositive: () -> Unit,
        onCancel: () -> Unit
    )

    fun showNetworkErrorDialog()

    /**
     * The action receives the view itself, so it can call back into it once on the main thread.
     */
    fun onUiThread(action: (IBaseView) -> Unit)

    fun finish()
}
