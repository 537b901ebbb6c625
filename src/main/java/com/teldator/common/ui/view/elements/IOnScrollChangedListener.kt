/*
 * Receives a view's new vertical scroll offset; NestedScrollableWebview passes its t value.
 */
package com.teldator.common.ui.view.elements

interface IOnScrollChangedListener {
    fun onScrollChanged(currentScrollPos: Int)
}
