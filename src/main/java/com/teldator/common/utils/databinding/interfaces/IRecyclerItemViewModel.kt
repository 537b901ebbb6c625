package com.teldator.common.utils.databinding.interfaces

/**
 * The view model of one item of a list.
 */
interface IRecyclerItemViewModel {
    val id: Int
}
