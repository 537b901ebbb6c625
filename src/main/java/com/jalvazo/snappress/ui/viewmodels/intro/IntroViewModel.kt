/*
 * Drives the intro pager's skip and next buttons and its back handling. Every change to
 * currentPage runs onPageChanged, which restyles the buttons. The click and back handlers either
 * move the page by one or ask the view to close the intro, and introPagesAmount bounds the index.
 */
package com.jalvazo.snappress.ui.viewmodels.intro

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jalvazo.snappress.R
import com.teldator.common.ui.view.interfaces.IIntroScreen
import com.teldator.common.ui.view.listeners.ViewPager2PositionListener
import com.teldator.common.ui.viewmodels.abs.BearViewModel
import com.teldator.common.utils.extensions.dec
import com.teldator.common.utils.extensions.inc
import com.teldator.common.utils.extensions.onChange

class IntroViewModel(
    private val introPagesAmount: Int,
    private val isFirstStart: Boolean,
    val view: IIntroScreen?
) : BearViewModel(view) {

    val currentPage =  ObservableInt(0).onChange { onPageChanged(it.get()) }
    val pageChangeListener = ViewPager2PositionListener(currentPage)
    val skipButtonVisibility = ObservableBoolean(true)
    /**
     * These initial values match what onPageChanged sets for page 0 when there are at least two
     * pages.
     */
    val nextButtonText = ObservableField(ctx.getString(R.string.all_next))

    fun onNextButtonClick() {
        if(currentPage.get() < introPagesAmount-1) {
            currentPage.inc()
        } else {
            view?.closeIntroScreen(false)
        }
    }

    fun onSkipButtonClick() {
        view?.closeIntroScreen(false)
    }

    fun onBackPressed(): Boolean {
        return if (currentPage.get() > 0) {
            currentPage.dec()
            true
        } else {
            // On the first page, back closes the intro only when this is not the first start, and
            // otherwise it returns false.
            if (!isFirstStart){
                view?.closeIntroScreen(true)
                true
            } else {
                false
            }
        }
    }

    private fun onPageChanged(position: Int) {
        // With 4 pages, positions 0 to 2 show skip and the next label, and position 3 hides skip
        // and shows the final label. With 1 page the range is empty, so every position gets the
        // final look.
        if (position in 0..introPagesAmount-2) {
            skipButtonVisibility.set(true)
            nextButtonText.set(ctx.getString(R.string.all_next))
        } else {
            skipButtonVisibility.set(false)
            nextButtonText.set(ctx.getString(R.string.newintro_letsgo))
        }
    }
}
