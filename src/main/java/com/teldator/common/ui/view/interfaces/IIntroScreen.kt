package com.teldator.common.ui.view.interfaces

import com.teldator.common.utils.IntroScreenData

interface IIntroScreen : ICommonBaseView {

    fun getIntroScreens(): ArrayList<IntroScreenData>

    /**
     * isBackPressed tells whether closing came from a back press.
     */
    fun closeIntroScreen(isBackPressed: Boolean)
}
