package com.teldator.common.ui.activities.abs

import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import com.teldator.common.R
import com.teldator.common.ui.activities.abs.interfaces.IHelpView
import com.teldator.common.ui.fragments.help.HelpDialogFragment

/**
 * Nearest abstract class of help dialog support activities which includes viewmodel and menu handling functionality.
 *
 */
abstract class HelpMenuActivity : NetworkDependentActivity(), IHelpView {

    override val fm: FragmentManager by lazy { supportFragmentManager }
    override var helpDialog: HelpDialogFragment? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help icon is added only when help is enabled. Otherwise the info item below never
        // appears.
        if (isHelpEnabled) {
            menuInflater.inflate(R.menu.toolbar_help, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.info) {
            // isFullscreenDialog = true is passed every time the icon is tapped. Returning true
            // consumes the click.
            showHelp(window = window, isFullscreenDialog = true)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

}
