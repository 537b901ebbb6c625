package com.jalvazo.common.internal.vuforia.abs

import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.observing.CoreEvent

/**
 * Bgl configuration interface for simple config initialization.
 */
interface IBglConfig {
    /**
     * The value is passed on unchanged; nothing in this interface decrypts or validates it.
     */
    val encryptedConfig: String

    /**
     * Bgl module configuration initialization func
     */
    fun init() {
        ARGOUnitySDK.getInstance().manager.config.sendEvent(
            CoreEvent(encryptedConfig)
        )
    }
}
