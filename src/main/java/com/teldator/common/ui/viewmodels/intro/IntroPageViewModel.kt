/*
 * Wraps one intro screen's data together with its view, adding nothing beyond the BearViewModel
 * base.
 */
package com.teldator.common.ui.viewmodels.intro

import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.teldator.common.ui.viewmodels.abs.BearViewModel
import com.teldator.common.utils.IntroScreenData

class IntroPageViewModel(val introScreenData: IntroScreenData,
                         val view: ICommonBaseView) : BearViewModel(view)
