/*
 * Declares a multipart POST to auth/token that exchanges an email, password, app id and ttl for a
 * RestAuthResponse. The result is a Retrofit Call, which the caller must execute or enqueue.
 */
package com.jalvazo.common.internal.data.network.services

import com.jalvazo.common.internal.data.entities.rest.RestAuthResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthService {
    /**
     * access and type default to the form-data strings restricted and normal, so callers supply
     * only the first four parts.
     */
    @Multipart
    @POST("auth/token")
    fun auth(@Part("email") email: RequestBody,
             @Part("password") password: RequestBody,
             @Part("app_id") appID: RequestBody,
             @Part("ttl") ttl: RequestBody,
             @Part("access") access: RequestBody = "restricted".toRequestBody(MultipartBody.FORM),
             @Part("type") type: RequestBody = "normal".toRequestBody(MultipartBody.FORM)): Call<RestAuthResponse>
}
