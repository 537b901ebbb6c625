/*
 * Wraps one marker; a missing marker key yields an all-default marker.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestExtendedRecoResponse(
    @SerializedName("marker") val marker: RestExtendedRecoMarker = RestExtendedRecoMarker(),
)
