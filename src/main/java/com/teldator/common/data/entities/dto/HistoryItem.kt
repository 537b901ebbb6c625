/*
 * Immutable record of one history entry, holding its marker and campaign names, image, date, two
 * display flags and an assets count.
 */
package com.teldator.common.data.entities.dto

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryItem(
    val id: Int,
    val markerId: Int,
    val date: Date,
    val campaign: String,
    val marker: String,
    val image: String,
    val markerVId: String,
    val isWebView: Boolean,
    val isInstantFullScreen: Boolean,
    val assetsCount: Int
) : Parcelable
