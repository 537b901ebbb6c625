/*
 * Exposes the Unity SDK singleton's events and manager as static members, both read once when the
 * companion initialises, plus a helper that runs a handler only on an event's value.
 */
package com.jalvazo.common.internal.bridge

import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.abs.IUnityEvents
import com.jalvazo.unitysdk.abs.IUnityManager
import com.jalvazo.unitysdk.observing.CoreEvent

class Engine {
    companion object {
        private val unity = ARGOUnitySDK.getInstance()

        @JvmStatic
        val events: IUnityEvents = unity.events

        @JvmStatic
        val manager: IUnityManager = unity.manager

        // Invokes the handler only when the event carries a value
        @JvmStatic
        inline fun <T : Any> onEvent(event: CoreEvent<T>, crossinline eventHandler: (T) -> Unit) {
            event.value?.let { eventHandler(it) }
        }
    }
}
