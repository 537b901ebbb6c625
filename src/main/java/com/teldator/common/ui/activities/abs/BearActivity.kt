package com.teldator.common.ui.activities.abs

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.teldator.common.ui.activities.BaseActivity
import com.teldator.common.ui.fragments.disableFocus
import com.teldator.common.ui.fragments.enableFocus
import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.teldator.common.utils.extensions.buildToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base functionality for app activities.
 *
 */
abstract class BearActivity : BaseActivity(), ICommonBaseView {

    /**
     * The analytics instance is fetched on first use, not at construction.
     */
    override val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * A blank value turns off screen view recording in onResume.
     */
    abstract val screenName: String

    /**
     * Displays an alert dialog with OK button.
     *
     * @param messageId The alert dialog message string resource id.
     * @param onPositive Action which will be executed on positive callback.
     * @param onCancel Action which will be executed on cancel callback.
     */
    override fun showDialogAlert(@StringRes messageId: Int,
                                 onPositive: () -> Unit,
                                 onCancel: () -> Unit) {
        // Unlike the base dialogs, this one does not use BearDialogTheme. It is not cancelable, so
        // back and outside touches do nothing and onCancel runs only from the Cancel button.
        MaterialAlertDialogBuilder(this)
            .setMessage(messageId)
            .setCancelable(false)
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
     * Setups Toolbar. Inflates menu and provide navigation back button if needed.
     * @param toolbar Toolbar.
     * @param showArrowBtn Need to show back arrow button.
     * @param showTitle Title.
     * @param menuRes Menu resource id.
     * @param replaceArrowIcon Icon for arrow button.
     */
    override fun setupToolbar(toolbar: Toolbar,
                              showArrowBtn: Boolean,
                              showTitle: String,
                              menuRes: Int,
                              replaceArrowIcon: Int) {
        buildToolbar(this, toolbar, showArrowBtn, showTitle, menuRes)

        // 0 means keep the default up arrow icon.
        if (replaceArrowIcon != 0) {
            supportActionBar?.setHomeAsUpIndicator(replaceArrowIcon)
        }
    }

    override fun onResume() {
        super.onResume()

        if (screenName.isNotBlank()) {
            // This runs on every resume, so coming back to the screen records it again, tagged
            // with the concrete class name.
            recordScreenView(screenName, this::class.java.simpleName)
        }
    }

}
