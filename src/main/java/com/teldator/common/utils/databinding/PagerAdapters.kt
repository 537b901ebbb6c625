/*
 * Feeds item lists to a BindingPagerAdapter and moves a ViewPager or ViewPager2 to a page. Each
 * page move is skipped unless the position is below the adapter's current count.
 */
package com.teldator.common.utils.databinding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.teldator.common.utils.databinding.abs.BindingPagerAdapter

@Suppress("unused")
@BindingAdapter("pagerItems")
fun <T> ViewPager.setPagerItems(items: List<T>?) {
  ((adapter as? BindingPagerAdapter<T>) ?: return).setItems(items ?: return)
}

@Suppress("unused")
@BindingAdapter("currentPage")
fun ViewPager.setPage(position: Int) {
  // With no adapter the count is 0 and every position is skipped; with 3 pages, position 2 moves
  // and position 3 does not.
  if ((adapter?.count ?: 0) > position) setCurrentItem(position)
}

@Suppress("unused")
@BindingAdapter("pagerItems", "currentPage")
fun <T> ViewPager.setPagerItemsAndPage(items: List<T>?, position: Int) {
  val pagerAdapter = (adapter as? BindingPagerAdapter<T>) ?: return
  items?.let { pagerAdapter.setItems(it) }
  // Items are set before the bounds check so the new count applies; growing from 2 to 5 items lets
  // position 4 through.
  if ((pagerAdapter.count) > position) setCurrentItem(position)
}

@Suppress("unused")
@BindingAdapter("currentPage")
fun ViewPager2.setPage(position: Int) {
  if ((adapter?.itemCount ?: 0) > position) setCurrentItem(position, true)
}

@Suppress("unused")
@BindingAdapter("addOnPageChangeListener")
fun ViewPager2.setPageChangeListener(listener: ViewPager2.OnPageChangeCallback?) {
  listener?.let { registerOnPageChangeCallback(it) }
}
