package com.teldator.common.utils.databinding.interfaces

/**
 * How the progress row at the end of a paged list is shown, with the view model it binds.
 */
interface IRecyclerPageBindingHelper<P : IRecyclerItemViewModel> : IRecyclerBindingHelper<P> {
    val progressViewModel: P
}
