/*
 * Lists the two injection targets, BearARActivity and AfterScanFragment, each with its own inject
 * overload.
 */
package com.teldator.common.di.components.interfaces

import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.fragments.afterscan.AfterScanFragment

interface BearArGraph {

    fun inject(activity: BearARActivity)
    fun inject(fragment: AfterScanFragment)

}
