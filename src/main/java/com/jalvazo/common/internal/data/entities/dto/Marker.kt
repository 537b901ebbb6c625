/*
 * Holds one marker's data as an immutable value that Android can pass between components in a
 * Parcel; Parcelize generates code to write and read every constructor property, so RecoArea,
 * Article and MarkerSocialInfo must be types it can handle.
 */
package com.jalvazo.common.internal.data.entities.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data-class equality and copy cover all properties; isMarkerFromSharedLink defaults to false when
 * callers omit it.
 */
@Parcelize
data class Marker constructor(
    val id: Int,
    val bookID: Int,
    val url: String,
    val pageDisplay: String,
    val pageNum: String,
    val vId: String,
    val isGf: Boolean,
    val tlLat: Double,
    val tlLon: Double,
    val brLat: Double,
    val brLon: Double,
    val isTl: Boolean,
    val bookName: String,
    val owner: String,
    val layout: String,
    val assetsCount: Int,
    val isCover: Boolean,
    val articlesCount: Int,
    val markerType: Int,
    val isWebView: Boolean,
    val webViewUrl: String,
    val newArticlesUrl: String,
    val ifAssetId: Int,
    val width: Float,
    val height: Float,
    val defaultScale: Float,
    val hasShadows: Boolean,
    val isSocialAllowed: Boolean,
    val isRecoAreaExists: Boolean,
    val isExtendedTrackingEnabled: Boolean,
    val recoArea: RecoArea,
    val articles: List<Article>,
    val socialInfo: MarkerSocialInfo,
    val isMarkerFromSharedLink: Boolean = false
) : Parcelable
