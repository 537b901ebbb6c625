/*
 * Declares the history page as a pager fragment that also takes marker, help and click roles and
 * adds no members of its own.
 */
package com.teldator.common.ui.view.interfaces

import android.view.View
import com.teldator.common.ui.activities.abs.interfaces.IHelpView
import com.teldator.common.ui.fragments.abs.interfaces.IMainPagerFragment

interface IHistoryView: IMainPagerFragment, IShowMarkerView, IHelpView, View.OnClickListener
