/*
 * A base fragment for children of an IArRootActivity. On attach it checks the activity and stores
 * it as A. Once the view exists, it sets up fragmentToolbar without the back arrow, but only if a
 * subclass supplies one.
 */
package com.teldator.common.ui.fragments.abs

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.teldator.common.ui.activities.abs.interfaces.IArRootActivity
import com.teldator.common.ui.fragments.abs.interfaces.IArRootChildFragment

abstract class ArRootChildFragment<A : IArRootActivity> :
    RootChildFragment<A>(),
    IArRootChildFragment<A> {

    override var parentActivity: A? = null

    override val fragmentToolbar: Toolbar? = null

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Only the IArRootActivity bound is verified here, because the cast to A is unchecked at
        // runtime.
        if (activity !is IArRootActivity) throw IllegalArgumentException("Activity has to be instance of IArRootActivity")
        @Suppress("UNCHECKED_CAST")
        parentActivity = activity as A
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentToolbar?.let { setupToolbar(it, false) }
    }
}
