package com.teldator.common.ui.view.elements

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for more items when the list is scrolled down to its last item, unless a page is loading.
 */
abstract class RecyclerViewEndlessOnScrollListener(private val isLoading: ObservableBoolean) : RecyclerView.OnScrollListener() {

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && !isLoading.get() &&
            layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            loadMoreItems()
        }
    }
}
