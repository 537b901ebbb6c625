/*
 * Records instead of acting: every web view the SDK asks to open and every alert it asks to show
 * is appended to the two public lists, where a test can read them. The only content view is a
 * full-screen container with R.id.container.
 */
package com.jalvazo.common.sdk.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalvazo.common.R
import com.jalvazo.common.sdk.ui.activities.main.ArActivity

/**
 * An example host of the SDK: the smallest ArActivity, with a container for the SDK's overlays.
 */
class ExampleArActivity : ArActivity() {
    val openedWebViews = mutableListOf<String>()
    val alerts = mutableListOf<String>()

    override fun inflateContentView() {
        addContentView(FrameLayout(this).apply { id = R.id.container },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun openWebView(url: String) {
        openedWebViews += url
    }

    /**
     * The resource id is turned into its string and passed to the String overload, so both kinds
     * of alert end up in alerts.
     */
    override fun showAlert(messageId: Int) = showAlert(getString(messageId))

    override fun showAlert(message: String) {
        alerts += message
    }
}
