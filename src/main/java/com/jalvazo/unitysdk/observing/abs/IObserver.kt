/*
 * Declares an observer contract for CoreEvent values of one value type: a handler can be set, and
 * eventOccurred receives events.
 */
package com.jalvazo.unitysdk.observing.abs

import com.jalvazo.unitysdk.observing.CoreEvent

interface IObserver<ValueType> {
    fun setEventHandler(eventHandler: ((receivedEvent: CoreEvent<ValueType>) -> Unit))

    fun eventOccurred(receivedEvent: CoreEvent<ValueType>)
}
