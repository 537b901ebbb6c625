/*
 * Holds one marker record read from JSON by Gson, with each property bound to its wire key through
 * @SerializedName, so Kotlin names can differ from the keys, as with iw and ih filling markerWidth
 * and markerHeight. The nested reco area, article list and social info are parsed into their own
 * Rest types in the same pass.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Any key absent from the JSON then keeps its default, such as defaultScale 1.0, an
 * empty articles list, a fresh RestMarkerSocialInfo or a null recoArea.
 */
data class RestMarker (
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("book_id")
    val bookID: Int = 0,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("page_num")
    val pageNum: String = "",
    @SerializedName("page_display")
    val pageDisplay: String = "",
    @SerializedName("v_id")
    val vId: String = "",
    @SerializedName("is_gf")
    val isGf: Boolean = false,
    @SerializedName("tl_lat")
    val tlLat: Double = 0.00,
    @SerializedName("tl_lon")
    val tlLon: Double = 0.00,
    @SerializedName("br_lat")
    val brLat: Double = 0.00,
    @SerializedName("br_lon")
    val brLon: Double = 0.00,
    @SerializedName("is_tl")
    val isTl: Boolean = false,
    @SerializedName("book_name")
    val bookName: String = "",
    @SerializedName("owner")
    val owner: String = "",
    @SerializedName("layout")
    val layout: String = "",
    @SerializedName("assets_count")
    val assetsCount: Int = 0,
    @SerializedName("is_cover")
    val isCover: Boolean = false,
    @SerializedName("articles_count")
    val articlesCount: Int = 0,
    @SerializedName("marker_type")
    val markerType: Int = 0,
    @SerializedName("is_web_view")
    val isWebView: Boolean = false,
    @SerializedName("web_view")
    val webViewUrl: String = "",
    @SerializedName("new_articles_url")
    val newArticlesUrl: String = "",
    @SerializedName("instant_fullscreen_asset_id")
    val ifAssetId: Int = 0,
    @SerializedName("iw")
    val markerWidth: Int = 0,
    @SerializedName("ih")
    val markerHeight: Int = 0,
    @SerializedName("default_scale")
    val defaultScale: Float = 1.00f,
    @SerializedName("has_shadows")
    val hasShadows: Boolean = false,
    @SerializedName("is_social_allowed")
    val isSocialAllowed: Boolean = false,
    @SerializedName("is_extended_tracking")
    val isExtendedTrackingEnabled: Boolean = false,
    @SerializedName("reco_area")
    val recoArea: RestRecoArea? = null,
    @SerializedName("articles")
    val articles: List<RestArticle> = emptyList(),
    @SerializedName("social")
    val socialInfo: RestMarkerSocialInfo = RestMarkerSocialInfo()
)
