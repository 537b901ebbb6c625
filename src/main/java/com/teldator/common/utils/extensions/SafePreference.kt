/*
 * Stores and reads one typed value in the app's private SharedPreferences file under a fixed key,
 * usable as a property delegate or through its own value property. Reads go through
 * findPreference, which picks the typed getter from the runtime class of the lazily computed
 * default. Writes go through putPreference, which picks the typed setter from the class of the new
 * value and saves with apply. Both the preferences file and the default are created on first use,
 * not at construction. Only Long, String, Int, Boolean and Float are handled; any other type
 * throws IllegalArgumentException.
 */
package com.teldator.common.utils.extensions

import android.content.Context
import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Custom realisation of Shared Preference delegate:
 * 1. It takes default value from function, not directly
 * 2. It initializes by lazy, and first initialization will occur only on first access
 */
class SafePreference<T : Any>(
    private val key: String,
    private val actionToGetDefault: (() -> T),
    private val context: Context
) : ReadWriteProperty<Any?, T> {

    /**
     * The file is named after the package name, so every SafePreference built from the same
     * context shares one file, and keys must be distinct across them.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /**
     * actionToGetDefault runs at most once, on the first read; writes never trigger it.
     */
    private val defaultValue: T by lazy {
        actionToGetDefault()
    }

    /**
     * Both delegate methods ignore thisRef and property, so the key alone selects the stored
     * entry.
     */
    var value: T
        get() = getValue(this, ::value)
        set(value) = setValue(this, ::value, value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putPreference(value)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    private fun findPreference(defValue: T): T = with(prefs) {
        // The default's type, not the stored entry's, chooses the getter; if the key holds another
        // type, SharedPreferences throws ClassCastException.
        val res: Any? = when (defValue) {
            is Long -> getLong(key, defValue)
            is String -> getString(key, defValue)
            is Int -> getInt(key, defValue)
            is Boolean -> getBoolean(key, defValue)
            is Float -> getFloat(key, defValue)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }
        res as T
    }

    /**
     * U is unconstrained, so the branch follows the runtime class of value; for example, a Double
     * throws before apply is reached, and nothing is written.
     */
    private fun <U> putPreference(value: U) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }.apply()
    }
}
