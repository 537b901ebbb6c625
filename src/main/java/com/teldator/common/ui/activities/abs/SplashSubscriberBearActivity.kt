package com.teldator.common.ui.activities.abs

import android.view.View
import android.view.ViewTreeObserver

abstract class SplashSubscriberBearActivity : SubscriberBearActivity() {

    var isContentReadyToShow: Boolean = false

    /**
     * Holds back every draw of the content view, keeping the splash visible, until
     * isContentReadyToShow becomes true. If it never does, the content is never drawn.
     */
    fun delaySplashScreen() {
        // Set up an OnPreDrawListener to the root view.
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    return if (isContentReadyToShow) {
                        // The content is ready; start drawing.
                        content.viewTreeObserver.removeOnPreDrawListener(this)
                        true
                    } else {
                        // The content is not ready; suspend.
                        false
                    }
                }
            }
        )
    }

}
