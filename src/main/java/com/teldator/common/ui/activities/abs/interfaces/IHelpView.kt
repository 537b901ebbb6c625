/*
 * Default help-dialog behaviour for a view. showHelp builds a HelpDialogFragment from the title,
 * the page factories, the window and the dismiss callback, shows it through fm, and keeps it in
 * helpDialog.
 */
package com.teldator.common.ui.activities.abs.interfaces

import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.teldator.common.ui.fragments.help.HelpDialogFragment
import com.teldator.common.ui.view.interfaces.ICommonBaseView
import java.util.ArrayList

interface IHelpView : ICommonBaseView {

    val helpDialogTitle: String

    val fm: FragmentManager?

    var helpDialog: HelpDialogFragment?

    val helpPagesFactory: ArrayList<() -> Fragment>

    fun runOnDismiss(): () -> Unit = {}

    val isHelpEnabled: Boolean
        get() = true

    fun showHelp(window: Window?, isFullscreenDialog: Boolean = true) {

        // Returns early while the stored dialog is visible, so a second dialog is not shown on top
        // of it.
        if (helpDialog?.isVisible == true)
            return

        // When fm is null, nothing is shown and isFirstHelp keeps its value.
        fm?.let { fm ->
            helpDialog = HelpDialogFragment.newInstance(
                helpDialogTitle,
                helpPagesFactory,
                window,
                isFullscreenDialog,
                runOnDismiss()
            ).also {
                it.show(fm, "")
                isFirstHelp = false
            }
        }
    }

    var isFirstHelp: Boolean

}
