/*
 * An observable field whose value lives in fieldValue. Writing through set or fieldValue runs
 * check on the new value, puts either an empty string or the stringRes message into
 * observableError, and then notifies observers. get returns fieldValue, while isValid reruns check
 * without touching the error text.
 */
package com.teldator.common.ui.view.elements

import android.content.Context

import androidx.databinding.ObservableField

import com.teldator.common.utils.databinding.interfaces.IValidable

/**
 * Observable field which implement [IValidable] interface
 * @see IValidable
 */
class CheckableField<T : Any>(
    private val context: Context,
    initialValue: T,
    private val observableError: ObservableField<String>,
    private val stringRes: Int,
    private val check: (T) -> Boolean
) : ObservableField<T>(initialValue), IValidable<T> {

    @Volatile
    override var fieldValue: T = initialValue
        get() = field
        @Synchronized
        set(value) {
            // An equal value is skipped, so it neither revalidates nor notifies.
            if (field != value) {
                field = value
                validateField(field)
                notifyChange()
            }
        }

    override fun isValid(): Boolean {
        return check.invoke(fieldValue)
    }

    override fun get(): T? {
        return fieldValue
    }

    override fun set(value: T?) {
        // A null value is ignored, and both the value and the error text stay as they were.
        value ?: return
        fieldValue = value
    }

    override fun validateField(value: T): Boolean {
        return if (check.invoke(value)) {
            observableError.set("")
            true
        } else {
            observableError.set(context.getString(stringRes))
            false
        }
    }
}
