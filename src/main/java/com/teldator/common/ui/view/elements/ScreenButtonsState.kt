/*
 * Stores the positions needed to move a view toward the bottom navigation. initByView records the
 * view's Y position and height. Once both Y values are non-zero, updateTransition computes the
 * offset.
 */
package com.teldator.common.ui.view.elements

import android.view.View
import com.teldator.common.utils.extensions.getPositionY

data class ScreenButtonsState(private val minScale: Float = 0f,
                              var transitionY: Float = 0f,
                              var scanScreenY: Int = 0,
                              var bottomNavY: Int = 0,
                              var initHeight: Int = 0) {

    /**
     * A Y of 0 counts as unset, so a view positioned exactly at 0 never reports initialised.
     */
    val isInitialised: Boolean
        get() = scanScreenY != 0

    fun initByView(view: View) {
        scanScreenY = view.getPositionY()
        initHeight = view.height
    }

    fun updateTransition() {
        if (scanScreenY != 0 && bottomNavY != 0) {
            // Subtracts half the height lost when the view shrinks to minScale. Example:
            // bottomNavY 1800, scanScreenY 1000, initHeight 200 and minScale 0.5 give 800 - 50 =
            // 750.
            transitionY = (bottomNavY - scanScreenY - (initHeight - initHeight * minScale) / 2)
        }
    }
}
