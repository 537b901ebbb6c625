/*
 * Feeds a RecyclerView from an observable list of item view models and inflates each row through
 * data binding. While paging is shown, one extra progress row follows the items. The view type is
 * chosen by comparing the position with items.size. Callers replace the content through setItems
 * and toggle isPageProgressVisible, and both notify the RecyclerView themselves.
 */
package com.teldator.common.utils.databinding.abs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.teldator.common.utils.databinding.interfaces.IRecyclerBindingAdapter
import com.teldator.common.utils.databinding.interfaces.IRecyclerBindingHelper
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.databinding.interfaces.IRecyclerPageBindingHelper
import com.teldator.common.utils.extensions.replaceAllBy

/**
 * Adapter for a paged [RecyclerView]: each item is bound through [bindingHelper], and while
 * [isPageProgressVisible] one progress row from [pageBindingHelper] follows them.
 */
class RecyclerPageBindingAdapter<I : IRecyclerItemViewModel>(
    override val bindingHelper: IRecyclerBindingHelper<I>,
    private val pageBindingHelper: IRecyclerPageBindingHelper<*> = DefaultRecyclerPageBindingHelperImpl()
) : RecyclerView.Adapter<RecyclerPageBindingAdapter.BindingViewHolder>(), IRecyclerBindingAdapter<I> {

    override val items: ObservableList<I> = ObservableArrayList()

    var isPageProgressVisible = false
        set(value) {
            // Setting the same value again returns early, so no duplicate insert or remove is
            // reported.
            if (field == value) return
            field = value
            // The progress row sits at index items.size: with 10 items, showing it inserts
            // position 10 and hiding it removes position 10.
            if (value) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
        }

    /**
     * Redraws the whole list after the replacement. The result is that of addAll, so it is false
     * for an empty newItems.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(newItems: List<I>): Boolean = items.replaceAllBy(newItems).also { notifyDataSetChanged() }

    override fun getItemCount(): Int = items.size + if (isPageProgressVisible) 1 else 0

    /**
     * With 10 items and progress visible, positions 0 to 9 are ITEM and position 10 is
     * PAGE_PROGRESS.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) ITEM else PAGE_PROGRESS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutRes = if (viewType == ITEM) bindingHelper.layoutRes else pageBindingHelper.layoutRes
        // The row is not attached here because RecyclerView adds it itself.
        return BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (position < items.size) {
            holder.binding.setVariable(bindingHelper.variableId, items[position])
        } else {
            // The progress row binds the helper's one shared view model, not a list item.
            holder.binding.setVariable(pageBindingHelper.variableId, pageBindingHelper.progressViewModel)
        }
        // Applies the bindings now, so the row holds its data before it is measured.
        holder.binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val ITEM = 0
        const val PAGE_PROGRESS = 1
    }
}
