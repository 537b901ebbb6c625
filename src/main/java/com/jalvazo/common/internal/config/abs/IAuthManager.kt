package com.jalvazo.common.internal.config.abs

import android.content.Context

/**
 * Keeps the auth token; token is the Authorization header value.
 */
interface IAuthManager {
    val context: Context
    val tokenTtl: Int
    val token: String

    fun saveToken(token: String)
}
