package com.jalvazo.snappress

import android.provider.Settings
import backend.BackendServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Runs each test on a device as the system starts the app, ahead of the manifest's Application: the
 * device has an Android id, the backend stand-in is up on 127.0.0.1:8080 (where the bundled configs
 * point; it prints each request), and the manifest's content providers are installed (Robolectric
 * leaves that out).
 */
class DeviceRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        sandbox.bootstrappedClass<Any>(Device::class.java).getMethod("start").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** The device's and the system's part, run in the test's sandbox before each Application. */
object Device {
    /** The stand-in of the running test. */
    lateinit var backend: BackendServer

    @JvmStatic
    fun start() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        if (::backend.isInitialized) backend.stop()
        backend = BackendServer.start(8080, verbose = true)
    }
}
