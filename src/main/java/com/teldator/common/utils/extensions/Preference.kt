package com.teldator.common.utils.extensions

import android.content.Context
import kotlin.properties.ReadWriteProperty

/**
 * A shared preference under [key] with a fixed default, kept like SafePreference. [value] reads
 * and writes it directly.
 */
class Preference<T : Any>(val key: String, default: T, val context: Context) :
    ReadWriteProperty<Any?, T> by SafePreference(key, { default }, context) {

    var value: T
        get() = getValue(this, ::value)
        set(value) = setValue(this, ::value, value)
}
