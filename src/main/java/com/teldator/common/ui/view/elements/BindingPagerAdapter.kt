/*
 * Builds pager pages from a list of factory functions, one per position, and keeps a map of the
 * fragments currently attached at each position so callers can reach a live page. Positions enter
 * the map in instantiateItem and leave it in destroyItem.
 */
package com.teldator.common.ui.view.elements

import android.view.ViewGroup

import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class BindingPagerAdapter<T : Fragment>(fm: FragmentManager, private val fragmentsFactory: ArrayList<() -> T>) : FragmentStatePagerAdapter(fm) {

    @Volatile
    var items = ObservableArrayMap<Int, T>()
        private set

    /**
     * Returns null for positions that are not currently instantiated.
     */
    fun get(position: Int): T? = items[position]

    override fun getItem(position: Int) = fragmentsFactory[position]()

    override fun getCount() = fragmentsFactory.size

    /**
     * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE

    /**
     * Stores whatever fragment the superclass returns, which may be a restored one rather than a
     * new getItem result.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any = (super.instantiateItem(container, position) as T).apply { items[position] = this }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        items.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int) = ""
}
