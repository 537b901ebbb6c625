/*
 * Defines the string keys, each equal to its own constant name, for stored SDK values: config,
 * device id, auth token, init flag, push token and its registration flag, and advertising
 * settings.
 */
package com.jalvazo.common.internal.data.managers

/**
 * A manager for shared preferences
 */
internal object PreferencesManager {
    const val BEAR_CONFIG = "BEAR_CONFIG"
    const val BEAR_DEVICE_ID = "BEAR_DEVICE_ID"
    const val BEAR_AUTH_TOKEN = "BEAR_AUTH_TOKEN"
    const val IS_SDK_INITIALIZED = "IS_SDK_INITIALIZED"
    const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
    const val IS_TOKEN_REGISTERED_AT_BACKEND = "IS_TOKEN_REGISTERED_AT_BACKEND"
    const val ADVERTISING_ID = "ADVERTISING_ID"
    const val IS_LIMIT_AD_TRACKING_ENABLED = "IS_LIMIT_AD_TRACKING_ENABLED"
}
