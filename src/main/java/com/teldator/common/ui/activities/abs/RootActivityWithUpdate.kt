/*
 * Checks Play Core for an app update when the config allows it. It starts a flexible update flow,
 * or an immediate one when a developer-triggered update is already running and the immediate type
 * is allowed. checkForAppUpdates fetches the update info and handleUpdate passes it to
 * handleFlexibleUpdate, which chooses the flow; setUpdateAction registers an install-state
 * listener before it starts the flexible flow. The listener and the manager it is registered with
 * are kept in two fields, so a later call or onDestroy can unregister it. Once the download
 * finishes, the user is asked to restart, which completes the install.
 */
package com.teldator.common.ui.activities.abs

import android.content.Intent
import android.util.Log
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.activities.abs.interfaces.IRootActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

abstract class RootActivityWithUpdate : SplashSubscriberBearActivity(), IRootActivity {

    companion object {
        //can only be 0 or 1
        private const val APP_UPDATE_TYPE = AppUpdateType.FLEXIBLE
        /**
         * Request code passed to both startUpdateFlowForResult calls in this class.
         */
        private const val REQUEST_UPDATE = 100
    }

    /**
     * Assigned only in setUpdateAction; other reads happen only when registeredUpdateManager is
     * non-null, which is set after this field.
     */
    private lateinit var updateListener: InstallStateUpdatedListener

    /**
     * Manager that the current updateListener is registered with; null until the first flexible
     * flow starts, and again after onDestroy.
     */
    private var registeredUpdateManager: AppUpdateManager? = null

    /**
     * Each call builds a new manager; when the config flag is off, the only effect is a debug log.
     */
    fun checkForAppUpdates() {
        if (BearApplication.config.isAutoUpdateEnabled) {
            val appUpdateManager = AppUpdateManagerFactory.create(baseContext)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            // Only the success path is handled, so the later result reads happen on a completed
            // task; on failure nothing runs.
            appUpdateInfo.addOnSuccessListener {
                handleUpdate(appUpdateManager, appUpdateInfo)
            }
        } else {
            Log.d("DEV", "In app update is disabled")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The safe call skips evaluating updateListener when no flow was ever started, so the
        // lateinit field is not read uninitialized.
        registeredUpdateManager?.unregisterListener(updateListener)
        registeredUpdateManager = null
        super.onDestroy()
    }

    private fun handleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // Always takes the flexible path; handleImmediateUpdate is reached only from
        // handleFlexibleUpdate.
        handleFlexibleUpdate(appUpdateManager, appUpdateInfo)
    }

    private fun handleImmediateUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // Starts the immediate flow only when an update is available or already in progress and
        // the IMMEDIATE type is allowed; otherwise it does nothing.
        if ((appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            || (appUpdateInfo.result.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
        ) {
            // Applies an immediate update (with AppUpdateType.IMMEDIATE).
            if (appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo.result,
                    AppUpdateType.IMMEDIATE,
                    this,
                    REQUEST_UPDATE
                )
            }
        }
    }

    private fun handleFlexibleUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // Branch order matters: an in-progress update that allows IMMEDIATE is resumed as
        // immediate, and any other available or in-progress update goes flexible only if FLEXIBLE
        // is allowed. Example: UPDATE_AVAILABLE with both types allowed skips the first branch and
        // runs flexibly.
        if (appUpdateInfo.result.updateAvailability()
            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            && appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // If an in-app update is already running, resume the update.
            handleImmediateUpdate(appUpdateManager, appUpdateInfo)
        } else if ((appUpdateInfo.result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            || (appUpdateInfo.result.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
        ) {
            if (appUpdateInfo.result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                setUpdateAction(appUpdateManager, appUpdateInfo)
            }
        }
    }

    private fun setUpdateAction(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: Task<AppUpdateInfo>
    ) {
        // Drops the listener from an earlier call before the field is replaced, so a repeated
        // check does not leave an old listener registered.
        registeredUpdateManager?.unregisterListener(updateListener)
        updateListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                // Any status other than DOWNLOADED and INSTALLED is ignored.
                InstallStatus.DOWNLOADED -> {
                    launchRestartDialog(appUpdateManager)
                }

                InstallStatus.INSTALLED -> {
                    appUpdateManager.unregisterListener(updateListener)
                }
            }
        }
        // Registered before the flow starts, so it is in place for every install state the flow
        // reports.
        appUpdateManager.registerListener(updateListener)
        registeredUpdateManager = appUpdateManager

        // APP_UPDATE_TYPE is FLEXIBLE, which matches the isUpdateTypeAllowed(FLEXIBLE) check done
        // by the caller.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo.result,
            APP_UPDATE_TYPE,
            this,
            REQUEST_UPDATE
        )
    }

    private fun launchRestartDialog(appUpdateManager: AppUpdateManager) {
        // The first callback calls completeUpdate, which installs the downloaded update and
        // restarts the app; the second does nothing, so the download stays pending.
        showDialogAlert(
            R.string.update_after_dialog_title,
            R.string.update_after_dialog_message,
            R.string.update_after_dialog_action_restart,
            R.string.update_after_dialog_action_later,
            {
                appUpdateManager.completeUpdate()
            },
            {}
        )
    }

}
