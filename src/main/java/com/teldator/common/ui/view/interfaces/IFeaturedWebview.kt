/*
 * Declares a pager page showing web content that adds marker, help and click roles, plus calls to
 * stop loading and refresh.
 */
package com.teldator.common.ui.view.interfaces

import android.view.View
import com.teldator.common.ui.activities.abs.interfaces.IHelpView
import com.teldator.common.ui.fragments.abs.interfaces.IMainPagerFragment

interface IFeaturedWebview: IMainPagerFragment, IShowMarkerView, IHelpView, View.OnClickListener {

    fun stopWebviewLoading()

    fun refreshWebview()
}
