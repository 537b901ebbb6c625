/*
 * Holds paging state for a help dialog. currentPage starts at 0 and is shared with a
 * PagerPositionListener, so swipes and the previous/next buttons move the same value. The button
 * handlers keep it within 0..pagesAmount-1, and back navigation steps backwards until the first
 * page, where it closes the view instead.
 */
package com.teldator.common.ui.viewmodels.help

import androidx.databinding.ObservableInt
import androidx.databinding.PropertyChangeRegistry

import com.teldator.common.ui.view.interfaces.IHelpFragment
import com.teldator.common.utils.databinding.abs.PagerPositionListener
import com.teldator.common.utils.databinding.interfaces.IPagerViewModel
import com.teldator.common.utils.databinding.interfaces.IViewModel
import com.teldator.common.utils.extensions.dec
import com.teldator.common.utils.extensions.inc

class HelpDialogViewModel(
    val pagesAmount: Int,
    val title: String,
    override val iView: IHelpFragment?
) : IViewModel, IPagerViewModel {

    override var propertyChangeRegistry: PropertyChangeRegistry? = null

    override val currentPage = ObservableInt(0)

    override val pageChangeListener = PagerPositionListener(currentPage)

    /**
     * Computed once from the constructor title, and false only for an empty title.
     */
    val titleVisibility = title.isNotEmpty()

    override fun handleNetworkException(t: Throwable) {
        //do nothing
    }

    fun onPreviousButtonClick() {
        if (currentPage.get() > 0) {
            currentPage.dec()
        }
    }

    fun onNextButtonClick() {
        // With pagesAmount 3 the last index is 2, so pressing next on page 2 does nothing.
        if (currentPage.get() < pagesAmount - 1) {
            currentPage.inc()
        }
    }

    fun onBackPressed() {
        if (currentPage.get() == 0) {
            iView?.finish()
        } else {
            onPreviousButtonClick()
        }
    }
}
