package com.jalvazo.common.internal.utils.extensions

import android.content.Context
import com.teldator.common.utils.extensions.Preference
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * A shared preference delegate under [key]; the app's Preference, so both read one store.
 */
fun <T : Any> Delegates.preference(key: String, defaultValue: T, context: Context): ReadWriteProperty<Any?, T> =
    Preference(key, defaultValue, context)
