package com.teldator.common.utils.databinding.abs

import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2

/**
 * Writes each selected page's index into [position].
 */
class PagerPositionListener(private val position: ObservableInt) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) = this.position.set(position)
}
