package com.jalvazo.common.internal.config

/**
 * The secret key the SDK was started with: the app's encrypted config. It is only kept, never made.
 */
object SecretKey {
    var key: String = ""
        private set
    var dev: Boolean = false
        private set

    fun init(key: String, isDev: Boolean) {
        this.key = key
        this.dev = isDev
    }
}
