/*
 * Fetches a marker from argoflow/marker/ by either a string v_id or a numeric id, using GET
 * requests that return a Single<RestMarker>.
 */
package com.jalvazo.common.internal.data.network.services

import com.jalvazo.common.internal.data.entities.rest.RestMarker
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MarkersService {
    /**
     * real_asset_types and _page_size both default to 1, and device_id travels as a string query
     * parameter.
     */
    @GET("argoflow/marker/{v_id}")
    fun getMarkerByVId(@Path("v_id") vId: String,
                       @Query("device_id") deviceId: String,
                       @Query("real_asset_types") realAssetType: Int = 1,
                       @Query("_page_size") pageSize: Int = 1) : Single<RestMarker>

    /**
     * Uses the same URL path as getMarkerByVId. Only the Kotlin type of the path value differs, so
     * the server receives both kinds of key in the same place.
     */
    @GET("argoflow/marker/{id}")
    fun getMarkerById(@Path("id") id: Int,
                       @Query("device_id") deviceId: String,
                       @Query("real_asset_types") realAssetType: Int = 1,
                       @Query("_page_size") pageSize: Int = 1) : Single<RestMarker>
}
