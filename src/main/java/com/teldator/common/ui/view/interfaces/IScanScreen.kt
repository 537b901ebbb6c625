/*
 * A scan page in the main pager that handles scan status, tooltips and animated showing and hiding
 * of its buttons.
 */
package com.teldator.common.ui.view.interfaces

import android.os.Handler
import com.teldator.common.ui.fragments.abs.interfaces.IMainPagerFragment

interface IScanScreen : IMainPagerFragment, IViewWithTooltip {
    val shadowsHandler: Handler

    fun handleScanStatus()

    fun hideButtonsWithAnimation()

    fun showButtonsWithAnimation()
}
