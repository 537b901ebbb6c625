/*
 * Holds the Gson-parsed JSON for a device record: its ids, UDID, platform, system app and model.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON leave zero or empty values.
 */
data class RestRegResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("UDID")
    val udid: String = "",
    @SerializedName("platform")
    val platform: Int = 0,
    @SerializedName("system_app")
    val systemApp: Int = 0,
    // Device model
    @SerializedName("model")
    val model: String = "",
)
