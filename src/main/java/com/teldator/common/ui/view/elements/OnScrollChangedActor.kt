/*
 * Turns raw scroll positions into up and down events. An event fires only when the position moves
 * more than reactDistance from the last position that fired.
 */
package com.teldator.common.ui.view.elements

class OnScrollChangedActor(val onScrollDown: () -> Unit, val onScrollUp: () -> Unit, val reactDistance: Float) : IOnScrollChangedListener {

    private var savedScrollPosition = 0

    override fun onScrollChanged(currentScrollPos: Int) {
        when {
            // Example with reactDistance 50, starting from 0: position 40 does nothing. Position
            // 60 fires onScrollDown and saves 60, then position 5 fires onScrollUp. A move of
            // exactly 50 fires nothing.
            savedScrollPosition - currentScrollPos > reactDistance -> {
                savedScrollPosition = currentScrollPos
                onScrollUp()
            }
            currentScrollPos - savedScrollPosition > reactDistance -> {
                savedScrollPosition = currentScrollPos
                onScrollDown()
            }
        }
    }
}
