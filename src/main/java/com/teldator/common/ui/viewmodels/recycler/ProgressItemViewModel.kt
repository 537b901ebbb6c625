/*
 * Defines a recycler item view model that holds only an id, which defaults to 0, and supports
 * observable data binding.
 */
package com.teldator.common.ui.viewmodels.recycler

import androidx.databinding.BaseObservable

import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel

open class ProgressItemViewModel(
		override val id: Int = 0
) : BaseObservable(), IRecyclerItemViewModel
