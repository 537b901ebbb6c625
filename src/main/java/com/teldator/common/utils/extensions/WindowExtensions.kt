package com.teldator.common.utils.extensions

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.teldator.common.utils.StatusBarStates

@Suppress("DEPRECATION")
private const val HIDDEN_NAVIGATION = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

/**
 * Hides the navigation bar until the user swipes it in; it hides again by itself. Other system UI
 * flags are kept.
 */
@Suppress("DEPRECATION")
fun Window.hideSystemNavigationBar() {
    decorView.systemUiVisibility = decorView.systemUiVisibility or HIDDEN_NAVIGATION
}

/**
 * Transparent status and navigation bars, with the content laid out under both.
 */
@Suppress("DEPRECATION")
fun Window.showTransparentSystemUI() {
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}

/**
 * Shows the status bar as [state] says, over content laid out under it. The navigation bar stays
 * hidden.
 */
@Suppress("DEPRECATION")
fun Window.setStatusBarAppearance(state: StatusBarStates) {
    var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or HIDDEN_NAVIGATION
    when (state) {
        StatusBarStates.TRANSPARENT, StatusBarStates.DARK -> statusBarColor = Color.TRANSPARENT
        StatusBarStates.LIGHT -> {
            statusBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        StatusBarStates.HIDDEN -> flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
        StatusBarStates.ACCENT_COLOR -> Unit
    }
    decorView.systemUiVisibility = flags
}
