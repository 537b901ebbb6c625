/*
 * An event holding a value or an error; each factory helper builds one with the other field left
 * null.
 */
package com.jalvazo.unitysdk.observing

public data class CoreEvent<out ValueType>(
    public val value: ValueType? = null,
    public val error: Error? = null
) {
    companion object {

        fun <ValueType> value(value: ValueType): CoreEvent<ValueType> {
            return CoreEvent(value)
        }

        fun <ValueType> error(error: Error): CoreEvent<ValueType> {
            return CoreEvent(null, error)
        }

    }
}
