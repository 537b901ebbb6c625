/*
 * Drives the three-page main ViewPager2 of history, scan and featured fragments, and keeps the
 * system bars, the bottom-nav check marks and the AR view in step with the current page. Setting
 * currentPage moves the pager if needed and then runs onPageChanged. onPageChanged updates the
 * status bar, toggles the nav buttons and calls runOnResume. Scroll-state changes resume or pause
 * the AR view while the current page is not the camera page. initViewPager attaches the adapter,
 * the page callback and the transformer, so paging works only after it has run.
 */
package com.teldator.common.ui.activities.abs

import android.view.Window
import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.jalvazo.common.internal.scanning.IArStateHandler
import com.teldator.common.R
import com.teldator.common.ui.activities.abs.interfaces.IArRootActivity
import com.teldator.common.ui.fragments.abs.HelpMenuFragment
import com.teldator.common.ui.fragments.abs.factory.BearArFragmentsFactory
import com.teldator.common.ui.fragments.featured.FeaturedWebviewFragment
import com.teldator.common.ui.fragments.history.HistoryFragment
import com.teldator.common.ui.fragments.scan.ScanFragment
import com.teldator.common.ui.view.customviews.CheckableDrawableCompound
import com.teldator.common.ui.view.elements.CameraScreensPageTransformer
import com.teldator.common.ui.view.elements.ViewPager2AdapterWithConstFragments
import com.teldator.common.ui.view.interfaces.IMainViewPager
import com.teldator.common.ui.view.listeners.ViewPager2PositionListener
import com.teldator.common.utils.StatusBarStates
import com.teldator.common.utils.extensions.hideSystemNavigationBar
import com.teldator.common.utils.extensions.onChange
import com.teldator.common.utils.extensions.setStatusBarAppearance
import kotlin.math.abs

