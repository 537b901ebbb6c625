/*
 * Combines base and navigable views and requires a non-null, typed parent activity.
 */
package com.teldator.common.ui.fragments.abs.interfaces

import com.teldator.common.ui.view.interfaces.IBaseView
import com.teldator.common.ui.view.interfaces.INavigableView

interface IBaseFragment<A: IBaseView> : IBaseView, INavigableView {
    fun getParentActivity(): A
}
