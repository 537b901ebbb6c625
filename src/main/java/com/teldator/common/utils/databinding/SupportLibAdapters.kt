/*
 * Data-binding attribute that lets a layout switch a SwipeRefreshLayout's spinner to the app's
 * colours.
 */
package com.teldator.common.utils.databinding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.teldator.common.R

/**
 * True gives the refresh indicator the app's colours.
 */
@Suppress("unused")
@BindingAdapter("appColorScheme")
fun SwipeRefreshLayout.setColorSchemeResources(isAppColorScheme: Boolean) {
  // False does nothing, so colours set elsewhere are left as they are.
  if (isAppColorScheme) setColorSchemeResources(R.color.appColor, R.color.colorButtonsAccent)
}
