package com.teldator.common.ui.fragments.abs

import android.os.Bundle
import android.view.DisplayCutout
import android.view.View
import com.teldator.common.ui.view.interfaces.ICommonBaseView

/**
 * A fragment drawn under the system bars: it hands the display cutout to [addMarginsToCutout]
 * once its view is attached.
 */
abstract class FullscreenFragment<A : ICommonBaseView> : CommonFragment<A>() {

    val displayCutout: DisplayCutout?
        get() = activity?.window?.decorView?.rootWindowInsets?.displayCutout

    open fun addMarginsToCutout(displayCutout: DisplayCutout) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post { displayCutout?.let { addMarginsToCutout(it) } }
    }

    fun recordScreenView(screenName: String) = recordScreenView(screenName, javaClass.simpleName)
}
