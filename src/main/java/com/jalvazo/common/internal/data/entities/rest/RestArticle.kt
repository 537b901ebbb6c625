/*
 * Gson-mapped article record; because every field has a default, JSON keys that are absent keep
 * zero or empty values.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestArticle(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: Int = 0,
    @SerializedName("url") val url: String = "",
    @SerializedName("short_name") val shortName: String = "",
    @SerializedName("ord") val order: Int = 0,
)
