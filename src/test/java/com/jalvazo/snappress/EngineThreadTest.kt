/*
 * Drives BearARActivity through UnitySDKDelegate's native entry points, each call wrapped in
 * fromEngine and each result awaited with awaitOnMain. Screens are found by fragment tag and count
 * as shown only once resumed. The first test walks through a marker, two kinds of web view, video,
 * audio and a recording preview, in that order. The second registers a share target in the package
 * manager and plays the chooser's callback as the system sends it. It then checks how Back treats
 * the preview before and after a share.
 */
package com.jalvazo.snappress

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.jalvazo.common.sdk.awaitOnMain
import com.jalvazo.common.sdk.fromEngine
import com.jalvazo.unitysdk.UnitySDKDelegate
import com.teldator.common.R
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.fragments.video_preview.VideoPreviewFragment
import com.teldator.common.utils.receivers.ShareReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The AR screen from the app's start, with the engine's calls made as Unity makes them: from a
 * thread of its own. The app is made when first asked for, so that the backend is up before it starts.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EngineThreadTest : FromAppStart() {

    /**
     * One delegate serves every engine call in a test, and it is made when the test instance is
     * constructed.
     */
    private val engine = UnitySDKDelegate()

    /**
     * Returns null both when no fragment has the tag and when it exists but isn't resumed, so
     * awaiting non-null waits for it to reach the resumed state.
     */
    private fun BearARActivity.shown(tag: String): Fragment? =
        supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }

    /**
     * Reads the URL that Robolectric's shadow last recorded as loaded in the fragment's
     * R.id.webView. requireView throws if the fragment has no view yet.
     */
    private fun Fragment.loadedUrl() = shadowOf(requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun engineCallsFromItsOwnThreadOpenTheirScreens() {
        val ar = arScreen().also { settle() }
        fromEngine { engine.markerRecognizedTargetIDNative("5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50") }
        awaitOnMain { ar.shown("RECOGNIZED") != null }

        fromEngine { engine.openWebViewURLNative("https://web.example/asset", false, false) }
        awaitOnMain { ar.shown("WEB_VIEW_ASSET") != null }
        assertEquals("https://web.example/asset", ar.shown("WEB_VIEW_ASSET")!!.loadedUrl())
        // The marker's RECOGNIZED fragment stays in the manager after the asset web view opens,
        // though it need not still be resumed.
        assertNotNull(ar.supportFragmentManager.findFragmentByTag("RECOGNIZED"))

        // Same call with the third argument true: it opens WEB_VIEW_MARKER instead of
        // WEB_VIEW_ASSET and loads the given URL there.
        fromEngine { engine.openWebViewURLNative("https://web.example/full", false, true) }
        awaitOnMain { ar.shown("WEB_VIEW_MARKER") != null }
        assertEquals("https://web.example/full", ar.shown("WEB_VIEW_MARKER")!!.loadedUrl())

        fromEngine { engine.openVideoNative("https://cdn.example/clip.mp4", 2000f) }
        awaitOnMain { ar.shown("VIDEO_PLAYER") != null }
        // The player is taken from the fragment's PlayerView and cast to ExoPlayer. The next two
        // checks read its media URI and whether it is set to play and prepared.
        val player = ar.shown("VIDEO_PLAYER")!!.requireView().findViewById<PlayerView>(R.id.videoView).player as ExoPlayer
        assertEquals("https://cdn.example/clip.mp4", player.mediaItem.uri)
        assertTrue(player.playWhenReady && player.isPrepared)

        fromEngine { engine.closeVideoNative() }
        // Waits until the tag is gone entirely, not merely paused, so the VIDEO_PLAYER found next
        // comes from the audio call.
        awaitOnMain { ar.supportFragmentManager.findFragmentByTag("VIDEO_PLAYER") == null }
        fromEngine { engine.openAudioNative("https://cdn.example/sound.mp3", 0f) }
        awaitOnMain { ar.shown("VIDEO_PLAYER") != null }

        fromEngine { engine.videoRecordingPathReceivedNative("/data/recordings/1.mp4") }
        awaitOnMain { ar.shown("VIDEO_PREVIEW") != null }
        assertEquals(Uri.fromFile(File("/data/recordings/1.mp4")), (ar.shown("VIDEO_PREVIEW") as VideoPreviewFragment).uri)
    }

    @Test
    fun shareThroughTheChooserLetsBackLeaveTheVideoPreviewWithoutAsking() {
        val ar = arScreen().also { settle() }
        // The device's part: an app that takes shared videos.
        val shareApp = ComponentName("com.example.share", "com.example.share.ShareActivity")
        shadowOf(ar.packageManager).addActivityIfNotPresent(shareApp)
        shadowOf(ar.packageManager).addIntentFilterForActivity(shareApp,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("video/*") })
        // A real, empty file in the cache dir, so the preview and the share have an existing path
        // to work with.
        val video = File(ar.cacheDir, "recording.mp4").apply { writeText("") }
        fromEngine { engine.videoRecordingPathReceivedNative(video.path) }
        awaitOnMain { ar.shown("VIDEO_PREVIEW") != null }

        // The first Back on the preview does not leave it: it shows a dialog titled "Discard?".
        // Cancelling the dialog leaves the preview resumed.
        ar.onBackPressed()
        val discard = ShadowDialog.getLatestDialog()
        assertTrue(discard.isShowing)
        assertEquals("Discard?", discard.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        discard.cancel()
        settle(100)
        assertNotNull(ar.shown("VIDEO_PREVIEW"))

        ar.shown("VIDEO_PREVIEW")!!.requireView().findViewById<View>(R.id.btnShare).performClick()
        val chooser = shadowOf(ar).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The system's part: it reports the picked app through the IntentSender the chooser carries.
        val sender = chooser.extras!!.let { extras -> extras.keySet().firstNotNullOf { extras.get(it) as? IntentSender } }
        // Sending it with EXTRA_CHOSEN_COMPONENT set to the share app is how a chooser reports the
        // app picked. ShareReceiver.isShared then reads true.
        sender.sendIntent(ar, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, shareApp), null, null)
        settle(100)
        assertTrue(ShareReceiver.isShared().get())

        // After a share, Back removes the preview without a new dialog: the latest dialog is still
        // the cancelled one, and the shared flag is back to false.
        ar.onBackPressed()
        settle(100)
        assertNull(ar.supportFragmentManager.findFragmentByTag("VIDEO_PREVIEW"))
        assertSame(discard, ShadowDialog.getLatestDialog())
        assertFalse(ShareReceiver.isShared().get())
    }
}
