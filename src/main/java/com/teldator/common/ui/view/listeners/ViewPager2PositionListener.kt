/*
 * Mirrors each newly selected ViewPager2 page index into a shared ObservableInt, so the current
 * page can be saved and restored.
 */
package com.teldator.common.ui.view.listeners

import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2

open class ViewPager2PositionListener(private val savedPosition: ObservableInt) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        savedPosition.set(position)
    }
}
