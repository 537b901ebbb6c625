package com.jalvazo.common.sdk

import android.content.Context
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.teldator.common.config.NewCrypt

/**
 * The backend stand-in for tests, and configs encrypted by the app's own NewCrypt that point at it.
 */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start() }

    fun config(endpoint: String = server.url, password: String = "snap-press-1"): String = NewCrypt.encrypt(
        """{"appID":1,"appEmail":"snappress-app@backend.example","appPassword":"$password","endpoint":"$endpoint",
           "isWorldTrackingEnabled":true,"isTosEnabled":false,"isRestrictedShareEnabled":false,"standbyModeTime":120,
           "videoRecordingDurationLimit":15,"isExtendedRecoEnabled":false}"""
    )!!

    val app: Context get() = RuntimeEnvironment.getApplication()

    val prefs get() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** A BearSdk that has not been started yet (the singleton outlives a test), on a device with an id. */
    fun freshSdk(): BearSdk {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        BearSdk::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return BearSdk.getInstance(app)
    }
}
