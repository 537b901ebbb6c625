/*
 * Combines common and navigable views and exposes a typed parent activity that may be null.
 */
package com.teldator.common.ui.fragments.abs.interfaces

import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.teldator.common.ui.view.interfaces.INavigableView

interface ICommonFragment<A: ICommonBaseView> : ICommonBaseView, INavigableView {
    val parentActivity: A?
}
