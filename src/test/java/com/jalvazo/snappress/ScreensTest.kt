/*
 * Drives the app's screens under Robolectric the way a user reaches them: the splash launcher
 * starts, the intro is skipped, and the AR screen opens, from which taps lead to settings,
 * notifications, the video preview and the in-app browser. FromAppStart holds that shared path.
 * Before each test it grants the camera permission and clears the recorded UnityPlayer messages.
 * After each test it resets what the process keeps, so the next test's Application starts as if in
 * a new process. Engine callbacks are raised through engine() on a thread of their own, and
 * assertions read started intents, the latest dialog's texts and the messages sent to the engine.
 */
package com.jalvazo.snappress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.VideoView
import com.jalvazo.common.sdk.armanager.SoundArManager
import com.jalvazo.common.sdk.sentToEngine
import com.jalvazo.snappress.ui.activities.intro.IntroActivity
import com.jalvazo.unitysdk.UnitySDKDelegate
import com.teldator.common.R
import com.teldator.common.TestBearApplication
import com.teldator.common.ui.activities.browser.BearBrowserActivity
import com.teldator.common.ui.activities.contact.ContactActivity
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.activities.notification.NotificationsActivity
import com.teldator.common.ui.activities.settings.SettingsActivity
import com.teldator.common.ui.activities.splash.SplashActivity
import com.teldator.common.ui.activities.video_preview.VideoPreviewActivity
import com.unity3d.player.UnityPlayer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import java.io.File

/**
 * The screens as a user reaches them: the manifest's Application, the launcher, the intro skipped,
 * then taps from the AR screen. The engine's calls come from a thread of their own.
 */
@RunWith(RobolectricTestRunner::class)
abstract class FromAppStart {

    companion object {
        /** The backend stand-in is up before the manifest's Application starts. */
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            // The bare read is what matters: it initializes TestBearApplication's companion, whose
            // backend property starts the server on port 8080, which that Application's onCreate
            // checks for.
            TestBearApplication.backend
        }
    }

    @Before
    fun allowCamera() {
        // Granted up front so the permission is already held when the AR screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Cleared so that assertions on sent messages see only this test's traffic.
        UnityPlayer.sentMessages.clear()
    }

    /**
     * resetProcess clears the SDK singleton, re-arms the lazy app info and config, and uproots the
     * Timber trees.
     */
    @After
    fun endProcess() = TestBearApplication.resetProcess()

    /**
     * Builds SplashActivity through its whole lifecycle and lets pending work settle. It then
     * takes the activity the splash started (the intro), taps "Skip" there, and returns whatever
     * the intro started next. If the flow lands anywhere other than BearARActivity, the cast fails
     * the test.
     */
    protected fun arScreen(): BearARActivity {
        val intro = startedBy(Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { settle() }).get()
        clickText(intro, "Skip")
        return startedBy(intro).get() as BearARActivity
    }

    /** The settings screen, opened from the AR screen's button. */
    protected fun settingsScreen(): Activity = arScreen().let { ar ->
        clickId(ar, R.id.btnSettings)
        startedBy(ar).get()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so successive calls return
     * successive intents and consecutive taps can be checked in order.
     */
    protected fun opened(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Runs the given callbacks on a fresh UnitySDKDelegate in a new thread and joins it. The calls
     * therefore arrive off the main thread and are complete when engine() returns.
     */
    protected fun engine(call: UnitySDKDelegate.() -> Unit) = Thread { UnitySDKDelegate().call() }.apply { start(); join() }

    /**
     * Walks the latest dialog's view tree depth first and collects every TextView's text, which
     * includes buttons because Button extends TextView.
     */
    protected fun dialogTexts(): List<String> {
        fun texts(view: View): List<String> = when (view) {
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            is android.widget.TextView -> listOf(view.text.toString())
            else -> emptyList()
        }
        // A dismissed dialog can still be the latest one, so it is filtered out; with no dialog
        // showing, the result is an empty list.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()
    }
}

class ScreensTest : FromAppStart() {

    @Test
    fun settingsRowsOpenTheirScreensAndTenTapsShowTheVersions() {
        val settings = settingsScreen()
        assertTrue(settings is SettingsActivity)
        clickText(settings, "Contact us")
        assertEquals(ContactActivity::class.java.name, opened(settings).component!!.className)
        clickText(settings, "Terms of service")
        opened(settings).let {
            assertEquals(BearBrowserActivity::class.java.name, it.component!!.className)
            // Terms of service opens the in-app browser and passes its address in the URL_PARAM
            // extra, while Rate the app hands an ACTION_VIEW intent to the system.
            assertEquals("https://company.example/terms", it.getStringExtra(BearBrowserActivity.URL_PARAM))
        }
        clickText(settings, "Rate the app")
        opened(settings).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("http://company.example"), it.data)
        }
        clickText(settings, "Help")
        assertEquals(IntroActivity::class.java.name, opened(settings).component!!.className)
        // TestBearApplication sets isQaBuild to false, and with that the test expects no QA
        // settings row.
        assertFalse("QA settings" in visibleTexts(settings))

        // Nine taps on the version row show no dialog; the dialog appears only on the tenth tap.
        repeat(9) { clickText(settings, "Snap Press: 7.4.1") }
        assertTrue(dialogTexts().isEmpty())
        clickText(settings, "Snap Press: 7.4.1")
        // The dialog's texts serve as the failure message, so a miss shows what the dialog held.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Versions", "6.4.1", "5.4.1")))
    }

    @Test
    fun afterScanControlsSendTheirEngineMessages() {
        val ar = arScreen()
        clickId(ar, R.id.btnScan)
        // Scanning must send StartScan to the engine before recognition is simulated.
        waitUntil { sentToEngine().any { it.first == "StartScan" } }
        engine { markerRecognizedTargetIDNative("5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50") }
        // After the recognized target is reported, the screen is expected to add the fragment
        // tagged RECOGNIZED, and its view must exist before the controls are tapped.
        waitUntil { ar.supportFragmentManager.findFragmentByTag("RECOGNIZED")?.view != null }
        engine {
            generalStateChangedNative(2, 3)
            audioDetectedNative(true)
            markerTransformChangedNative(true)
            currentStatesNative(0, 0, 0)
        }
        // The mute button turns the sound off, or on where the phone was silent.
        val silent = SoundArManager.isSilentModeOn()
        // Cleared after the scan so the final assertion compares only the four control messages.
        UnityPlayer.sentMessages.clear()
        clickId(ar, R.id.btnPin)
        clickId(ar, R.id.ivShowHideMarker)
        clickId(ar, R.id.ivMute)
        // The reset control is found as the sibling directly after the mute button in their shared
        // parent.
        val reset = ar.findViewById<View>(R.id.ivMute).let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) + 1) }
        waitUntil { reset.isShown }
        reset.performClick()
        // Messages are expected in click order. SetAudioEnabled carries the silent-mode value read
        // before the taps: for a phone that isn't silent that is "false", which turns the sound
        // off.
        assertEquals(listOf("SetMarkerPinned" to "true", "SetMarkerHidden" to "true", "SetAudioEnabled" to "$silent",
            "ResetMarkerTransformations" to ""), sentToEngine())
    }

    @Test
    fun videoPreviewPlaysThenAsksBeforeDiscarding() {
        val ar = arScreen()
        // The file is not created here; only its URI travels to the preview.
        val recording = Uri.fromFile(File(ar.cacheDir, "recording.mp4"))
        // Its one entry; the engine's recording path opens the AR screen's preview fragment instead.
        VideoPreviewActivity.newInstance(ar, recording)
        val preview = startedBy(ar).get()
        val video = shadowOf(preview.findViewById<VideoView>(R.id.videoView))
        assertEquals(recording.toString(), video.videoURIString)
        // The test fires the prepared listener itself with a bare MediaPlayer, and the preview
        // must then start playback, seen as the START state.
        video.onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        preview.onBackPressed()
        // Back must not finish the preview; it shows a confirmation dialog instead.
        assertFalse(preview.isFinishing)
        assertTrue(dialogTexts().containsAll(listOf("Discard?", "It has not been shared and will be lost.")))
    }

    @Test
    fun notificationsListTheMessagesAndClearEmptiesTheList() {
        val ar = arScreen()
        clickId(ar, R.id.btnNotifications)
        val notifications = startedBy(ar).get()
        assertTrue(notifications is NotificationsActivity)
        waitUntil { "Mise à jour" in visibleTexts(notifications) }
        assertEquals(listOf("Mise à jour", "Partage", "Vidéos", "Nouveau livre"),
            visibleTexts(notifications).filter { it in listOf("Nouveau livre", "Vidéos", "Partage", "Mise à jour") })

        clickText(notifications, "Clear")
        waitUntil { "You have no notifications." in visibleTexts(notifications) }
        assertFalse("Mise à jour" in visibleTexts(notifications))
    }
}

