/*
 * Shows an optional cookie notice dialog whose text joins two string resources with a space and
 * has clickable links. showCookiesAlert returns whether the dialog was shown, so callers can tell
 * when it was skipped.
 */
package com.teldator.common.ui.view.interfaces

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import com.teldator.common.R
import com.teldator.common.utils.extensions.getDimensionValue
import com.google.android.material.dialog.MaterialAlertDialogBuilder

interface ICookiesScreen : ICommonBaseView {

    val isCookiesAlertEnabled: Boolean

    fun showCookiesAlert(): Boolean {
        // The flag is read once, so the shown dialog and the returned value come from the same
        // read.
        val shouldBeShown = isCookiesAlertEnabled
        if (shouldBeShown) {
            ctx.apply {
                val message = TextView(this).apply {
                    text = TextUtils.concat(
                        TextUtils.concat(
                            getText(R.string.camera_cookies_alert_text),
                            " "
                        ),
                        getText(R.string.camera_cookies_alert_link_text)
                    )
                    // Without this movement method, link spans in the resource text would not
                    // react to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    // Treats the looked-up value as dp and converts it to pixels; for example, 24
                    // at density 2.0 gives 48 px, so the top padding becomes 24 px.
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        getDimensionValue(ctx, R.dimen.spacing_24),
                        resources.displayMetrics
                    ).toInt()
                    setPadding(padding, padding / 2, padding, 0)
                }
                // Cancelable, so back or an outside tap also closes it; the OK button only
                // dismisses it.
                MaterialAlertDialogBuilder(ctx)
                    .setTitle(R.string.camera_cookies_title)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .setOnDismissListener {
                        // Do nothing
                    }
                    .setView(message)
                    .create()
                    .show()
            }
        }
        return shouldBeShown
    }
}
