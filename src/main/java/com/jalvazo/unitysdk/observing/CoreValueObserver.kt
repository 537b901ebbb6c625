/*
 * Passes only non-null event values to its handler, so error-only events are dropped.
 */
package com.jalvazo.unitysdk.observing

import com.jalvazo.unitysdk.observing.abs.IObserver

public open class CoreValueObserver<ValueType>(private var handler: ((ValueType) -> Unit)? = null) : IObserver<ValueType> {
    
    override fun eventOccurred(event: CoreEvent<ValueType>) {
        val value = event.value

        if (value == null) {
            return
        }
        
        handler?.invoke(value)
    }

    override fun setEventHandler(handler: (CoreEvent<ValueType>) -> Unit) {
        // The event handler is wrapped so that it gets new value-only events built from each
        // value, and any error part is lost.
        setValueHandler { handler(CoreEvent.value(it)) }
    }

    fun setValueHandler(handler: (ValueType) -> Unit) {
        this.handler = handler
    }
}
