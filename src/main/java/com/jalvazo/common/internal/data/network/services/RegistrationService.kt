/*
 * Posts device details as a form to user_devices and wraps the returned RestRegResponse in a
 * Single.
 */
package com.jalvazo.common.internal.data.network.services

import com.jalvazo.common.internal.data.entities.rest.RestRegResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegistrationService {
    @FormUrlEncoded
    @POST("user_devices")
    fun register(
        @Field("system_app") systemApp: Int,
        @Field("model") model: String,
        @Field("UDID") udid: String,
        @Field("app_version") appVersion: String,
        @Field("os_version") osVersion: String,
        @Field("platform") platform: Int,
        @Field("supported_asset_types_list") supportedTypes: String,
        @Field("apn_token") apnToken: String?,
        @Field("adid") adId: String? = null
    ): Single<RestRegResponse>
}
