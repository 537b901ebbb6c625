/*
 * Featured webview entry parsed by Gson: an id with name and value strings.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestFeaturedWebview(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: String = "",
)
