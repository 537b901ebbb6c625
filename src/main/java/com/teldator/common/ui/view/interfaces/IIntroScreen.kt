/*
 * Declares an intro screen that supplies its page data and is closed with a flag saying whether
 * back was pressed.
 */
package com.teldator.common.ui.view.interfaces

import com.teldator.common.utils.IntroScreenData

interface IIntroScreen : ICommonBaseView {

    val introScreens: ArrayList<IntroScreenData>

    fun closeIntroScreen(isBackPressed: Boolean)
}
