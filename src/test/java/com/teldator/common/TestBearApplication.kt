package com.teldator.common

import android.provider.Settings
import backend.BackendServer
import com.jalvazo.common.sdk.BearSdk
import com.teldator.common.common.ApplicationConfigImpl
import com.teldator.common.common.BearApplication
import com.teldator.common.di.components.BearAppComponent
import com.teldator.common.di.components.DaggerBearAppComponent
import com.teldator.common.di.modules.ConfigModule
import com.teldator.common.di.modules.ContextModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * The app as the flavours build it (DaggerBearAppComponent from ContextModule and ConfigModule with
 * the bundled config), on a device with an id, with the backend stand-in at the bundled config's
 * address. Robolectric makes one app per test in one process, so what a process keeps for its one
 * app (the SDK, the app info, the planted trees) is started afresh.
 */
open class TestBearApplication : BearApplication<BearAppComponent>() {

    override val isQaBuild = false

    override fun buildComponent(): BearAppComponent = DaggerBearAppComponent.builder()
        .contextModule(ContextModule(this))
        .configModule(ConfigModule(encryptedConfig, isDevApi, isQaBuild))
        .build()

    override fun onCreate() {
        check(backend.port == 8080)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        resetProcess()
        super.onCreate()
    }

    companion object {
        /**
         * Starts afresh what the process keeps for its one app (the SDK, the app info and config,
         * the planted trees), so that the next app a test makes starts like a new process.
         */
        fun resetProcess() {
            BearSdk::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            rearm("appInfo\$delegate") { BearApplication.get().applicationInfo }
            rearm("config\$delegate") { ApplicationConfigImpl.get() }
            Timber.uprootAll()
        }

        private fun rearm(field: String, initializer: () -> Any) {
            val lazy = BearApplication::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, initializer)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        }

        /** The stand-in on 127.0.0.1:8080, where the bundled config points. */
        var backend: BackendServer = BackendServer.start(8080)
            private set

        /** Stops the stand-in, runs [block], and starts a fresh one. */
        fun <T> whileBackendIsDown(block: () -> T): T {
            backend.stop()
            try {
                return block()
            } finally {
                backend = BackendServer.start(8080)
            }
        }

        /** What the engine reports after a scan: a marker opened by this device. */
        fun recordScan(deviceId: Int, vId: String) {
            val client = OkHttpClient()
            fun post(path: String, form: FormBody, token: String? = null) = client.newCall(
                Request.Builder().url(backend.url + path).post(form)
                    .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
            ).execute().use { check(it.isSuccessful) { it.toString() }; it.body!!.string() }
            val token = post("auth/token", FormBody.Builder().add("email", "snappress-app@backend.example")
                .add("password", "snap-press-1").add("app_id", "1").build()).substringAfter("\"token\":\"").substringBefore('"')
            post("actions_log", FormBody.Builder().add("target_id", vId).add("action_subtype_id", "1")
                .add("device_id", deviceId.toString()).add("action_id", "1").build(), token)
        }
    }
}
