/*
 * Maps stored integer page codes to Homepage values; unknown codes fall back to CAMERA.
 */
package com.teldator.common.config

enum class Homepage(val page: Int = 1) {
    HISTORY(0),
    CAMERA(1),
    FEATURED(2);

    companion object {
        private val map = values().associateBy { it.page }
        fun fromInt(type: Int): Homepage = map[type] ?: CAMERA
    }
}
