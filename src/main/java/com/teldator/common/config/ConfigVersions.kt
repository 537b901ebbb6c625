package com.teldator.common.config

/**
 * Stored as strings, so "1.20" keeps its trailing zero.
 */
object ConfigVersions {
    /**
     * Initial version of the app config.
     */
    const val default = "1.0"
    /**
     * Config version that includes the token.
     */
    const val tokenImplemented = "1.20"

}
