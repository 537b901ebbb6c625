package com.jalvazo.unitysdk.observing

public open class CoreDistinctObserver<ValueType>(
    private var handler: ((CoreEvent<ValueType>) -> Unit)? = null
) : CoreObserver<ValueType>(handler) {

    private var lastEvent: CoreEvent<ValueType>? = null

    override fun eventOccurred(event: CoreEvent<ValueType>) {
        // Values and errors are compared, so only a repeat of the last forwarded event is dropped.
        if (event != lastEvent) {
            super.eventOccurred(event)
            lastEvent = event
        }
    }

}
