/*
 * Applies a no-status-bar theme at creation and reapplies hideSystemNavigationBar to the window on
 * every resume and every window focus change.
 */
package com.teldator.common.ui.activities.abs

import android.os.Bundle
import com.teldator.common.R
import com.teldator.common.utils.extensions.hideSystemNavigationBar

/**
 * Activity which have to hide the navigation and status bars.
 */
abstract class FullScreenActivity: SplashSubscriberBearActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is already active when the base classes set up
        // the window.
        setTheme(R.style.BearAppTheme_NoStatusBar)

        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        window.hideSystemNavigationBar()
    }

    override fun onResume() {
        super.onResume()

        window.hideSystemNavigationBar()
    }

}
