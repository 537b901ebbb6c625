package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * Width and height default to 1, not 0, so an area without size keys keeps a nonzero extent around
 * its center.
 */
data class RestRecoArea(
    // The area's target
    @SerializedName("area_target_id")
    val areaTargetId: String = "",
    // The url of area preview
    @SerializedName("image")
    val image: String = "",
    // Center of area - x coord
    @SerializedName("cx")
    val cx: Float = 0f,
    // Center of area - y coord
    @SerializedName("cy")
    val cy: Float = 0f,
    //  Area's width
    @SerializedName("width")
    val width: Float = 1f,
    // Area's height
    @SerializedName("height")
    val height: Float = 1f
)
