/*
 * Checks BearSdk start-up against TestBackend's server. init with an encrypted config
 * authenticates, stores a token in shared preferences and registers the device. A config polled
 * from the backend replaces the stored one, wrong keys and configs are refused, and a rejected
 * token is renewed. Registration also outlasts a proxy that drops early connections. Each test
 * begins from freshSdk, and stored state is read from the app's preferences under BEAR_AUTH_TOKEN
 * and BEAR_CONFIG.
 */
package com.jalvazo.common.sdk

import com.jalvazo.common.internal.data.entities.rest.SdkRestJsonConfig
import com.jalvazo.common.sdk.TestBackend.config
import com.jalvazo.common.sdk.TestBackend.freshSdk
import com.jalvazo.common.sdk.TestBackend.prefs
import com.jalvazo.common.sdk.TestBackend.server
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BearSdkStartTest {

    /**
     * Uses the same init arguments as startExampleHost. The key can be overridden so a test can
     * point at another endpoint or pass something that is not a config.
     */
    private fun BearSdk.start(key: String = config()) = init(key, false, SdkRestJsonConfig::class.java, "1.20", null)

    /**
     * Blocks for at most 20 s on the registration result, so a stalled registration fails the test
     * with a timeout instead of hanging it.
     */
    private fun BearSdk.registeredId() = registerDevice().timeout(20, TimeUnit.SECONDS).blockingGet()

    /**
     * The token the SDK stored. The tests compare it with the tokens the server issued.
     */
    private fun token() = prefs.getString("BEAR_AUTH_TOKEN", "")

    @Test
    fun initAuthenticatesAndRegistersTheDevice() {
        val sdk = freshSdk()
        sdk.start()
        val id = sdk.registeredId()
        // The returned id matches the latest device the server recorded and is kept on the sdk as
        // deviceId.
        assertEquals(server.devices.last()["id"], id.toString())
        assertEquals(id, sdk.deviceId)
        assertTrue(token() in server.tokens)
    }

    @Test
    fun configPollKeepsTheBackendsConfig() {
        // Points at the same server, but the endpoint string gets an added "./". That makes it
        // differ from the config given to init, so its arrival in prefs can be told apart.
        val fromBackend = config(endpoint = server.url + "./")
        server.setConfig(1, "1.20", fromBackend)
        freshSdk().start()
        val deadline = System.currentTimeMillis() + 20_000
        // The poll runs in the background, so the test checks prefs every 50 ms for up to 20 s.
        while (prefs.getString("BEAR_CONFIG", "") != fromBackend && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(fromBackend, prefs.getString("BEAR_CONFIG", ""))
    }

    @Test
    fun wrongKeyOrConfigIsRefused() {
        // A key that is not a valid encrypted config makes init throw a NullPointerException with
        // this message.
        val error = assertThrows(NullPointerException::class.java) { freshSdk().start("not a config") }
        assertEquals("Provided secret key is wrong", error.message)

        val sdk = freshSdk()
        sdk.start()
        // A non-config string is refused with IllegalArgumentException, and the stored config
        // stays as it was.
        assertThrows(IllegalArgumentException::class.java) {
            sdk.configLoader.checkAndUpdateConfig("not a config", SdkRestJsonConfig::class.java)
        }
        assertNotEquals("not a config", prefs.getString("BEAR_CONFIG", ""))
    }

    @Test
    fun rejectedTokenIsRenewed() {
        // commit writes synchronously, so the stale token is already stored when the sdk is built.
        prefs.edit().putString("BEAR_AUTH_TOKEN", "stale").commit()
        val sdk = freshSdk()
        sdk.start()
        // Registering with the stale token makes the SDK get a new one. The stored token changes
        // to one the server issued.
        sdk.registeredId()
        assertNotEquals("stale", token())
        assertTrue(token() in server.tokens)
    }

    @Test
    fun registrationOutlastsConnectionsDroppedAtFirst() {
        // A stand-in in front of the backend drops the first connections, the token request's too.
        val dropped = AtomicInteger()
        val down = AtomicBoolean(true)
        val flaky = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // While down, every request is read and then dropped by closing the
                    // connection, and counted.
                    if (down.get()) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST).also { dropped.incrementAndGet() }
                    // GET requests are forwarded without a body. Other methods keep their body and
                    // content type.
                    val body = request.body.readByteArray().takeIf { request.method != "GET" }
                        ?.toRequestBody(request.getHeader("Content-Type")?.toMediaTypeOrNull())
                    // Forwards to the real server with the same path and method, copying only the
                    // Authorization header. Only the response code and body come back.
                    val forwarded = Request.Builder().url(server.url.trimEnd('/') + request.path).method(request.method!!, body)
                    request.getHeader("Authorization")?.let { forwarded.header("Authorization", it) }
                    return OkHttpClient().newCall(forwarded.build()).execute().use {
                        MockResponse().setResponseCode(it.code).setBody(it.body!!.string())
                    }
                }
            }
        }
        val sdk = freshSdk()
        sdk.start(config(endpoint = flaky.url("/").toString()))
        // Waits until at least one connection has been dropped, then a further second, before
        // letting traffic through.
        while (dropped.get() == 0) Thread.sleep(50)
        Thread.sleep(1000)
        down.set(false)
        // The next attempt, 10 s later, gets a token and registers.
        val id = sdk.registeredId()
        // Once the proxy stops dropping, registration succeeds through it and yields the device
        // the server recorded last.
        assertEquals(server.devices.last()["id"], id.toString())
        flaky.shutdown()
    }
}
