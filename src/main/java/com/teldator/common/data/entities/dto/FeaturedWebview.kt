/*
 * Immutable id, title and URL triple, made Parcelable by the generated Parcelize code.
 */
package com.teldator.common.data.entities.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeaturedWebview(
    val id: Int,
    val title: String,
    val url: String
) : Parcelable
