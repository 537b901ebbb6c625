/*
 * Runs the history screen. onCreateView asks the app component to inject the HistoryProvider,
 * inflates the data-binding layout and gives it a lazily built HistoryViewModel. The view model
 * gets this fragment as its IHistoryView, so it can call showAlert back. Clicks on the bottom
 * navigation go through onClick, and the toolbar's clear action is passed to the view model. The
 * binding exists only between onCreateView and onDestroyView, so any access outside that window
 * throws.
 */
package com.teldator.common.ui.fragments.history

import android.content.res.Configuration
import android.os.Bundle
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.providers.HistoryProvider
import com.teldator.common.databinding.FragmentHistoryBinding
import com.teldator.common.ui.fragments.abs.HelpMenuFragment
import com.teldator.common.ui.fragments.help.HistoryHelpFragment
import com.teldator.common.ui.view.interfaces.IHistoryView
import com.teldator.common.ui.viewmodels.history.HistoryViewModel
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.fitTopPadding
import com.teldator.common.utils.extensions.getTextView
import com.teldator.common.utils.extensions.preference
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.properties.Delegates

class HistoryFragment : HelpMenuFragment(), IHistoryView {

    @Inject
    lateinit var provider: HistoryProvider

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
     */
    private var _binding: FragmentHistoryBinding? = null
    /**
     * checkNotNull throws IllegalStateException when the view is gone, for example if showAlert
     * runs after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Built on first access and then reused for this fragment instance. It reads provider and
     * calls getString, so it needs the injected field and an attached context.
     */
    override val viewModel: HistoryViewModel by lazy {
        HistoryViewModel(
            subscription,
            getString(R.string.history_empty),
            provider,
            this
        )
    }

    override var isFirstHelp by Delegates.preference(BearApplication.appInfo.isHistoryHelpNeverShown)

    override val isHelpEnabled: Boolean = false
    /**
     * Read from the current binding on each access, so it must not be read before onCreateView
     * has inflated the view.
     */
    override val fragmentToolbar: Toolbar get() = binding.toolbar
    override val helpDialogTitle: String by lazy { getString(R.string.all_help_title) }
    /**
     * Holds a single help page; each call of the factory creates a new HistoryHelpFragment.
     */
    override val helpPagesFactory = ArrayList<() -> Fragment>().apply {
        add { HistoryHelpFragment.newInstance() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must run before the next-but-one line, whose read of viewModel triggers the lazy builder
        // that uses provider.
        BearApplication.get().appComponent.inject(this)
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomNavigation.apply {
            btmNavFeatured.setOnClickListener(this@HistoryFragment)
            btmNavScan.setOnClickListener(this@HistoryFragment)
            // Only the featured and scan tabs get listeners; the history tab is just shown as
            // checked because this is the current screen.
            btmNavHistory.isChecked = true
        }
        fitTopPadding(view)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        parentActivity?.updateStatusBar()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btmNavFeatured -> arFragmentsFactory?.showFeaturedFragment()
            R.id.btmNavScan -> showScanScreen()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_clear_action, menu)
    }

    /**
     * Returns true once the clear item is handled; any other item is left to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.clear -> {
                viewModel.onClearHistoryClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun runOnResume() {
        super.runOnResume()
        // The screen view is recorded before the view model is told about the resume.
        recordScreenView(ScreenNames.HISTORY.description, javaClass.simpleName)
        viewModel.onViewResumed()
    }

    override fun addMarginsToCutout(displayCutout: DisplayCutout) {
        // No cutout margins are applied on this screen
    }

    override fun onBackPressed() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding and so the inflated view hierarchy.
        _binding = null
    }

    override fun showAlert(message: String) {
        with(Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG)) {
            // The safe call skips the cutout adjustment when there is no parent activity, but the
            // snackbar is still shown.
            parentActivity?.applySupportBottomCutout(getTextView())
            show()
        }
    }

    companion object {
        fun newInstance() = HistoryFragment()
    }
}
