package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys missing from the JSON keep these values instead of failing.
 */
data class RestMarkerSocialInfo(
    // Does current user has social content
    @SerializedName("if_user_has_social_content")
    val isUserHasSocialContent: Boolean = false,
    // User's shared content code
    @SerializedName("my_shared_content_code")
    val mySharedContentCode: String = "",
    // List of owners of shared content
    @SerializedName("shared_content_users")
    val sharedContentOwners: List<RestSharedContentOwner> = emptyList()
)
