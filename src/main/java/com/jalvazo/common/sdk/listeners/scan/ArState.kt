/*
 * The states an AR scan moves through, reported to listeners in old and new pairs.
 */
package com.jalvazo.common.sdk.listeners.scan

enum class ArState {
    IDLE, SCANNING, PROCESSING, TRACKING
}
