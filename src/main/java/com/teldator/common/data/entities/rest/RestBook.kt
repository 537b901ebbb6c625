/*
 * Carries a book's id and name; with no defaults, both must be supplied.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestBook(
		@SerializedName("id") val id: Int,
		@SerializedName("name") val name: String
)
