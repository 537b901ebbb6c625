package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" is read into userId. Missing keys leave 0 or an empty string.
 */
data class RestSharedContentOwner(
    // Id of shared content's user
    @SerializedName("id")
    val userId: Int = 0,
    // User's first name
    @SerializedName("first_name")
    val firstName: String = "",
    // User's last name
    @SerializedName("last_name")
    val lastName: String = "",
    // User's login
    @SerializedName("login")
    val login: String = "",
    // URL to user's avatar
    @SerializedName("pic")
    val pic: String = ""
)
