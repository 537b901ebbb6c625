/*
 * Forwards every event, value or error, to a replaceable handler; with no handler set, events are
 * ignored.
 */
package com.jalvazo.unitysdk.observing

import com.jalvazo.unitysdk.observing.abs.IObserver

public open class CoreObserver<ValueType>(
    private var handler: ((CoreEvent<ValueType>) -> Unit)? = null
) : IObserver<ValueType> {

    override fun eventOccurred(event: CoreEvent<ValueType>) {
        handler?.invoke(event)
    }

    override fun setEventHandler(handler: (CoreEvent<ValueType>) -> Unit) {
        this.handler = handler
    }
}
