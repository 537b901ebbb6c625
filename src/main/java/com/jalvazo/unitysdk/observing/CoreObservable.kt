/*
 * Keeps a list of observers and pushes each sent event to them in registration order, then records
 * it as lastEvent. Plain callbacks are wrapped in observer objects before being added.
 */
package com.jalvazo.unitysdk.observing

import com.jalvazo.unitysdk.observing.abs.IObserver

class CoreObservable<ValueType> : IObservable<ValueType> {

    private val observers = mutableListOf<IObserver<ValueType>>()

    var lastEvent: CoreEvent<ValueType>? = null

    override fun sendEvent(event: CoreEvent<ValueType>) {
        observers.forEach { it.eventOccurred(event) }
        // Set only after every observer has run, so during the handlers lastEvent still holds the
        // previous event.
        lastEvent = event
    }

    override fun addObserver(observer: IObserver<ValueType>) {
        observers.add(observer)
    }

    override fun addCallback(callback: (CoreEvent<ValueType>) -> Unit): IObserver<ValueType> {
        val observer = CoreObserver(callback)
        observers.add(observer)
        return observer
    }

    override fun addValueCallback(callback: (ValueType) -> Unit) {
        observers.add(CoreValueObserver(callback))
    }

    override fun removeObserver(observer: IObserver<ValueType>) {
        observers.remove(observer)
    }

}
