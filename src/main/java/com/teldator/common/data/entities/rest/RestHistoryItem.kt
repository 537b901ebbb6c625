/*
 * One history entry from Gson: a marker with its campaign, image, target, webview and fullscreen
 * flags and an asset count.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * Keys dt and target_id map to date and markerVId; date stays a raw string.
 */
data class RestHistoryItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("marker_id") val markerId: Int = 0,
    @SerializedName("dt") val date: String = "",
    @SerializedName("campaign") val campaign: String = "",
    @SerializedName("marker") val marker: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("target_id") val markerVId: String = "",
    @SerializedName("is_web_view") val isWebView: Boolean = false,
    @SerializedName("is_instant_fullscreen") val isInstantFullScreen: Boolean = false,
    @SerializedName("assets_count") val assetsCount: Int = 0,
)
