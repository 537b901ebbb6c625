/*
 * Gson-parsed pair of a numeric id and a config string, each defaulting when absent.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestSystemAppInfo(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("config")
    val config: String = ""
)
