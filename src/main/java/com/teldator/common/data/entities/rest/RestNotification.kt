/*
 * Gson-mapped notification record: each SerializedName annotation binds a JSON key, such as dt, to
 * one property.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestNotification(
    @SerializedName("id")
    val id: Int,
    @SerializedName("dt")
    val date: String,
    @SerializedName("message_header")
    val messageHeader: String,
    @SerializedName("message_body")
    val messageBody: String
)
