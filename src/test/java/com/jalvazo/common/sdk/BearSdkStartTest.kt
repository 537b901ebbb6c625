package com.jalvazo.common.sdk

import com.jalvazo.common.internal.data.entities.rest.SdkRestJsonConfig
import com.jalvazo.common.sdk.TestBackend.config
import com.jalvazo.common.sdk.TestBackend.freshSdk
import com.jalvazo.common.sdk.TestBackend.prefs
import com.jalvazo.common.sdk.TestBackend.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BearSdkStartTest {

    private fun BearSdk.start(key: String = config()) = init(key, false, SdkRestJsonConfig::class.java, "1.20", null)

    private fun BearSdk.registeredId() = registerDevice().timeout(20, TimeUnit.SECONDS).blockingGet()

    private fun token() = prefs.getString("BEAR_AUTH_TOKEN", "")

    @Test
    fun initAuthenticatesAndRegistersTheDevice() {
        val sdk = freshSdk()
        sdk.start()
        val id = sdk.registeredId()
        assertEquals(server.devices.last()["id"], id.toString())
        assertEquals(id, sdk.deviceId)
        assertTrue(token() in server.tokens)
    }

    @Test
    fun configPollKeepsTheBackendsConfig() {
        val fromBackend = config(endpoint = server.url + "./")
        server.setConfig(1, "1.20", fromBackend)
        freshSdk().start()
        val deadline = System.currentTimeMillis() + 20_000
        while (prefs.getString("BEAR_CONFIG", "") != fromBackend && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(fromBackend, prefs.getString("BEAR_CONFIG", ""))
    }

    @Test
    fun wrongKeyOrConfigIsRefused() {
        val error = assertThrows(NullPointerException::class.java) { freshSdk().start("not a config") }
        assertEquals("Provided secret key is wrong", error.message)

        val sdk = freshSdk()
        sdk.start()
        assertThrows(IllegalArgumentException::class.java) {
            sdk.configLoader.checkAndUpdateConfig("not a config", SdkRestJsonConfig::class.java)
        }
        assertNotEquals("not a config", prefs.getString("BEAR_CONFIG", ""))
    }

    @Test
    fun rejectedTokenIsRenewed() {
        prefs.edit().putString("BEAR_AUTH_TOKEN", "stale").commit()
        val sdk = freshSdk()
        sdk.start()
        sdk.registeredId()
        assertNotEquals("stale", token())
        assertTrue(token() in server.tokens)
    }
}
