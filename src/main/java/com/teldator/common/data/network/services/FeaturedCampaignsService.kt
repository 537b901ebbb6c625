/*
 * Retrofit call that fetches featured campaigns, paged by the limit and offset query parameters.
 */
package com.teldator.common.data.network.services

import com.teldator.common.data.entities.rest.RestFeaturedCampaign
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface FeaturedCampaignsService {
    /**
     * Emits the decoded list once, or an error.
     */
    @GET("campaigns")
    fun getCampaigns(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<List<RestFeaturedCampaign>>
}
