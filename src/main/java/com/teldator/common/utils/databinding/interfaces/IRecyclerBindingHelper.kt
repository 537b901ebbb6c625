package com.teldator.common.utils.databinding.interfaces

import androidx.annotation.LayoutRes

/**
 * How a list item is shown: the item layout, and the variable of that layout that takes the item.
 */
interface IRecyclerBindingHelper<I : IRecyclerItemViewModel> {
    @get:LayoutRes
    val layoutRes: Int
    val variableId: Int
}
