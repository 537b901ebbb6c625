/*
 * Shows three non-cancelable Material dialogs for a permission flow, each with a string-resource
 * message and a single positive button. rationaleAlert calls proceed on the pending
 * IPermissionRequest when OK is pressed. onDeniedAlert only runs the caller's callback.
 * neverShowAgainAlert runs the callback and then opens the app settings screen. With no negative
 * button and cancel disabled, the positive button is the only way to close each dialog, so its
 * handler runs whenever the dialog is dismissed.
 */
package com.teldator.common.utils

import android.app.Activity
import androidx.annotation.StringRes
import com.jalvazo.common.R
import com.jalvazo.common.internal.utils.extensions.permissions.abs.IPermissionRequest
import com.jalvazo.common.internal.utils.extensions.showAppSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object BearPermissionsAlertHelper {

    fun rationaleAlert(activity: Activity, @StringRes textId: Int, request: IPermissionRequest) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(textId)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.proceed() }
            .create()
            .show()
    }

    fun onDeniedAlert(
        activity: Activity,
        @StringRes textId: Int,
        action: () -> Unit = {}
    ) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(textId)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .create()
            .show()
    }

    fun neverShowAgainAlert(
        activity: Activity,
        @StringRes textId: Int,
        action: () -> Unit = {}
    ) {
        MaterialAlertDialogBuilder(activity)
            .setMessage(textId)
            .setCancelable(false)
            .setPositiveButton(R.string.all_settings) { _, _ ->
                action()
                // The callback runs first, so any state it sets is already in place when the
                // settings screen opens.
                activity.showAppSettings()
            }
            .create()
            .show()
    }
}
