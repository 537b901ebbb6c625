package com.teldator.common.ui.activities

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.teldator.common.R
import com.teldator.common.ui.fragments.disableFocus
import com.teldator.common.ui.fragments.enableFocus
import com.teldator.common.ui.view.interfaces.IBaseView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Base activity. Holds the global helpful utils.
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView {

    /**
     * Both return the activity itself and are final, so subclasses cannot point the view contract
     * at another context.
     */
    final override val ctx: Context get() = this
    final override val currentActivity: BaseActivity get() = this

    /**
     * One Snackbar per length is reused, so a new message replaces the text of the one already
     * showing instead of queuing. It is built on first use because the window is not set up until
     * the activity is attached.
     */
    private val snackbarShort: Snackbar by lazy {
        Snackbar.make(window.decorView.rootView, "", Snackbar.LENGTH_SHORT)
    }

    private val snackbarLong: Snackbar by lazy {
        Snackbar.make(window.decorView.rootView, "", Snackbar.LENGTH_LONG)
    }

    /**
     * Stops network error dialogs from stacking. It is set after show() and cleared by the dismiss
     * listener.
     */
    private var isNetworkErrorShown = false

    /**
     * Shows a message on the SnackBar 'Long' mode.
     *
     * @param message The message string to be shown.
     */
    override fun showMessage(message: String) {
        snackbarLong.setText(message).show()
    }

    /**
     * Shows a message on the SnackBar 'Long' mode.
     *
     * @param messageId The message string resource id to be shown.
     */
    override fun showMessage(@StringRes messageId: Int) {
        showMessage(getString(messageId))
    }

    /**
     * Shows a message on the SnackBar 'Short' mode.
     *
     * @param message The message string to be shown.
     */
    override fun showNotification(message: String) {
        snackbarShort.setText(message).show()
    }

    /**
     * Shows a message on the SnackBar 'Short' mode.
     *
     * @param messageId The message string resource id to be shown.
     */
    override fun showNotification(@StringRes messageId: Int) {
        showNotification(getString(messageId))
    }

    /**
     * Shows an alert dialog.
     * @param title Title.
     * @param message Dialog message.
     * @param onDismiss Action which will be executed on dialog dismiss.
     */
    override fun showDialogAlert(title: String, message: String, onDismiss: () -> Unit) {
        // A blank message shows nothing, so onDismiss never runs.
        if (message.isBlank()) return

        MaterialAlertDialogBuilder(this, R.style.BearDialogTheme).apply {
            // A blank title is left unset, so no empty title area is shown.
            if (title.isNotBlank()) setTitle(title)
        }
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onDismiss() }
            .create()
            .disableFocus()
            .apply {
                show()
                enableFocus()
            }
    }

    /**
     * Shows a network error dialog.
     */
    override fun showNetworkErrorDialog() {
        // While one network error dialog is open, later calls are ignored.
        if (isNetworkErrorShown) return

        MaterialAlertDialogBuilder(this, R.style.BearDialogTheme)
            .setView(layoutInflater.inflate(R.layout.fragment_network_error, null))
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { isNetworkErrorShown = false }
            .create().apply {
                show()
                // The flag is set only once show() has returned. The OK button, back or an outside
                // touch all dismiss the dialog and clear it.
                isNetworkErrorShown = true
            }
    }

    /**
     * Displays an alert dialog with translated string resources.
     *
     * @param titleId The alert dialog title string resource id.
     * @param messageId The alert dialog message string resource id.
     * @param onDismiss Action which will be executed on dialog dismiss.
     */
    override fun showDialogAlert(@StringRes titleId: Int, @StringRes messageId: Int, onDismiss: () -> Unit) {
        // Unlike the String overload, there is no blank check here; the resource ids are used as
        // given.
        MaterialAlertDialogBuilder(this, R.style.BearDialogTheme)
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { onDismiss() }
            .create()
            .disableFocus()
            .apply {
                show()
                enableFocus()
            }
    }

    /**
     * Displays an alert dialog with translated string resources.
     *
     * @param titleId The alert dialog title string resource id.
     * @param messageId The alert dialog message string resource id.
     * @param onPositive Action which will be executed on positive button click.
     * @param onCancel Action which will be executed on dialog cancel.
     */
    override fun showDialogAlert(@StringRes titleId: Int, @StringRes messageId: Int,
                                     onPositive: () -> Unit, onCancel: () -> Unit) {
        // The positive button dismisses rather than cancels, so onCancel fires only on Cancel,
        // back or an outside touch, never after onPositive.
        MaterialAlertDialogBuilder(this, R.style.BearDialogTheme)
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener { onCancel() }
            .create()
            .disableFocus()
            .apply {
                show()
                enableFocus()
            }
    }

    /**
     * Displays an alert dialog with translated string resources.
     *
     * @param titleId The alert dialog title string resource id.
     * @param messageId The alert dialog message string resource id.
     * @param positiveTextId Positive button text string resource id.
     * @param negativeTextId Negative button text string resource id.
     * @param onPositive Action which will be executed on positive button click.
     * @param onCancel Action which will be executed on dialog cancel.
     */
    override fun showDialogAlert(@StringRes titleId: Int,
                                 @StringRes messageId: Int,
                                 @StringRes positiveTextId: Int,
                                 @StringRes negativeTextId: Int,
                                 onPositive: () -> Unit,
                                 onCancel: () -> Unit) {
        MaterialAlertDialogBuilder(this, R.style.BearDialogTheme)
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(true)
            .setPositiveButton(positiveTextId) { _, _ -> onPositive() }
            .setNegativeButton(negativeTextId) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener { onCancel() }
            .create()
            .disableFocus()
            .apply {
                show()
                enableFocus()
            }
    }
    /**
     * Displays an alert message on the SnackBar 'Long' mode.
     *
     * @param message The alert message string.
     */
    override fun showAlert(message: String) {
        // Alerts use the same long Snackbar as showMessage.
        showMessage(message)
    }

    /**
     * On UI thread action.
     *
     * @param action Action.
     */
    override fun onUiThread(action: (IBaseView) -> Unit) {
        // The action receives this activity. It runs at once if called on the UI thread, otherwise
        // it is posted there.
        runOnUiThread { action(this) }
    }

}
