/*
 * Handles the three page requests by setting the activity's currentPage index, and leaves other
 * navigation to the inherited defaults on the activity's fragment manager.
 */
package com.teldator.common.ui.fragments.abs.factory

import androidx.fragment.app.FragmentManager

import com.teldator.common.ui.activities.main.BearARActivity

class BearArFragmentsFactory(
    val activity: BearARActivity,
    override val containerId: Int
) : IArFragmentsFactory {
    /**
     * Resolved lazily, so the manager is read from the activity on first use rather than at
     * construction.
     */
    override val sfm: FragmentManager by lazy { activity.supportFragmentManager }

    /**
     * Page indices are history 0, scan 1 and featured 2.
     */
    override fun showHistoryFragment() {
        activity.currentPage.set(0)
    }
    override fun showScanFragment() {
        activity.currentPage.set(1)
    }
    override fun showFeaturedFragment() {
        activity.currentPage.set(2)
    }
}