abstract class RootActivityWithViewPager : RootActivityWithUpdate(),
    IArRootActivity,
    IMainViewPager {

    /**
     * Read once from resources; it decides between LIGHT and DARK for every non-camera page.
     */
    private val isLightStatusBar: Boolean by lazy { resources.getBoolean(R.bool.lightStatusBar) }
    /**
     * Last requested state, applied again whenever the window regains focus after the AR view is
     * initialized.
     */
    private var statusBarState: StatusBarStates = StatusBarStates.TRANSPARENT
    override val fragmentsFactory by lazy {
        arComponent.arFragmentsFactory as BearArFragmentsFactory
    }
    /**
     * Lazy so that mainPagesFactory, declared further down, is already set when the adapter is
     * first built.
     */
    override val pagerAdapterWithConstFragments: ViewPager2AdapterWithConstFragments<HelpMenuFragment> by lazy {
        ViewPager2AdapterWithConstFragments(this, mainPagesFactory)
    }
    /**
     * Only adjacent moves animate: from 0 to 1 the distance is 1, so it animates; from 0 to 2 it
     * jumps. If the pager already shows the new value, only onPageChanged runs.
     */
    final override val currentPage: ObservableInt = ObservableInt(0).onChange {
        val isAnimated =
            abs(mainFragmentsViewPager.currentItem - it.get()) == 1
        if (mainFragmentsViewPager.currentItem != it.get()) {
            mainFragmentsViewPager.setCurrentItem(it.get(), isAnimated)
        }
        onPageChanged(it.get())
    }
    /**
     * Built from currentPage, so it must stay declared after it.
     */
    override val pageChangeListener: ViewPager2PositionListener =
        object : ViewPager2PositionListener(currentPage) {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // A drag that begins away from the camera page resumes the AR view;
                        // settling to idle away from it pauses the view again.
                        if (this@RootActivityWithViewPager.currentPage.get() != IMainViewPager.PagePosition.CAMERA.value) {
                            this@RootActivityWithViewPager.resumeArView(true)
                        }
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (this@RootActivityWithViewPager.currentPage.get() != IMainViewPager.PagePosition.CAMERA.value) {
                            this@RootActivityWithViewPager.pauseArView(false)
                        }
                    }
                }
            }
        }
    /**
     * List order fixes the page indices: 0 history, 1 scan, 2 featured. Each lambda creates a new
     * fragment when the adapter asks for that page.
     */
    override val mainPagesFactory: ArrayList<() -> HelpMenuFragment> = arrayListOf(
        { HistoryFragment.newInstance() },
        { ScanFragment.newInstance() },
        { FeaturedWebviewFragment.newInstance() },
    )


    /**
     * Takes the IArRootActivity implementation explicitly; the next three overrides do the same
     * with IMainViewPager's.
     */
    override val arStateHandler: IArStateHandler
        get() = super<IArRootActivity>.arStateHandler

    override fun logFragmentsAnalytics() {
        super<IMainViewPager>.logFragmentsAnalytics()
    }

    override fun runOnResume() {
        super<IMainViewPager>.runOnResume()
    }

    override fun setBookName(bookName: String) {
        super<IMainViewPager>.setBookName(bookName)
    }

    override fun initViewPager() {
        mainFragmentsViewPager.apply {
            // With three pages, a limit of 2 keeps every page created from any position.
            offscreenPageLimit = 2
            adapter = pagerAdapterWithConstFragments
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(pageChangeListener)
            setPageTransformer(CameraScreensPageTransformer())
        }
    }

    /**
     * Losing focus changes nothing here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // we should take care of system bars whenever window
        // got focus
        if (hasFocus) {
            changeSystemBarsAppearance()
        }
    }

    override fun setStatusBarState(state: StatusBarStates) {
        // Stored first, so that changeSystemBarsAppearance reads the new state.
        statusBarState = state
        changeSystemBarsAppearance()
    }

    override fun updateStatusBar() {
        // The camera page gets a transparent bar; every other page uses the resource flag.
        if (currentPage.get() == IMainViewPager.PagePosition.CAMERA.value) {
            setStatusBarState(StatusBarStates.TRANSPARENT)
        } else {
            if (isLightStatusBar) {
                setStatusBarState(StatusBarStates.LIGHT)
            } else {
                setStatusBarState(StatusBarStates.DARK)
            }
        }
    }

    override fun resumeArOnAuxiliaryScreen() {
        // Does nothing on the camera page; pauseArOnAuxiliaryScreen below follows the same rule.
        if (currentPage.get() != IMainViewPager.PagePosition.CAMERA.value) {
            this.resumeArView(true)
        }
    }

    override fun pauseArOnAuxiliaryScreen() {
        if (currentPage.get() != IMainViewPager.PagePosition.CAMERA.value) {
            this.pauseArView(true)
        }
    }

    private fun onPageChanged(currentPosition: Int) {
        updateStatusBar()
        // Either view may be absent from the layout, hence the safe calls below.
        val btmNavHistory = findViewById<CheckableDrawableCompound>(R.id.btmNavHistory)
        val btmNavFeatured = findViewById<CheckableDrawableCompound>(R.id.btmNavFeatured)

        when (currentPosition) {
            IMainViewPager.PagePosition.HISTORY.value -> {
                btmNavHistory?.apply {
                    isChecked = true
                }
                btmNavFeatured?.apply {
                    isChecked = false
                }
            }
            IMainViewPager.PagePosition.FEATURED.value -> {
                btmNavHistory?.apply {
                    isChecked = false
                }
                btmNavFeatured?.apply {
                    isChecked = true
                }
            }
            else -> {
                // Any other position, the camera page included, resumes the AR view and leaves the
                // nav check marks as they were.
                resumeArView(true)
            }
        }
        // Runs after every page change, once the status bar and nav buttons are updated.
        runOnResume()
    }

    private fun changeSystemBarsAppearance() = this.window?.apply {
        // Until the AR view is initialized, the navigation bar is only hidden and statusBarState
        // is not applied; with no window, nothing happens.
        if (!isArViewInitialized) {
            hideSystemNavigationBar()
        } else {
            setStatusBarAppearance(statusBarState)
        }
    }

}
