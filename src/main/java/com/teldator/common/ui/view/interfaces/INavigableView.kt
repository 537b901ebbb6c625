package com.teldator.common.ui.view.interfaces

/**
 * Views that need to intercept the back button implement this.
 */
interface INavigableView {
    /**
     * @return `true` if this object consumed this event and `false` otherwise.
     */
    fun onBackPressed(): Boolean
}
