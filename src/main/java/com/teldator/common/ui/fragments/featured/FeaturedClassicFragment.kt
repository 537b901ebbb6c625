/*
 * Shows the featured-campaigns tab. It binds a FeaturedClassicViewModel to the inflated layout and
 * acts as the view that the view model reports back to through showAlert. Call order matters.
 * onCreateView injects the provider before the binding first reads viewModel. onViewCreated then
 * routes bottom-navigation clicks to onClick. Each resume is passed on to the view model. Bottom
 * cutout insets are added as padding to the list, and to alert text through the parent activity.
 */
package com.teldator.common.ui.fragments.featured

import android.os.Bundle
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.providers.FeaturedCampaignProvider
import com.teldator.common.databinding.FragmentFeaturedClassicBinding
import com.teldator.common.ui.fragments.abs.HelpMenuFragment
import com.teldator.common.ui.fragments.help.FeaturedHelpFragment
import com.teldator.common.ui.view.interfaces.IFeaturedClassicView
import com.teldator.common.ui.viewmodels.featured.FeaturedClassicViewModel
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.textView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_featured_classic.*
import org.jetbrains.anko.bottomPadding

/**
 * Содержит в себе таб "Featured"
 */
class FeaturedClassicFragment : HelpMenuFragment(), IFeaturedClassicView {

    @Inject
    lateinit var provider: FeaturedCampaignProvider

    /**
     * Created on first read, which happens after injection in onCreateView. It receives the
     * empty-state text and this fragment as its view callback.
     */
    override val viewModel: FeaturedClassicViewModel by lazy {
        FeaturedClassicViewModel(subscription, getString(R.string.featured_empty), provider, this)
    }

    /**
     * Используется при показе справки на этом табе.
     */
    override var isFirstHelp: Boolean by Delegates.preference(BearApplication.appInfo.isFeaturedHelpNeverShown)

    /**
     * Read on each access because the synthetic toolbar view exists only after the layout has
     * been inflated, and changes each time it is inflated.
     */
    override val fragmentToolbar: Toolbar get() = toolbar
    override val helpDialogTitle: String by lazy { getString(R.string.all_help_title) }
    /**
     * Each entry is a lambda that builds a new help page fragment when invoked. Only one page is
     * registered here.
     */
    override val helpPagesFactory: ArrayList<() -> Fragment> = ArrayList<() -> Fragment>().apply {
        add { FeaturedHelpFragment() }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Injection must run before the binding below reads viewModel, since building it reads the
        // lateinit provider and would throw if it were unset.
        BearApplication.get().appComponent.inject(this)
        val binder = DataBindingUtil
                .inflate<FragmentFeaturedClassicBinding>(inflater, R.layout.fragment_featured_classic, container, false)
        binder.viewModel = viewModel

        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recordScreenView(ScreenNames.FEATURED.description)

        // Заполняем нижнюю навигационную панель
        btm_nav_history.setOnClickListener(this)
        btm_nav_scan.setOnClickListener(this)
        // The featured button is only marked checked and gets no click listener, so onClick has no
        // branch for it.
        btm_nav_featured.isChecked = true
    }

    override fun onClick(v: View) {
        // Ids other than the two handled here are ignored. If arFragmentsFactory is null, a
        // history tap does nothing.
        when (v.id) {
            R.id.btm_nav_history -> arFragmentsFactory?.showHistoryFragment()
            R.id.btm_nav_scan -> showScanScreen()
        }
    }

    override fun runOnResume() {
        super.runOnResume()

        // Runs after the base class's resume handling.
        viewModel.onViewResumed()
    }

    override fun addMarginsToCutout(displayCutout: DisplayCutout) {
        parentActivity?.applySupportBottomCutout {
            val view = recyclerView

            // The bottom inset is added to the existing padding, not set in its place. For
            // example, 16 px padding with a 48 px inset gives 64 px.
            view.bottomPadding = view.bottomPadding + displayCutout.safeInsetBottom
        }
    }

    override fun showAlert(message: String) {
        val snackbar = Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG)
        // The snackbar text view is adjusted for the bottom cutout before the snackbar is shown.
        parentActivity?.applySupportBottomCutout(snackbar.textView)
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returns false for every back press.
        return false
    }

    companion object {

        /**
         * No arguments bundle is attached to the new instance.
         */
        fun newInstance() = FeaturedClassicFragment()
    }
}
