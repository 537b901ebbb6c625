/*
 * Defines Retrofit endpoints that each load a single marker as a Single. The marker is looked up
 * by numeric id or string v_id in the path, or by a shared link code. The two path variants
 * default real_asset_types and _page_size to 1, so callers usually pass only the key and the
 * device id.
 */
package com.teldator.common.data.network.services

import com.jalvazo.common.internal.data.entities.rest.RestMarker
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonMarkersService {
    @GET("argoflow/marker/{id}")
    fun getMarkerById(
        @Path("id") id: Int,
        @Query("device_id") deviceId: String,
        @Query("real_asset_types") realAssetType: Int = 1,
        @Query("_page_size") pageSize: Int = 1,
    ): Single<RestMarker>

    @GET("argoflow/marker/{v_id}")
    fun getMarkerByVId(
        @Path("v_id") vId: String,
        @Query("device_id") deviceId: String,
        @Query("real_asset_types") realAssetType: Int = 1,
        @Query("_page_size") pageSize: Int = 1,
    ): Single<RestMarker>

    /**
     * No path segment is used here; the marker is found from the shared_link query value alone.
     */
    @GET("argoflow/marker")
    fun getMarkerBySharedLink(
        @Query("shared_link") code: String,
        @Query("device_id") deviceId: String
    ): Single<RestMarker>
}
