/*
 * Feeds ViewPager2 pages from a list of fragment factories: the page count is the list size, and
 * each page calls its own factory.
 */
package com.teldator.common.ui.view.elements

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2FragmentAdapter<T : Fragment>(
    activity: FragmentActivity,
    private val fragmentsFactory: ArrayList<() -> T>,
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return fragmentsFactory.size
    }

    override fun createFragment(position: Int): T {
        return fragmentsFactory[position]()
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so page 2 has id 2; a negative position gives NO_ID.
        return if (position < 0) RecyclerView.NO_ID else position.toLong()
    }
}
