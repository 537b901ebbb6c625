/*
 * Supplies the recyclerview_page_progress layout, its binding variable id, and one
 * ProgressItemViewModel made with each helper instance.
 */
package com.teldator.common.utils.databinding.abs

import com.teldator.common.BR
import com.teldator.common.R
import com.teldator.common.ui.viewmodels.recycler.ProgressItemViewModel
import com.teldator.common.utils.databinding.interfaces.IRecyclerPageBindingHelper

/**
 * Реализация помощника биндинга для страницы ресайклера
 */
class DefaultRecyclerPageBindingHelperImpl : IRecyclerPageBindingHelper<ProgressItemViewModel> {
    /**
     * Created once per helper, so every binding made with this helper shares this instance.
     */
    override val progressViewModel: ProgressItemViewModel = ProgressItemViewModel()
    override val layoutRes: Int = R.layout.recyclerview_page_progress
    override val variableId: Int = BR.progressViewModel

}
