package com.jalvazo.common.sdk

import android.Manifest
import android.os.Looper
import com.jalvazo.common.internal.data.entities.rest.SdkRestJsonConfig
import com.jalvazo.common.sdk.ui.ExampleArActivity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The engine's messages, as [UnityPlayer] kept them: (method, payload) pairs.
 */
fun sentToEngine() = UnityPlayer.sentMessages.map { it[1] to it[2] }

/**
 * Waits for work on background threads, running what they post to the main thread.
 */
fun awaitOnMain(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/**
 * Makes [call] as the engine makes its calls, from a thread of its own; then runs what it posted to
 * the main thread. What the call throws is thrown here.
 */
fun fromEngine(call: () -> Unit) {
    var thrown: Throwable? = null
    Thread { try { call() } catch (e: Throwable) { thrown = e } }.apply { start(); join() }
    thrown?.let { throw it }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The example host, started as a host app starts it: after BearSdk.init, with the camera allowed.
 */
fun startExampleHost(): ActivityController<ExampleArActivity> {
    TestBackend.freshSdk().init(TestBackend.config(), false, SdkRestJsonConfig::class.java, "1.20", null)
    shadowOf(TestBackend.app as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
    UnityPlayer.sentMessages.clear()
    return Robolectric.buildActivity(ExampleArActivity::class.java).setup()
}
