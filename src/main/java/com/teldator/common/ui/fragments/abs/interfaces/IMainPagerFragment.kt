package com.teldator.common.ui.fragments.abs.interfaces

import com.jalvazo.common.sdk.listeners.scan.ArState
import com.teldator.common.ui.activities.main.BearARActivity

interface IMainPagerFragment : IArRootChildFragment<BearARActivity> {
    fun runOnPause()

    fun runOnResume()

    fun setBookIdName(name: String)

    // Opens the scan screen when AR is idle, otherwise clears the current AR view
    fun showScanScreen() {
        // A null handler never equals IDLE, so with no handler this clears the AR view instead of
        // opening the scan screen.
        if (arStateHandler?.arState == ArState.IDLE) {
            arFragmentsFactory?.showScanFragment()
        } else {
            clearArView()
        }
    }
}
