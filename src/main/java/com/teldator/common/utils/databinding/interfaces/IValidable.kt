package com.teldator.common.utils.databinding.interfaces

/**
 * A field whose value is checked.
 */
interface IValidable<T> {

    var fieldValue: T

    fun isValid(): Boolean

    /**
     * Checks [value], the field's own one unless given, and shows or clears the field's error.
     */
    fun validateField(value: T = fieldValue): Boolean
}
