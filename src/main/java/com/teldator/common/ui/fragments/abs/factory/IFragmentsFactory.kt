/*
 * Gives a fragment manager and a container id to navigation helpers, and offers back presses to
 * the container's current fragment.
 */
package com.teldator.common.ui.fragments.abs.factory

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import com.teldator.common.ui.view.interfaces.INavigableView

interface IFragmentsFactory {

    val sfm: FragmentManager

    @get:IdRes val containerId: Int

    /**
     * Returns false when the container fragment is absent or is not an INavigableView, so the
     * caller should handle back itself.
     */
    fun onFragmentBackPressed(): Boolean {
        return (sfm.findFragmentById(containerId) as? INavigableView)?.onBackPressed() == true
    }
}
