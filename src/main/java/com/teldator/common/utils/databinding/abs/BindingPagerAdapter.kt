/*
 * Backs a ViewPager whose page count is the size of an internal observable list, while each page's
 * fragment and title come from the subclass by index. The list is created with an onChange block
 * that calls notifyDataSetChanged, so the pager recounts its pages after setItems.
 */
package com.teldator.common.utils.databinding.abs

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.teldator.common.utils.extensions.onChange
import com.teldator.common.utils.extensions.replaceAllBy

/**
 * Общий адаптер для [androidx.viewpager.widget.ViewPager]
 */
abstract class BindingPagerAdapter<T>(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    @Volatile
    private var items: ObservableArrayList<T> = ObservableArrayList<T>().onChange {
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * The item list is not read here; a subclass can get the page's content through get(position).
     */
    override fun getItem(position: Int): Fragment = createFragment(position)

    override fun getPageTitle(position: Int): String {
        return getItemTitle(position)
    }

    /**
     * Создание фрагмента по его индексу
     */
    abstract fun createFragment(position: Int): Fragment

    /**
     * Получение заголовка фрагмента
     */
    abstract fun getItemTitle(position: Int): String


    /**
     * Получение типизированного содержимого вкладки по индексу
     */
    operator fun get(position: Int): T = items[position]

    /**
     * Changes the existing list in place rather than assigning a new one, so the onChange block
     * attached at creation stays in effect.
     */
    fun setItems(newItems: List<T>): Boolean = items.replaceAllBy(newItems)

}
