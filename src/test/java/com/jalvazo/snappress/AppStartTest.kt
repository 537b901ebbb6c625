/*
 * Starts the app through SplashActivity, as its manifest does, and builds each activity a screen
 * asks to start with startedBy. The first class checks the intro's pages and that a Skip is
 * remembered at the next launch. The second class writes an unreadable stored config in its
 * Application's onCreate, before the real startup runs, and checks what the app falls back to.
 */
package com.jalvazo.snappress

import android.Manifest
import android.content.Context
import com.jalvazo.snappress.ui.activities.intro.IntroActivity
import com.teldator.common.TestBearApplication
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.activities.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app as the manifest starts it: its Application, then the launcher, SplashActivity.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun allowCamera() {
        // The property is only read and its value is dropped, so any first-access work in its
        // getter happens before each test.
        TestBearApplication.backend
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun endProcess() = TestBearApplication.resetProcess()

    /**
     * settle() runs queued work for its default 1500 ms. startedBy then still polls up to 10 s for
     * the splash's next start.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { settle() }

    @Test
    fun firstStartShowsTheIntroAndNextWalksToTheArScreen() {
        val intro = startedBy(launch()).get()
        assertTrue(intro is IntroActivity)
        assertEquals(listOf("Welcome to Snap Press"), visibleTexts(intro).take(1))
        // Each of the four taps records the first visible text after it. Four distinct values
        // means every tap changed the top text.
        val titles = (1..4).map { clickText(intro, "Next"); visibleTexts(intro).first() }
        assertEquals(4, titles.distinct().size)
        // "Let's go" must be shown after the fourth Next. Otherwise clickText finds nothing by
        // text or by id, and its !! throws.
        clickText(intro, "Let's go")
        val ar = startedBy(intro).get()
        assertTrue(ar is BearARActivity)
        assertFalse(ar.isFinishing)
    }

    @Test
    fun skipOpensTheArScreenAndTheNextStartGoesStraightThere() {
        val intro = startedBy(launch()).get()
        clickText(intro, "Skip")
        assertTrue(startedBy(intro).get() is BearARActivity)
        // A second, fresh SplashActivity launch goes straight to BearARActivity with no
        // IntroActivity between them, which is the Skip being remembered.
        assertTrue(startedBy(launch()).get() is BearARActivity)
    }
}

/**
 * The app started with a stored config that can't be decrypted: the code drops it and falls back to
 * the bundled config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartWithBrokenConfigTest.BrokenConfigApplication::class)
class AppStartWithBrokenConfigTest {

    class BrokenConfigApplication : TestBearApplication() {
        override fun onCreate() {
            // The value is committed synchronously, before super.onCreate, so startup finds it as
            // the stored BEAR_CONFIG.
            getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putString("BEAR_CONFIG", "not a config").commit()
            super.onCreate()
        }
    }

    @Test
    fun undecryptableStoredConfigFallsBackToTheBundledOne() {
        val app = BearApplication.get()
        // An empty sharedPrefConfig means the bad value was dropped, and the encrypted config then
        // equals the bundled JSON.
        assertEquals("", app.sharedPrefConfig)
        assertEquals(app.appJsonConfig, app.encryptedConfig)
        assertEquals(1, BearApplication.config.systemApp)
    }
}
