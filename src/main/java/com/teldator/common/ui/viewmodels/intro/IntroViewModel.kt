/*
 * Drives a paged intro screen. currentPage is handed to a ViewPager2 position listener and changed
 * by the button and back handlers. Every change reruns onPageChanged, which relabels the next
 * button.
 */
package com.teldator.common.ui.viewmodels.intro

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.teldator.common.R
import com.teldator.common.ui.view.interfaces.IIntroScreen
import com.teldator.common.ui.view.listeners.ViewPager2PositionListener
import com.teldator.common.ui.viewmodels.abs.BearViewModel
import com.teldator.common.utils.extensions.dec
import com.teldator.common.utils.extensions.inc
import com.teldator.common.utils.extensions.onChange

class IntroViewModel(private val introPagesAmount: Int,
                     private val isFirstStart: Boolean,
                     val view: IIntroScreen?) : BearViewModel(view) {

    /**
     * onChange invokes onPageChanged with the new value, so button text follows both swipes and
     * button-driven changes.
     */
    val currentPage = ObservableInt().onChange { onPageChanged(get()) }
    val pageChangeListener = ViewPager2PositionListener(currentPage)
    val nextButtonText = ObservableField(ctx.getString(R.string.all_continue))

    fun onNextButtonClick() {
        // Pages are 0-based: with 3 pages, index 2 is last and closes the screen with false
        // instead of incrementing.
        if (currentPage.get() < introPagesAmount - 1) {
            currentPage.inc()
        } else {
            view?.closeIntroScreen(false)
        }
    }

    fun onBackPressed(): Boolean {
        // Returns true when back was consumed: it steps back, or closes with true unless this is
        // the first start.
        when {
            currentPage.get() > 0 -> currentPage.dec()
            isFirstStart.not() -> view?.closeIntroScreen(true)
            else -> return false
        }
        return true
    }

    /**
     * With 3 pages, positions 0..1 show continue and 2 shows lets-go; with 1 page the range 0..-1
     * is empty, so page 0 shows lets-go.
     */
    private fun onPageChanged(position: Int) = when (position) {
        in 0..introPagesAmount.minus(2) -> nextButtonText.set(ctx.getString(R.string.all_continue))
        else -> nextButtonText.set(ctx.getString(R.string.intro_letsgo))
    }
}
