/*
 * Pager adapter that creates all its fragments once, in list order, when the adapter is built. It
 * keeps them in an observable map keyed by position. createFragment returns those same instances.
 * Item ids equal positions, so the pager's id checks compare against the map keys.
 */
package com.teldator.common.ui.view.elements

import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2AdapterWithConstFragments<T : Fragment>(activity: FragmentActivity,
                                                        private val fragmentsFactory: ArrayList<() -> T>) :
        FragmentStateAdapter(activity) {

    /**
     * Each factory is called exactly once, here. The map's size then serves as the item count.
     */
    val items: ObservableArrayMap<Int, T> = ObservableArrayMap<Int, T>().also { map ->
        fragmentsFactory.forEachIndexed { index, fragment -> map[index] = fragment.invoke() }
    }

    operator fun get(position: Int) = items[position]

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): T {
        // Throws NullPointerException for a position that has no map entry.
        return items[position]!!
    }

    /**
     * Converts the id back to an Int to match the position keys.
     */
    override fun containsItem(itemId: Long): Boolean = items.keys.contains(itemId.toInt())

    override fun getItemId(position: Int): Long {
        // Negative positions get NO_ID; every other position is its own id.
        return if (position >= 0) position.toLong() else RecyclerView.NO_ID
    }
}
