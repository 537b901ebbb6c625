/*
 * Extensions on Delegates that return a Preference or SafePreference as a property delegate; one
 * overload instead builds a new Preference with the same key and context but a replaced default.
 */
package com.teldator.common.utils.extensions

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

fun <T : Any> Delegates.preference(preference: Preference<T>): ReadWriteProperty<Any?, T> = preference

fun <T : Any> Delegates.preference(preference: Preference<T>, defaultValue: T): ReadWriteProperty<Any?, T> =
    Preference(preference.key, defaultValue, preference.context)

fun <T : Any> Delegates.preference(preference: SafePreference<T>): ReadWriteProperty<Any?, T> = preference
