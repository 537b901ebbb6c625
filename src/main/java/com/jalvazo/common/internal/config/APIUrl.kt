package com.jalvazo.common.internal.config

/**
 * API base URL. The built-in ones are used when a config names no endpoint.
 */
open class APIUrl(val url: String) {
    class RELEASE : APIUrl("https://api.backend.example/" + VERSION_SUFFIX())
    class DEVELOPMENT : APIUrl("https://apidev.backend.example/" + VERSION_SUFFIX())

    companion object {
        fun VERSION_SUFFIX() = "api/v2/"
        const val CONFIG_VERSION_SUFFIX = "1.0"
    }
}
