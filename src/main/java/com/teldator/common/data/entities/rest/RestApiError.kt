/*
 * Holds an API error code and description, compared by value over both fields.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

open class RestApiError(
		@SerializedName("error") val error: Int = 0,
		@SerializedName("description") val description: String = ""
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The is check lets a subclass instance equal a RestApiError when both fields match.
		if (other !is RestApiError) return false
		if (error != other.error) return false
		if (description != other.description) return false

		return true
	}

	override fun hashCode(): Int {
		return 31 * error + description.hashCode()
	}
}
