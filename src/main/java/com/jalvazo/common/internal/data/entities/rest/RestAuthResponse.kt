/*
 * Body of an auth reply, where Gson fills token from the JSON "token" field.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestAuthResponse(
    @SerializedName("token")
    val token: String = ""
)
