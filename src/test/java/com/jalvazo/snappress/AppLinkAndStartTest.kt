package com.jalvazo.snappress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.teldator.common.common.BearApplication
import com.teldator.common.common.notifications.NotificationsReadState
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.activities.splash.SplashActivity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs what the app has queued until [done] holds (at most 10 s). */
private fun awaitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) settle(50)
}

/**
 * The app's own start: the manifest's Application registers the device with the backend and keeps
 * the id it gives.
 */
@RunWith(DeviceRunner::class)
class AppStartRegistersTheDeviceTest {

    @Test
    fun theApplicationRegistersTheDevice() {
        val deviceInfo = BearApplication.get().deviceInfo
        awaitUntil { deviceInfo.deviceId != 0 }
        val device = Device.backend.devices.single()
        assertEquals("a1b2c3d4e5f60718", device["UDID"])
        assertEquals(device["id"], deviceInfo.deviceId.toString())
    }
}

/**
 * The app started from its launcher: the ON_START refresh (ProcessLifecycleOwner, started by the
 * manifest's initializer) reads the seed's messages and marks them unread.
 */
@RunWith(DeviceRunner::class)
class AppStartRefreshesNotificationsTest {

    @Test
    fun theOnStartRefreshMarksNotificationsUnread() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val handler = BearApplication.get().notificationsHandler
        awaitUntil { handler.notificationsReadState == NotificationsReadState.UNREAD }
        assertEquals(NotificationsReadState.UNREAD, handler.notificationsReadState)
    }
}

/**
 * A link opened as the system opens it: a VIEW intent resolved through the manifest's filters.
 */
@RunWith(DeviceRunner::class)
class AppLinkTest {

    @Test
    fun aShowMarkerLinkOpensItsMarker() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val vId = "5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("snappress://show_marker?target_id=$vId"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val activity = app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(activity) as Class<Activity>, link).setup()
        val shown = listOf("UnitySDKHandler", "PlayMarkerInFixedMode", vId)
        awaitUntil { UnityPlayer.sentMessages.any { it.toList() == shown } }
        assertTrue(UnityPlayer.sentMessages.any { it.toList() == shown })
    }
}

/**
 * The Featured page's 10 s loading timeout, on a device whose registration gives the page its
 * address: the QA settings' theme change makes the AR screen again while the page loads.
 */
@RunWith(DeviceRunner::class)
class FeaturedTimeoutTest {

    @Test
    fun onlyTheLiveScreensLoadTimesOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val intro = startedBy(Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { settle() }).get()
        clickText(intro, "Skip")
        val ar = startedBy(intro).get().also { settle(3000) }
        clickText(ar, "Featured")
        ar.recreate()
        settle(500)
        val live = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is BearARActivity && it !== ar }
        waitUntil { "The server took too long to answer. Please try again." in visibleTexts(live) }
    }
}
