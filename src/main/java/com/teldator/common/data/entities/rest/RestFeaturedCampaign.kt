/*
 * Featured campaign read by Gson from snake_case JSON keys, carrying cover, redirection and video
 * links plus a fullscreen-interaction flag.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their keys: featured_cover_page_id becomes featuredMarkerId and
 * featured_cover_target_id becomes featuredMarkerVId.
 */
data class RestFeaturedCampaign(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("featured_cover_page_id") val featuredMarkerId: Int = 0,
    @SerializedName("featured_cover_url") val featuredCoverUrl: String = "",
    @SerializedName("featured_cover_target_id") val featuredMarkerVId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("redirection_url") val redirectionUrl: String = "",
    @SerializedName("video_url") val videoUrl: String = "",
    @SerializedName("is_fullscreen_interaction") val isFullscreenInteraction: Boolean = false
)
