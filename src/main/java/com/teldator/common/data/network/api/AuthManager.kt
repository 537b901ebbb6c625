/*
 * Holds the API bearer token in a property backed by Delegates.preference, starting from
 * BearApplication.appInfo.apiAuthToken, and returns it prefixed with "Bearer ". saveToken replaces
 * the stored value.
 */
package com.teldator.common.data.network.api

import android.content.Context
import com.jalvazo.common.internal.config.abs.IAuthManager
import com.teldator.common.common.BearApplication
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.reportToBearDeveloper
import kotlin.properties.Delegates

class AuthManager(
    override val context: Context
) : IAuthManager {

    private var bearAuthToken: String by Delegates.preference(BearApplication.appInfo.apiAuthToken)

    override val tokenTtl: Int = 24 * 60 * 60 // 1 day in seconds

    override val token: String
        get() = "Bearer $bearAuthToken"

    override fun saveToken(token: String) {
        // Blank or whitespace-only tokens are reported and dropped, so the previous token stays in
        // use.
        if (token.isBlank()) {
            IllegalArgumentException().reportToBearDeveloper("token is null")
        } else {
            bearAuthToken = token
        }
    }
}
