/*
 * Immutable record of one featured campaign, holding its ids, text, language, a fullscreen flag
 * and cover, video and redirection URLs.
 */
package com.teldator.common.data.entities.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel reading and writing from these constructor properties.
 */
@Parcelize
data class FeaturedCampaign(
    val id: Int,
    val description: String,
    val featuredMarkerId: Int,
    val featuredCoverUrl: String,
    val featuredMarkerVId: String,
    val name: String,
    val redirectionUrl: String,
    val videoUrl: String,
    val isFullscreenInteraction: Boolean,
    val language: String
) : Parcelable
