/*
 * Defines a Retrofit endpoint for one page of timeline history, paged by limit and offset and
 * bounded by min_dt. By default it asks only for SCAN and DEEPLINK action subtypes, sent as a
 * comma-separated id list and ordered newest first by "id desc".
 */
package com.teldator.common.data.network.services

import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.teldator.common.data.entities.rest.RestHistoryItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryService {
    @GET("timeline")
    fun getTimeline(
        @Query("device_id") deviceId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("min_dt") min_dt: String,
        @Query("action_subtype_id") markerSource: String = listOf(MarkerSource.SCAN.id, MarkerSource.DEEPLINK.id).joinToString(","),
        @Query("_order") order: String = "id desc"
    ): Single<List<RestHistoryItem>>
}
