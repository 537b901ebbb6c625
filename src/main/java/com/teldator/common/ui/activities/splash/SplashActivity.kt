/*
 * Decides which screen follows app launch: the intro screen, the notifications screen, or the AR
 * screen. Whether this is the first start and the first launch date are kept in preference-backed
 * properties. Launch by a notification is detected from the intent extras, which also supply the
 * notification id and title. On Android 12 and later the system splash screen is installed before
 * super.onCreate and is delayed once the start screen has been chosen.
 */
package com.teldator.common.ui.activities.splash

import android.os.Build
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import com.teldator.common.common.BearApplication
import com.teldator.common.data.providers.AnalyticsProvider
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.ui.activities.abs.FullScreenActivity
import com.teldator.common.ui.view.interfaces.ISplashScreen
import com.teldator.common.utils.date.DateConverter
import com.teldator.common.utils.extensions.justAdd
import com.teldator.common.utils.extensions.preference
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import io.reactivex.Single
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

open class SplashActivity : FullScreenActivity(), ISplashScreen {
    /**
     * Preference-backed flag; here it is only cleared on the notification path.
     */
    override var isFirstStart by Delegates.preference(BearApplication.appInfo.isAppNeverStartedBefore)
    override var firstLaunchDate by Delegates.preference(BearApplication.appInfo.firstLaunchDate)
    override val isAppStartedByNotification: Boolean by lazy {
        // True only when the launch intent carries the message-id extra; id and title below are
        // null otherwise.
        intent?.hasExtra(GOOGLE_MESSAGE_ID) ?: false
    }
    override val notificationId: String? by lazy {
        if (isAppStartedByNotification) intent?.getStringExtra(MESSAGE_ID)
        else null
    }
    override val notificationTitle: String? by lazy {
        if (isAppStartedByNotification) intent?.getStringExtra(MESSAGE_TITLE)
        else null
    }

    @Inject
    lateinit var provider: AnalyticsProvider

    override val screenName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)

        if (isFirstStart) {
            // Stores the first launch time in UTC, only while the first-start flag is still set.
            firstLaunchDate = DateConverter.convertToUTC(Calendar.getInstance().time)
        }

        // Injection must happen before chooseStartScreen, which uses provider.
        BearApplication.get().appComponent.inject(this)

        chooseStartScreen()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            delaySplashScreen()
        }
    }

    override fun chooseStartScreen() {
        val reference = WeakReference<FragmentActivity>(this)

        val config = BearApplication.config
        // The intro has priority: on a first start with intro enabled, a notification launch is
        // neither logged nor routed.
        if (config.isIntroConfigEnabled && isFirstStart) {
            loadFirstScreen(config)
        } else if (isAppStartedByNotification) {
            provider.appOpenedFromNotification(notificationId, notificationTitle)
            reference.get()?.let { activity ->
                activityFactory.showNotificationsScreen(activity)
                // Clears the first-start flag once the notifications screen has been opened.
                isFirstStart = false
            }
        } else {
            activityFactory.showARScreen(ctx)
        }
    }

    private fun loadFirstScreen(config: ApplicationConfig) {
        // Waits splashFadeDelay milliseconds, with the timer on the IO scheduler and the result on
        // the main thread, then marks content ready and opens the intro; the subscription is added
        // to subscription.
        subscription.justAdd(
            Single.timer(config.splashFadeDelay, TimeUnit.MILLISECONDS)
                .runOnIoObsOnMain()
                .subscribeSilently {
                    isContentReadyToShow = true
                    activityFactory.showIntroScreen(this)
                }
        )
    }

    companion object {
        private const val GOOGLE_MESSAGE_ID = "google.message_id"
        private const val MESSAGE_ID = "message_id"
        private const val MESSAGE_TITLE = "title"
    }
}
