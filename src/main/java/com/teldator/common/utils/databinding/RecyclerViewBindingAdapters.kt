package com.teldator.common.utils.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teldator.common.utils.databinding.abs.RecyclerPageBindingAdapter
import com.teldator.common.utils.databinding.interfaces.IRecyclerBindingHelper
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel

/**
 * Gives the list a paged adapter showing its items through [bindingHelper]. The same helper again
 * keeps the adapter.
 */
@Suppress("unused", "UNCHECKED_CAST")
@BindingAdapter("bindingHelper")
fun RecyclerView.setupPagedRecyclerView(bindingHelper: IRecyclerBindingHelper<out IRecyclerItemViewModel>?) {
  bindingHelper ?: return
  if ((adapter as? RecyclerPageBindingAdapter<*>)?.bindingHelper == bindingHelper) return
  if (layoutManager == null) layoutManager = LinearLayoutManager(context)
  adapter = RecyclerPageBindingAdapter(bindingHelper as IRecyclerBindingHelper<IRecyclerItemViewModel>)
}

/**
 * Null, or a list without a paged adapter, changes nothing.
 */
@Suppress("unused", "UNCHECKED_CAST")
@BindingAdapter("paginationItems")
fun RecyclerView.setPaginationItems(items: List<IRecyclerItemViewModel>?) {
  (adapter as? RecyclerPageBindingAdapter<IRecyclerItemViewModel>)?.setItems(items ?: return)
}

/**
 * Shows or hides the progress row after the items, while a next page loads.
 */
@Suppress("unused")
@BindingAdapter("pageLoadingProgressVisibility")
fun RecyclerView.setPageLoadingProgressVisibility(isVisible: Boolean) {
  (adapter as? RecyclerPageBindingAdapter<*>)?.isPageProgressVisible = isVisible
}
