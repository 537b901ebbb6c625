package com.teldator.common.ui.view.interfaces

import androidx.annotation.StringRes

/**
 * Interface for the classes which can show alerts with information messages.
 */
interface IAlerter : IView {

    /**
     * Method for show alert with custom text message.
     * @param message Alert text.
     */
    fun showAlert(message: String)

    /**
     * Method for show alert with string resource.
     * @param messageId Id of the alert text string.
     */
    fun showAlert(@StringRes messageId: Int) {
        // Resolves the resource through ctx and delegates, so implementers only need to override
        // the String overload.
        showAlert(ctx.getString(messageId))
    }
}
