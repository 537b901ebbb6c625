/*
 * Default methods that send each screen request to the matching activity's newInstance, passing
 * along the caller's Context or FragmentActivity. Implementers can override any single route and
 * keep the rest. App settings are the one route that skips an activity factory and calls the
 * Context extension instead.
 */
package com.teldator.common.ui.activities.abs.factory

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.jalvazo.common.internal.utils.extensions.showAppSettings
import com.teldator.common.R
import com.teldator.common.ui.activities.browser.BearBrowserActivity
import com.teldator.common.ui.activities.contact.ContactActivity
import com.teldator.common.ui.activities.intro.IntroActivity
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.activities.notification.NotificationsActivity
import com.teldator.common.ui.activities.settings.QaSettingsActivity
import com.teldator.common.ui.activities.settings.SettingsActivity

interface IActivityFactory {

    fun showAppSettings(ctx: Context) {
        ctx.showAppSettings()
    }

    fun showARScreen(ctx: Context) =
        BearARActivity.newInstance(ctx)

    fun showContactScreen(ctx: Context) =
        ContactActivity.newInstance(ctx)

    fun showIntroScreen(ctx: Context) =
        IntroActivity.newInstance(ctx)

    fun showQaSettingsScreen(ctx: Context) =
        QaSettingsActivity.newInstance(ctx)

    /**
     * Notifications and settings take a FragmentActivity rather than a plain Context, so callers
     * must pass an activity here.
     */
    fun showNotificationsScreen(sourceActivity: FragmentActivity) =
        NotificationsActivity.newInstance(sourceActivity)

    fun showSettingsScreen(sourceActivity: FragmentActivity) =
        SettingsActivity.newInstance(sourceActivity)

    fun showInternalBrowser(ctx: Context, url: String) =
        BearBrowserActivity.newInstance(ctx, url)

    /**
     * Loads the terms link from string resources, then opens it through the same browser factory
     * as showInternalBrowser, with an added third argument of true.
     */
    fun showTermsOfService(ctx: Context) =
        with(ctx.getString(R.string.terms_and_conditions_link)) {
            BearBrowserActivity.newInstance(ctx, this, true)
        }

}
