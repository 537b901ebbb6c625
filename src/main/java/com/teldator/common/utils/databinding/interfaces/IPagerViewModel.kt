package com.teldator.common.utils.databinding.interfaces

import androidx.databinding.ObservableInt
import androidx.viewpager2.widget.ViewPager2

import com.teldator.common.ui.view.interfaces.IView

/**
 * The view model of a pager: [currentPage] follows the pager through [pageChangeListener].
 */
interface IPagerViewModel {
    val iView: IView?
    val currentPage: ObservableInt
    val pageChangeListener: ViewPager2.OnPageChangeCallback
}
