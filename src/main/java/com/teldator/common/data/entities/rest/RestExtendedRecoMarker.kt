/*
 * Gson-parsed marker with id, book_id and v_id strings, each empty when absent.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestExtendedRecoMarker(
    @SerializedName("id") val id: String = "",
    @SerializedName("book_id") val bookId: String = "",
    @SerializedName("v_id") val vId: String = "",
)
