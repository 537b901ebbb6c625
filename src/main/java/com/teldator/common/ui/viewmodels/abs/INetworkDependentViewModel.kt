package com.teldator.common.ui.viewmodels.abs

/**
 * A view model whose content comes from the network: reloaded when the network comes back.
 */
interface INetworkDependentViewModel {
    fun refreshContent()
}
