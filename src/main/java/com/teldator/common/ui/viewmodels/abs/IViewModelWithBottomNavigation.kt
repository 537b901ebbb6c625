/*
 * Lets a view model report the id of its current bottom navigation item.
 */
package com.teldator.common.ui.viewmodels.abs

import com.teldator.common.utils.databinding.interfaces.IViewModel

interface IViewModelWithBottomNavigation : IViewModel {
    fun getBottomNavigationCurrentItemId(): Int
}
