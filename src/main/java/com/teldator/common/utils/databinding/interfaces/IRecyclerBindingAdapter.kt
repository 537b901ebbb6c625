package com.teldator.common.utils.databinding.interfaces

import androidx.databinding.ObservableList

/**
 * An adapter that shows [items] through [bindingHelper].
 */
interface IRecyclerBindingAdapter<I : IRecyclerItemViewModel> {
    val items: ObservableList<I>
    val bindingHelper: IRecyclerBindingHelper<I>

    /**
     * Replaces the shown items.
     */
    fun setItems(newItems: List<I>): Boolean
}
