/*
 * Describes a main screen built on a ViewPager2, whose default methods loop over the adapter's
 * items map (page key to HelpMenuFragment) and act only on the entries whose key matches a page
 * key. currentPage holds the selected index that the analytics and resume logic compare against
 * each key. Each fragment call sits in its own try block with an empty catch, so a failing page
 * does not stop the loop over the others.
 */
package com.teldator.common.ui.view.interfaces

import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2
import com.teldator.common.ui.fragments.abs.HelpMenuFragment
import com.teldator.common.ui.view.elements.ViewPager2AdapterWithConstFragments
import com.teldator.common.ui.view.listeners.ViewPager2PositionListener
import com.teldator.common.utils.StatusBarStates
import com.teldator.common.utils.analytics.ScreenNames

interface IMainViewPager {
    val currentPage: ObservableInt

    val pagerAdapterWithConstFragments: ViewPager2AdapterWithConstFragments<HelpMenuFragment>

    val pageChangeListener: ViewPager2PositionListener

    val mainFragmentsViewPager: ViewPager2

    val mainPagesFactory: ArrayList<() -> HelpMenuFragment>

    fun initViewPager()

    fun updateStatusBar()

    fun setStatusBarState(state: StatusBarStates)

    fun setBookName(name: String) {
        pagerAdapterWithConstFragments
            .items
            .forEach {
                try {
                    // Only the entry whose key equals CAMERA's value, 1, receives the name.
                    if (it.key == PagePosition.CAMERA.value) {
                        it.value.setBookIdName(name)
                    }
                } catch (e: Exception) {
                }
            }
    }

    fun logFragmentsAnalytics() {
        pagerAdapterWithConstFragments
            .items
            .forEach {
                try {
                    if (it.key == currentPage.get()) {
                        // fromKey falls back to CAMERA for an unknown key, so a key of 5 would be
                        // logged with the camera screen name.
                        val pagePosition = PagePosition.fromKey(it.key)
                        it.value.recordScreenView(
                            pagePosition.screenName,
                            it.value.javaClass.simpleName
                        )
                    }
                } catch (e: Exception) {
                }
            }
    }

    fun runOnResume() {
        pagerAdapterWithConstFragments
            .items
            .forEach {
                try {
                    // The selected page is resumed and every other page is paused; with
                    // currentPage 2, key 2 gets runOnResume while keys 0 and 1 get runOnPause.
                    if (it.key == currentPage.get()) {
                        it.value.runOnResume()
                    } else {
                        it.value.runOnPause()
                    }
                } catch (e: Exception) {
                }
            }
    }

    enum class PagePosition(val value: Int, val screenName: String) {
        HISTORY(0, ScreenNames.HISTORY.description),
        CAMERA(1, ScreenNames.CAMERA.description),
        FEATURED(2, ScreenNames.FEATURED.description);

        companion object {

            /**
             * The lookup from int value to entry is built once from all the enum entries.
             */
            private val map = values().associateBy(PagePosition::value)

            fun fromKey(key: Int) = map[key] ?: CAMERA
        }
    }
}
