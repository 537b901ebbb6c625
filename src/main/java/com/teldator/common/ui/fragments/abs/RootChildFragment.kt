/*
 * Base fragment that binds to its host activity on attach, rejects any host that is not an
 * IRootActivity, and exposes the host as parentActivity.
 */
package com.teldator.common.ui.fragments.abs

import android.app.Activity

import com.teldator.common.ui.activities.abs.interfaces.IRootActivity
import com.teldator.common.ui.fragments.abs.interfaces.IRootChildFragment

abstract class RootChildFragment<A : IRootActivity> : FullscreenFragment<A>(), IRootChildFragment<A> {

    /**
     * Stays null until onAttach runs, then holds the host cast to A.
     */
    override var parentActivity: A? = null

    @Suppress("UNCHECKED_CAST")
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity !is IRootActivity) {
            throw IllegalArgumentException("Activity has to be instance of IRootActivity")
        }
        // Only IRootActivity is checked above, so the cast to the concrete A is unchecked.
        parentActivity = activity as A
    }
}
