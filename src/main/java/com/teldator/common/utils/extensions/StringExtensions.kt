package com.teldator.common.utils.extensions

import android.util.Base64

import kotlin.text.Charsets
import kotlin.text.Regex

/**
 * Extensions helper for chars sequence to prevent multiple blank and null checks
 */
fun CharSequence?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

/**
 * Simple helper function to check regexp
 */
fun CharSequence?.match(pattern: String): Boolean {
    // Null gives false. Surrounding whitespace is trimmed, and the whole text must match the
    // pattern.
    val txt = this?.trim() ?: return false
    return Regex(pattern).matches(txt)
}

/**
 * Fun to parse String to Int, returns -1 on failure
 */
fun String.parseInt(): Int {
    // Any failure, overflow included, gives -1, so a real "-1" can't be told apart from a failure.
    return try {
        this.toInt()
    } catch (e: Exception) {
        -1
    }
}

/**
 * Encodes the string to Base64
 */
fun String.encrypt() = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

/**
 * Decodes the string from Base64
 */
fun String.decrypt(): String {
    // Text that is not valid Base64 makes decode throw IllegalArgumentException.
    val data = Base64.decode(this, Base64.DEFAULT)
    return String(data, Charsets.UTF_8)
}