/**
 * In a process of its own: the app works out its file paths once a process, from its first context.
 */
class BrowserScreenTest : FromAppStart() {

    @Test
    fun browserHandsMailPhoneAndPdfLinksOn() {
        val settings = settingsScreen()
        clickText(settings, "Terms of service")
        val browser = startedBy(settings).get() as BearBrowserActivity
        val web = browser.binding.webView
        val client = shadowOf(web).webViewClient
        // Calls the String overload of shouldOverrideUrlLoading directly, as a link tap would, and
        // requires the client to claim the URL.
        @Suppress("DEPRECATION")
        fun tap(url: String) = assertTrue(client.shouldOverrideUrlLoading(web, url))
        assertEquals("https://company.example/terms", shadowOf(web).lastLoadedUrl)

        tap("mailto:support@company.example")
        opened(browser).let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals(Uri.parse("mailto:support@company.example"), it.data)
        }
        tap("tel:+33123456789")
        opened(browser).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals(Uri.parse("tel:+33123456789"), it.data)
        }
        // The served body is read back from the file handed to the PDF app, which shows the
        // download went through.
        val pdfs = MockWebServer().apply { enqueue(MockResponse().setBody("%PDF-1.4\n%%EOF\n")) }
        val pdf = pdfs.url("/guide.pdf").toString()
        tap(pdf)
        // A .pdf link is not followed directly: the WebView loads the viewer address with the PDF
        // URL encoded onto its end.
        val viewer = BearBrowserActivity.GOOGLE_DRIVE_VIEWER + Uri.encode(pdf)
        assertEquals(viewer, shadowOf(web).lastLoadedUrl)
        // The viewer can't show it: the PDF is downloaded and handed to a PDF app.
        client.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(viewer)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_UNSUPPORTED_SCHEME
            override fun getDescription() = "no viewer"
        })
        // Peeking leaves the intent queued, so opened() can still consume it on the next line.
        waitUntil { shadowOf(browser).peekNextStartedActivity() != null }
        opened(browser).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("application/pdf", it.type)
            assertEquals("%PDF-1.4\n%%EOF\n", browser.contentResolver.openInputStream(it.data!!)!!.reader().readText())
        }
        pdfs.shutdown()
    }
}
