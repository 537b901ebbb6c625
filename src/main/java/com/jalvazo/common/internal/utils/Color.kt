/*
 * A plain RGB triple, turned into an opaque ARGB int by ColorsConfig.
 */
package com.jalvazo.common.internal.utils

data class Color(val red: Int, val green: Int, val blue: Int)
