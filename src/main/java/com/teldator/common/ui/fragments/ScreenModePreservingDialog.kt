/*
 * A dialog fragment that keeps the navigation bar hidden while its window is set up and closed.
 * Assigning a window makes it non-focusable and hides the bar, but only for fullscreen dialogs.
 * The show method then clears that flag, and cancel or dismiss hide the bar again.
 */
package com.teldator.common.ui.fragments

import android.content.DialogInterface
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teldator.common.utils.extensions.hideSystemNavigationBar
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

open class ScreenModePreservingDialog : DialogFragment() {

  /**
   * This is read only when window is assigned, so set it before that assignment.
   */
  var isFullscreenDialog = false

  /**If window passed to this property it sets [WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE] flag
   *and hides the system navigation bar if [isFullscreenDialog] is true
   **/
  var window: WeakReference<Window> by Delegates.observable(WeakReference(null)) { _, _, newValue ->
    newValue.get()?.let { window ->
      if (isFullscreenDialog) {
        window.setFlags(
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        window.hideSystemNavigationBar()
      }
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    super.show(manager, tag)
    // Lets the window take focus again after the flag set on assignment; nothing happens if the
    // reference is empty.
    window.get()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
  }

  override fun onCancel(dialog: DialogInterface) {
    window.get()?.hideSystemNavigationBar()
    super.onCancel(dialog)
  }

  override fun dismiss() {
    window.get()?.hideSystemNavigationBar()
    super.dismiss()
  }

}
