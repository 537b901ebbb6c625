/*
 * Drives the SDK's AR layer under Robolectric. Outgoing engine commands are read back from the
 * message list UnityPlayer keeps, and incoming engine events come from calling UnitySDKDelegate's
 * native entry points through fromEngine. A BearCallback registered on ArScanHandler records
 * recognitions, misses and errors, and the tests poll these with awaitOnMain. Tests that need a
 * host start ExampleArActivity through startExampleHost, which initializes BearSdk against
 * TestBackend's server and grants the camera permission. ArScanHandler and the message list are
 * static, so each test resets them first and the host activity is torn down afterwards.
 */
package com.jalvazo.common.sdk

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSTOMMSTOResultParser
import app.di2.DataSenderModule
import com.jalvazo.common.R
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.ui.fragments.player.PlayerFragment
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.armanager.AuxiliaryArManager
import com.jalvazo.common.sdk.armanager.MarkerArManager
import com.jalvazo.common.sdk.armanager.SceneArManager
import com.jalvazo.common.sdk.armanager.SoundArManager
import com.jalvazo.common.sdk.armanager.VideoRecordingArManager
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.ui.ExampleArActivity
import com.jalvazo.unitysdk.UnitySDKDelegate
import com.jalvazo.unitysdk.entities.EngineErrorType
import com.unity3d.player.UnityPlayer
import di.utils.ParserModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The SDK's layer under a host app. The engine's calls are made as Unity makes them, from a thread
 * of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArLayerTest {

    /**
     * Every engine event in these tests goes through this delegate, always inside fromEngine so it
     * arrives off the main thread.
     */
    private val engine = UnitySDKDelegate()
    /**
     * Filled by the callback below. Tests read these fields only after awaitOnMain or fromEngine
     * has run the main looper.
     */
    private val recognized = mutableListOf<Int>()
    private val errors = mutableListOf<Throwable>()
    private var notRecognized = 0
    private val callback = object : BearCallback {
        override fun onMarkerRecognized(markerId: Int) { recognized += markerId }
        override fun onMarkerNotRecognized() { notRecognized++ }
        override fun onError(error: Throwable) { errors += error }
    }
    /**
     * Set only by host(). finish tears it down if a test started one.
     */
    private var controller: ActivityController<ExampleArActivity>? = null

    private fun host() = startExampleHost().also { controller = it }.get()

    /**
     * The marker id that the engine reports and the host asks to play. Unlike "no-such-marker",
     * the tests expect it to resolve to a marker.
     */
    private val vId = "5f1c0a9e2b7d4c3e8a6f0b1d2c3e4f50"

    /**
     * ArScanHandler and the engine message list are static and outlive a test, so both are reset
     * here. The callback is registered here and removed in finish, so it does not stay on the
     * handler into later tests.
     */
    @Before
    fun idle() {
        ArScanHandler.cleanArView()
        ArScanHandler.registerBearCallback(callback)
        // Cleared after cleanArView so that call's messages stay out of the assertions. In
        // scanStartsAndStops, the leading Clean therefore comes from startScan.
        UnityPlayer.sentMessages.clear()
    }

    @After
    fun finish() {
        ArScanHandler.unregisterBearCallback(callback)
        // Walks the activity through pause, stop and destroy. The null-safe chain does nothing
        // when the test never started a host.
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Needs host() to have run. Robolectric removes each started intent as it is read, so
     * consecutive calls return successive intents.
     */
    private fun startedIntent(): Intent = shadowOf(controller!!.get()).nextStartedActivity

    @Test
    fun scanStartsAndStops() {
        ArScanHandler.startScan()
        assertEquals(ArState.SCANNING, ArScanHandler.currentArState)
        ArScanHandler.stopScan()
        assertEquals(ArState.IDLE, ArScanHandler.currentArState)
        assertEquals(listOf("Clean" to "", "StartScan" to "0", "StopScan" to ""), sentToEngine())
    }

    @Test
    fun recognizedMarkerIsFetchedAndPlayedAsItsModeSays() {
        val host = host()
        // Recognition arrives off the main thread, and awaitOnMain keeps running the main looper
        // until the callback has recorded an id.
        fromEngine { engine.markerRecognizedTargetIDNative(vId) }
        awaitOnMain { recognized.isNotEmpty() }
        assertEquals(listOf(3101), recognized)
        // After a recognized marker the handler is in PROCESSING, not back in SCANNING or IDLE.
        assertEquals(ArState.PROCESSING, ArScanHandler.currentArState)

        // Resets the view, then plays the same marker two more ways: as a fixed-mode show from the
        // host, and as a build through the main bridge with SURFACE tracking.
        ArScanHandler.cleanArView()
        host.showArSceneWithoutTracking(vId)
        awaitOnMain { ("PlayMarkerInFixedMode" to vId) in sentToEngine() }

        // A build through the bridge with TrackingMode.SURFACE is expected to end in the AR-mode
        // play message. showArSceneWithoutTracking ends in the fixed-mode one.
        BearSdk.getInstance(host).provideArComponent(host, 0, -1).mainBridge.buildMarker(vId, MarkerSource.HISTORY, TrackingMode.SURFACE)
        awaitOnMain { ("PlayMarkerInARMode" to vId) in sentToEngine() }
    }

    @Test
    fun unrecognizedMarkerGoesBackToIdle() {
        host()
        ArScanHandler.startScan()
        // A scanning timeout reported by the engine goes to onMarkerNotRecognized exactly once and
        // drops the state to IDLE.
        fromEngine { engine.errorOccurredNative(EngineErrorType.SCANNING_TIMEOUT.typeCode, "BearGL scanning error", "timeout") }
        awaitOnMain { notRecognized == 1 }
        assertEquals(ArState.IDLE, ArScanHandler.currentArState)

        // An unknown marker id goes to onError instead, and the state stays IDLE.
        fromEngine { engine.markerRecognizedTargetIDNative("no-such-marker") }
        awaitOnMain { errors.isNotEmpty() }
        assertEquals(ArState.IDLE, ArScanHandler.currentArState)
    }

    @Test
    fun screenshotPathComesBackAsFileUri() {
        var shot: Uri? = null
        // takeScreenshot only sends a capture request. The callback fires when the engine sends
        // back a path, which arrives as a file Uri.
        ArScanHandler.takeScreenshot(object : IBearHandler.ScreenshotCallback {
            override fun onComplete(imageUri: Uri) { shot = imageUri }
        })
        assertEquals(listOf("CaptureScreenshot" to ""), sentToEngine())
        fromEngine { engine.screenshotPathReceivedNative("/data/shots/1.png") }
        // No awaitOnMain is needed here because fromEngine already runs the main looper before
        // returning.
        assertEquals(Uri.parse("file:///data/shots/1.png"), shot)
    }

    @Test
    fun arManagersSendTheirMessages() {
        MarkerArManager.setMarkerHidden(true)
        MarkerArManager.setMarkerPinned(true)
        MarkerArManager.resetMarkerTransformations()
        SoundArManager.setAudioMuted(true)
        VideoRecordingArManager.startVideoRecording()
        VideoRecordingArManager.stopVideoRecording()
        VideoRecordingArManager.cancelVideoRecording()
        SceneArManager.cleanScene()
        AuxiliaryArManager.setLogType(AuxiliaryArManager.LogType.Warning)
        // Each manager call sends one message, in call order. setAudioMuted(true) is sent as
        // SetAudioEnabled "false", and starting and stopping recording share one method with
        // "true" and "false".
        assertEquals(listOf("SetMarkerHidden" to "true", "SetMarkerPinned" to "true", "ResetMarkerTransformations" to "",
            "SetAudioEnabled" to "false", "SetVideoRecordingActive" to "true", "SetVideoRecordingActive" to "false",
            "CancelVideoRecording" to "", "Clean" to "", "SetLogType" to "2"), sentToEngine())

        val host = host()
        // Starting the host registers the device, and the id the backend recorded is then sent to
        // the engine.
        awaitOnMain { sentToEngine().any { it.first == "SetDeviceID" } }
        assertEquals("SetDeviceID" to TestBackend.server.devices.last()["id"], sentToEngine().last { it.first == "SetDeviceID" })
        UnityPlayer.sentMessages.clear()
        // A direct registerDevice call sends the given id as is. The assertion follows with no
        // wait, so the message is sent before the call returns.
        AuxiliaryArManager.registerDevice(host, "7")
        assertEquals("SetDeviceID" to "7", sentToEngine().first())
    }

    @Test
    fun engineOpensAndClosesThePlayer() {
        val host = host()
        // Opening a video from the engine puts a PlayerFragment into the host's container with the
        // URL under MEDIA_URL. Closing it leaves the container empty.
        fromEngine { engine.openVideoNative("https://cdn.example/clip.mp4", 2000f) }
        awaitOnMain { host.supportFragmentManager.findFragmentById(R.id.container) is PlayerFragment }
        assertEquals("https://cdn.example/clip.mp4",
            host.supportFragmentManager.findFragmentById(R.id.container)!!.requireArguments().getString("MEDIA_URL"))
        fromEngine { engine.closeVideoNative() }
        awaitOnMain { host.supportFragmentManager.findFragmentById(R.id.container) == null }

        // Audio opens in the same PlayerFragment container.
        fromEngine { engine.openAudioNative("https://cdn.example/sound.mp3", 0f) }
        awaitOnMain { host.supportFragmentManager.findFragmentById(R.id.container) is PlayerFragment }
    }

    @Test
    fun engineLinksReachTheDataSender() {
        val host = host()
        // The web view request goes to the host, which keeps a list of opened URLs.
        fromEngine { engine.openWebViewURLNative("https://web.example/page", false, false) }
        awaitOnMain { host.openedWebViews == listOf("https://web.example/page") }

        // A plain URI leaves as a chooser wrapping an intent whose data is that URI.
        fromEngine { engine.openURINative("https://web.example/other") }
        startedIntent().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            assertEquals(Uri.parse("https://web.example/other"), it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data)
        }

        val cards = MockWebServer()
        cards.enqueue(MockResponse().setBody("BEGIN:VCARD\nVERSION:3.0\nN:Doe;Jane\nFN:Jane Doe\nTEL:+33123456789\nEND:VCARD\n"))
        // The vCard is downloaded from a local MockWebServer and turned into an insert-or-edit
        // contact intent carrying the formatted name.
        fromEngine { engine.openVCardNative(cards.url("/jane.vcf").toString()) }
        var contact: Intent? = null
        // The download runs off the main thread, so the started intent is polled. Reading it takes
        // it off the queue, so it is kept in contact.
        awaitOnMain { shadowOf(host).nextStartedActivity?.also { contact = it } != null }
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, contact!!.action)
        assertEquals("Jane Doe", contact!!.getStringExtra(ContactsContract.Intents.Insert.NAME))
        cards.shutdown()

        // One DataSender built for the host serves both parsers from ParserModule. Each parser
        // turns a QR result into a chooser around an ACTION_SENDTO intent.
        val dataSender = DataSenderModule().provideDataSender(host)
        ParserModule().provideSmsParser(SMSTOMMSTOResultParser(), SMSMMSResultParser(), dataSender)
            .parse(Result("smsto:+33123456789:Hello", null, null, BarcodeFormat.QR_CODE))
        startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("Hello", it.getStringExtra("sms_body"))
            assertTrue(it.data.toString().contains("+33123456789"))
        }
        ParserModule().provideEmailAddressParser(EmailDoCoMoResultParser(), EmailAddressResultParser(), dataSender)
            .parse(Result("mailto:jane@example.com?subject=Hi", null, null, BarcodeFormat.QR_CODE))
        startedIntent().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("jane@example.com", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
            assertEquals("Hi", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }
}
