/*
 * Adds an Authorization header from the auth manager to every request passing through OkHttp. A
 * new token is fetched first when the stored one is just the bare "Bearer" prefix, and again when
 * the server answers 401 or 403. The token call is built once and cloned for each fetch. A
 * volatile flag, set while a synchronized fetch runs, makes other request threads wait so that
 * they send the refreshed token.
 */
package com.jalvazo.common.internal.data.network.interceptors

import com.jalvazo.common.internal.config.abs.IAuthManager
import com.jalvazo.common.internal.data.entities.rest.RestAuthResponse
import com.jalvazo.common.internal.data.network.services.AuthService
import com.jalvazo.common.internal.utils.extensions.reportToDeveloper

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import retrofit2.Call

/**
 * Bear authentication interceptor
 * @param authManager [IAuthManager] implementation for auth token saving/loading
 * @param apiService [AuthService] realization for auth request
 * @param appID application id
 * @param email is email
 * @param password password
 * @param access access level
 */
open class AuthInterceptor(
    private val authManager: IAuthManager,
    apiService: AuthService,
    email: String,
    password: String,
    appID: Int,
    access: String = "restricted"
) : Interceptor {
    /**
     * Each fetch executes a clone of this call, because a Retrofit Call can be executed only once.
     * All five values are sent as form-data parts, with the token lifetime taken from the auth
     * manager.
     */
    private val tokenRequest: Call<RestAuthResponse> = apiService.auth(
        email.toRequestBody(MultipartBody.FORM),
        password.toRequestBody(MultipartBody.FORM),
        appID.toString().toRequestBody(MultipartBody.FORM),
        authManager.tokenTtl.toString().toRequestBody(MultipartBody.FORM),
        access.toRequestBody(MultipartBody.FORM)
    )

    /**
     * Volatile so that threads polling in intercept see the value written inside the synchronized
     * fetch.
     */
    @Volatile
    private var isTokenRequested = false

    override fun intercept(chain: Interceptor.Chain): Response {
        // A token equal to "Bearer" after trimming counts as missing. If a fetch is already
        // running, the else branch waits for it instead of starting another.
        return if (authManager.token.trim() == "Bearer" && !isTokenRequested) {
            requestNewTokenAndProceed(chain)
        } else {
            // Polls every 555 ms until the running fetch ends, so the header below reads the new
            // token rather than the old one.
            while (isTokenRequested) {
                Thread.sleep(555)
            }
            chain.request().let {
                val response = chain.proceed(
                    it.newBuilder()
                        .header("Authorization", authManager.token)
                        .method(it.method, it.body)
                        .build()
                )
                // A 401 or 403 means the token was rejected. The response is closed to free its
                // connection, then one new token is fetched and the request retried once. The
                // retry's response is returned whatever its code.
                if (response.code == 401 || response.code == 403) {
                    response.close()
                    requestNewTokenAndProceed(chain)
                } else {
                    response
                }
            }
        }
    }

    /**
     * Method for request new auth token and proceed the request with it
     */
    private fun requestNewTokenAndProceed(chain: Interceptor.Chain): Response {
        // Only one thread fetches at a time. A second caller blocks here, then runs its own fetch
        // once the first is done.
        synchronized(this) {
            isTokenRequested = true
            val authResponse = try {
                tokenRequest.clone().execute()
            } catch (e: Exception) {
                // Cleared before rethrowing, or threads polling in intercept would never stop
                // waiting.
                isTokenRequested = false
                throw e
            }
            return with(authResponse) {
                if (isSuccessful) {
                    // A null body or null token is saved as an empty string.
                    authManager.saveToken(this.body()?.token ?: "")
                    isTokenRequested = false
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("Authorization", authManager.token)
                            .method(chain.request().method, chain.request().body).build()
                    )
                } else {
                    isTokenRequested = false
                    // Only 401 and 403 are reported as rejected credentials. Any other failed
                    // status just ends in the IOException below.
                    if (this.code() == 401 || this.code() == 403) {
                        reportToDeveloper(
                            IllegalArgumentException(),
                            "Cannot get token with current app credentials"
                        )
                    }
                    throw IOException()
                }
            }
        }
    }
}
