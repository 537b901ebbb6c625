/*
 * Checks the engine bridge in both directions under Robolectric with a plain Application. Manager
 * calls on the ARGOUnitySDK singleton must come out as UnityPlayer messages addressed to
 * UnitySDKHandler. Native callbacks on a UnitySDKDelegate must reach the SDK's event observers.
 * The recorded messages are cleared before each test so earlier tests' messages don't count.
 */
package com.jalvazo.unitysdk

import com.jalvazo.unitysdk.assets.EngineError
import com.jalvazo.unitysdk.entities.CoreError
import com.jalvazo.unitysdk.entities.CoreErrorCode
import com.jalvazo.unitysdk.entities.EngineErrorType
import com.jalvazo.unitysdk.observing.CoreDistinctObserver
import com.jalvazo.unitysdk.observing.CoreEvent
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnityBridgeTest {

    private val sdk = ARGOUnitySDK.getInstance()

    @Before
    fun clear() = UnityPlayer.sentMessages.clear()

    /**
     * Each recorded message becomes a list of its parts (handler, method, argument) so it compares
     * by value against the expected lists.
     */
    private fun sent() = UnityPlayer.sentMessages.map { it.toList() }

    @Test
    fun managerCallsReachTheEngineHandler() {
        sdk.manager.startScan(42)
        sdk.manager.setAudioEnabled(false)
        // Setting the isMarkerHidden event goes out through the same handler as the direct manager
        // calls.
        sdk.manager.isMarkerHidden.sendEvent(com.jalvazo.unitysdk.observing.CoreEvent.value(true))
        assertEquals(listOf(
            listOf("UnitySDKHandler", "StartScan", "42"),
            listOf("UnitySDKHandler", "SetAudioEnabled", "false"),
            listOf("UnitySDKHandler", "SetMarkerHidden", "true")), sent())
    }

    @Test
    fun engineCallbacksReachObservers() {
        val seen = mutableListOf<Any>()
        sdk.events.recognizedMarker.addValueCallback { seen += it }
        sdk.events.errorOccurred.addValueCallback { seen += EngineErrorType.fromCode(it.type) }
        sdk.events.loadingProgressChanged.addValueCallback { seen += it }
        val delegate = UnitySDKDelegate()
        delegate.markerRecognizedNative(7)
        delegate.errorOccurredNative(3, "BearGL error", "timeout")
        // An unknown code such as 99 maps to UNDEFINED_ERROR for observers, while the stored event
        // keeps 99, as the next assertion checks.
        delegate.errorOccurredNative(99, "BearGL error", "unknown")
        delegate.loadingProgressChangedNative(0.5f)
        assertEquals(listOf(7, EngineErrorType.SCANNING_TIMEOUT, EngineErrorType.UNDEFINED_ERROR, 0.5f), seen)
        assertEquals(EngineError(99, "BearGL error", "unknown"), sdk.events.errorOccurred.lastEvent?.value)
    }

    @Test
    fun distinctObserverPassesErrorsOnAndDropsOnlyRepeats() {
        val seen = mutableListOf<CoreEvent<Boolean>>()
        val observer = CoreDistinctObserver<Boolean> { seen += it }
        val error = CoreEvent.error<Boolean>(CoreError(CoreErrorCode.RecognitionTimeout))
        listOf(error, CoreEvent.value(true), CoreEvent.value(true)).forEach(observer::eventOccurred)
        // The first error and the first true both pass; only the second, repeated true is dropped.
        assertEquals(listOf(error, CoreEvent.value(true)), seen)
    }
}
