package com.jalvazo.common.internal.utils.extensions.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jalvazo.common.internal.utils.extensions.permissions.abs.IPermissionRequest

/**
 * Runs an action once [permissions] are granted. Before asking again after a refusal it shows
 * [onRationale]; a refusal calls [onDenied], or [onNeverAskAgain] when the user asked not to be asked.
 */
class DefaultPermissionDispatcherImpl(
    private val permissions: Array<String>,
    private val requestCode: Int,
    private val onRationale: (IPermissionRequest) -> Unit,
    private val onDenied: () -> Unit,
    private val onNeverAskAgain: () -> Unit = onDenied
) {
    private var pendingAction: (() -> Unit)? = null

    fun executeWithCheck(activity: Activity, action: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            action()
            return
        }
        pendingAction = action
        val request = object : IPermissionRequest {
            override fun proceed() = ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            onRationale(request)
        } else {
            request.proceed()
        }
    }

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        val action = pendingAction
        pendingAction = null
        when {
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> action?.invoke()
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> onDenied()
            else -> onNeverAskAgain()
        }
    }
}
