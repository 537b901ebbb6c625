package com.jalvazo.unitysdk.observing

public open class CoreDistinctObserver<ValueType>(
    private var handler: ((CoreEvent<ValueType>) -> Unit)? = null
) : CoreObserver<ValueType>(handler) {

    private var lastEvent: CoreEvent<ValueType>? = null

    override fun eventOccurred(event: CoreEvent<ValueType>) {
        // Only values are compared, so a null-valued or error event is dropped while the last
        // forwarded value is null, including before any event.
        if (event.value != lastEvent?.value) {
            super.eventOccurred(event)
            lastEvent = event
        }
    }

}
