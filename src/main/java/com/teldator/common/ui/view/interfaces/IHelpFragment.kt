/*
 * Declares a help view contract that adds only finish, for closing it.
 */
package com.teldator.common.ui.view.interfaces

interface IHelpFragment: IView {
    fun finish()
}
