package com.teldator.common.data.network.services

import com.teldator.common.data.entities.rest.RestFeaturedWebview
import io.reactivex.Single
import retrofit2.http.GET

interface FeaturedWebviewService {
    /**
     * The client settings; FEED_WEB_VIEW_TITLE and FEED_WEB_VIEW name the featured feed.
     */
    @GET("client_settings")
    fun getFeaturedCampaignsWebview(): Single<List<RestFeaturedWebview>>
}
