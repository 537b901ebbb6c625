package com.teldator.common.utils.databinding.abs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.teldator.common.utils.databinding.interfaces.IRecyclerBindingAdapter
import com.teldator.common.utils.databinding.interfaces.IRecyclerBindingHelper
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.extensions.replaceAllBy

/**
 * Общий адаптер для [android.widget.ArrayAdapter]
 */
class ArrayDatabindingAdapter<I : IRecyclerItemViewModel>(
        context: Context,
        bindingHelper: IRecyclerBindingHelper<I>,
        override val items: ObservableList<I> = ObservableArrayList()
) : ArrayAdapter<I>(context, bindingHelper.layoutRes, items), IRecyclerBindingAdapter<I> {

    override val bindingHelper: IRecyclerBindingHelper<I> = bindingHelper

    private val inflater by lazy { LayoutInflater.from(context) }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused: a fresh binding is inflated for every call
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                inflater, bindingHelper.layoutRes,
                parent, false
        )

        binding.setVariable(bindingHelper.variableId, items[position])
        // Binds now rather than on the next frame, so the returned view already shows the item
        // when the list measures it.
        binding.executePendingBindings()

        return binding.root
    }

    /**
     * The dropdown reuses the same layout and binding as the collapsed view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            getView(position, convertView, parent)

    /**
     * Mutates the list instance handed to ArrayAdapter, so the adapter reads the new items without
     * being recreated, and tells the attached view of the change.
     */
    override fun setItems(newItems: List<I>): Boolean = items.replaceAllBy(newItems).also { notifyDataSetChanged() }

}
