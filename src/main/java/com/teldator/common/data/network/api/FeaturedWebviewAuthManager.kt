/*
 * Provides the same token contract, but the token lives in the shared BearApplication.webViewToken
 * holder. The token getter reads that holder on every access, and saveToken writes to it unless
 * the new value is blank, which is reported instead.
 */
package com.teldator.common.data.network.api

import android.content.Context
import com.jalvazo.common.internal.config.abs.IAuthManager
import com.teldator.common.common.BearApplication
import com.teldator.common.utils.extensions.reportToBearDeveloper

class FeaturedWebviewAuthManager(override val context: Context) : IAuthManager {
    override val tokenTtl: Int = 24 * 60 * 60 // 1 day in seconds

    override val token: String get() = "Bearer ${BearApplication.webViewToken.get()}"

    override fun saveToken(token: String) {
        if (token.isBlank()) {
            IllegalArgumentException().reportToBearDeveloper("token is null")
        } else {
            BearApplication.webViewToken.set(token)
        }
    }
}
