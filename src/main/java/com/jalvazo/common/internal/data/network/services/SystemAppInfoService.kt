/*
 * Fetches a system app's configuration for a given app id and config version as a
 * Single<RestSystemAppInfo>.
 */
package com.jalvazo.common.internal.data.network.services

import com.jalvazo.common.internal.config.APIUrl
import com.jalvazo.common.internal.data.entities.rest.RestSystemAppInfo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface SystemAppInfoService {

    /**
     * config_version defaults to APIUrl.CONFIG_VERSION_SUFFIX, so callers can pass only the app
     * id.
     */
    @GET("system_apps/{id}/configs/{config_version}")
    fun getSystemAppInfo(@Path("id") appID: Int, @Path("config_version") configVersion: String = APIUrl.CONFIG_VERSION_SUFFIX): Single<RestSystemAppInfo>
}
