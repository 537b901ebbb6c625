/*
 * Wraps the count read from the JSON key cnt, defaulting to 0.
 */
package com.teldator.common.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestAmount(
		@SerializedName("cnt") val amount: Int = 0
)
