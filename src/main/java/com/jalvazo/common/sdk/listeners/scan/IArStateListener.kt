/*
 * Told of each AR state change, with the old and the new state.
 */
package com.jalvazo.common.sdk.listeners.scan

interface IArStateListener {
    fun onArStateChanged(oldState: ArState, newState: ArState)
}
