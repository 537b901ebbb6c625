package com.teldator.common.utils.databinding.abs

import com.teldator.common.utils.databinding.interfaces.IRecyclerBindingHelper
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel

/**
 * Общий помощник, описывающий элемент ресайклер вью
 */
data class RecyclerBindingHelper<I : IRecyclerItemViewModel>(
        override val layoutRes: Int,
        override val variableId: Int

) : IRecyclerBindingHelper<I>
