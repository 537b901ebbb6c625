/*
 * Extension helpers that toggle FLAG_NOT_FOCUSABLE on an AlertDialog's window. disableFocus also
 * hides the navigation bar. Both skip a null window and return the same dialog for chaining.
 */
@file:JvmName("ScreenModePreservingDialogKt")

package com.teldator.common.ui.fragments

import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.teldator.common.utils.extensions.hideSystemNavigationBar

fun AlertDialog.disableFocus(): AlertDialog {
  window?.let { window ->
    window.setFlags(
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    window.hideSystemNavigationBar()
  }
  return this
}

fun AlertDialog.enableFocus(): AlertDialog {
  window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
  return this
}
