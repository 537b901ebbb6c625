/*
 * Data binding adapters that let a layout drive a ViewPager2's current page and attach page-change
 * callbacks.
 */
package com.jalvazo.snappress

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

@BindingAdapter("currentPage")
fun setPage(pager: ViewPager2, position: Int) {
    // A missing adapter counts as zero items, so with 5 pages position 5 is ignored while position
    // 4 scrolls smoothly.
    if ((pager.adapter?.itemCount ?: 0) > position) pager.setCurrentItem(position, true)
}

@BindingAdapter("addOnPageChangeListener")
fun setPageChangeListener(pager: ViewPager2, listener: ViewPager2.OnPageChangeCallback?) {
    // A null listener registers nothing.
    listener?.let { pager.registerOnPageChangeCallback(it) }
}
