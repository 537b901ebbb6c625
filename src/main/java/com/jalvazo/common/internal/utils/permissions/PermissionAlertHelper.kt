/*
 * Shows three non-cancelable Material alert dialogs for permission flows, each built from a string
 * resource id passed by the caller. Each dialog has a single positive button, so the only way to
 * dismiss it is to press that button and run its handler. The settings variant runs the caller's
 * action before calling showAppSettings, the denied variant only runs the action, and the
 * rationale variant hands control back to the pending request.
 */
package com.jalvazo.common.internal.utils.permissions

import android.app.Activity
import com.jalvazo.common.R
import com.jalvazo.common.internal.utils.extensions.permissions.abs.IPermissionRequest
import com.jalvazo.common.internal.utils.extensions.showAppSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal object PermissionAlertHelper {

    fun neverShowAgainAlert(
        activity: Activity,
        textId: Int,
        action: () -> Unit = {}
    ) {
        // The caller's action runs first, then showAppSettings is called on the same activity.
        val alert = MaterialAlertDialogBuilder(activity)
            .setMessage(textId)
            .setCancelable(false)
            .setPositiveButton(R.string.all_settings) { _, _ ->
                action()
                activity.showAppSettings()
            }
            .create()
        alert.show()
    }

    fun onDeniedAlert(
        activity: Activity,
        textId: Int,
        action: () -> Unit = {}
    ) {
        val alert = MaterialAlertDialogBuilder(activity)
            .setMessage(textId)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                action()
            }
            .create()
        alert.show()
    }

    /**
     * Unlike the other two dialogs, this one takes no action lambda and calls proceed on the given
     * request.
     */
    fun rationaleAlert(activity: Activity, textId: Int, request: IPermissionRequest) {
        val alert = MaterialAlertDialogBuilder(activity)
            .setMessage(textId)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                request.proceed()
            }
            .create()
        alert.show()
    }

}
