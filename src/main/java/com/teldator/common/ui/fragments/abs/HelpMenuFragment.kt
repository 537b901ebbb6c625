/*
 * Base for pager fragments with a help option, built on NetworkDependentFragment. A help item is
 * added to the toolbar when isHelpEnabled holds. The help dialog is opened through showHelp when
 * that item is picked, or on resume when isFirstHelp is set. The title and help page factories
 * default to empty values for subclasses to supply.
 */
package com.teldator.common.ui.fragments.abs

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.teldator.common.R
import com.teldator.common.ui.activities.abs.interfaces.IHelpView
import com.teldator.common.ui.fragments.abs.interfaces.IMainPagerFragment
import com.teldator.common.ui.fragments.help.HelpDialogFragment

abstract class HelpMenuFragment : NetworkDependentFragment(), IHelpView, IMainPagerFragment {

    override var helpDialog: HelpDialogFragment? = null
    override var isFirstHelp = false
    override val helpDialogTitle = ""
    /**
     * Empty by default, so no help pages exist unless a subclass adds factories.
     */
    override val helpPagesFactory: ArrayList<() -> Fragment> = arrayListOf()
    /**
     * Resolved once on first use: the parent activity's support fragment manager, or this
     * fragment's own fragmentManager when there is no parent activity.
     */
    override val fm by lazy { parentActivity?.supportFragmentManager ?: fragmentManager }
    override fun setBookIdName(name: String) {
        // do nothing
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isHelpEnabled)
            inflater.inflate(R.menu.toolbar_help, menu)
    }

    /**
     * Returns true to consume the help item; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.info -> {
            showHelp(activity?.window, false)

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun runOnResume() {
        // isFirstHelp starts false, so help opens automatically only when a subclass sets it.
        if (isFirstHelp && isHelpEnabled)
            showHelp(activity?.window, false)
    }

    override fun runOnPause() {
        // do nothing
    }
}
