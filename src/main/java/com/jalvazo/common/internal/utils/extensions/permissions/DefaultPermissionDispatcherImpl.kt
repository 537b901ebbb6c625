/*
 * The public overloads only wrap an Activity or a Fragment into two lambdas, one for the rationale
 * check and one for the system request, and pass them to the private executeWithCheck and
 * onRequestPermissionsResult. The action that is waiting for a grant is kept in pendingAction
 * between those two calls. For that reason the host must forward its onRequestPermissionsResult
 * here, with the same request code, or the action never runs.
 */
package com.jalvazo.common.internal.utils.extensions.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jalvazo.common.internal.utils.extensions.permissions.abs.IPermissionRequest

/**
 * Runs an action once [permissions] are granted, asking for them from an activity or a fragment.
 * Before asking again after a refusal it shows [onShowRationaleAlert]; a refusal calls
 * [onDeniedAlert], or [onNeverAsk] when the user asked not to be asked again.
 */
class DefaultPermissionDispatcherImpl(
    private val permissions: Array<String>,
    private val requestCodePermissions: Int,
    private val onShowRationaleAlert: (IPermissionRequest) -> Unit,
    private val onDeniedAlert: () -> Unit,
    private val onNeverAsk: () -> Unit = onDeniedAlert
) {
    /**
     * This is set only when a request is needed, and it is cleared on the first matching result.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * This is true only while onShowRationaleAlert is running, so that a nested call skips a
     * second rationale.
     */
    private var inRationale = false

    fun executeWithCheck(activity: Activity, action: () -> Unit) = executeWithCheck(activity, action,
        { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) },
        { ActivityCompat.requestPermissions(activity, permissions, requestCodePermissions) })

    /**
     * requireContext throws if the fragment is not attached.
     */
    fun executeWithCheck(fragment: Fragment, action: () -> Unit) = executeWithCheck(fragment.requireContext(), action,
        { fragment.shouldShowRequestPermissionRationale(it) },
        { fragment.requestPermissions(permissions, requestCodePermissions) })

    /**
     * Results with any other request code are ignored, so one dispatcher per request code is
     * needed.
     */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) =
        onRequestPermissionsResult(requestCode, grantResults) { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, grantResults: IntArray) =
        onRequestPermissionsResult(requestCode, grantResults) { fragment.shouldShowRequestPermissionRationale(it) }

    private fun executeWithCheck(context: Context, action: () -> Unit, showRationale: (String) -> Boolean, request: () -> Unit) {
        // An empty permissions array passes this check, so the action then runs at once.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            action()
            return
        }
        // A later call made before the result replaces the earlier action, so only the last one
        // runs.
        pendingAction = action
        // A rationale handler that runs the action again goes on to the system's request.
        if (!inRationale && permissions.any(showRationale)) {
            inRationale = true
            try {
                onShowRationaleAlert(object : IPermissionRequest {
                    override fun proceed() = request()
                })
            } finally {
                // The flag is reset even if the alert throws; a proceed called later from a dialog
                // goes straight to request.
                inRationale = false
            }
        } else {
            request()
        }
    }

    private fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray, showRationale: (String) -> Boolean) {
        // A foreign request code leaves pendingAction in place for the right result.
        if (requestCode != requestCodePermissions) return
        // The action is taken and cleared first, so a repeated result can't run it twice.
        val action = pendingAction
        pendingAction = null
        when {
            // An empty grantResults, as when the request is cancelled, counts as a refusal. For
            // example, [GRANTED, DENIED] goes on to the refusal branches.
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> action?.invoke()
            // A permission that still shows a rationale was refused without "don't ask again", so
            // it gets the plain denial.
            permissions.any(showRationale) -> onDeniedAlert()
            else -> onNeverAsk()
        }
    }
}
