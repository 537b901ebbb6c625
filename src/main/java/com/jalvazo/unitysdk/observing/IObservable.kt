/*
 * Contract for an event source: observers or plain callbacks register, sendEvent delivers events,
 * and removeObserver detaches a registered observer.
 */
package com.jalvazo.unitysdk.observing

import com.jalvazo.unitysdk.observing.abs.IObserver

interface IObservable<ValueType> {

    fun sendEvent(event: CoreEvent<ValueType>)

    fun addObserver(observer: IObserver<ValueType>)

    fun addCallback(callback: (CoreEvent<ValueType>) -> Unit): IObserver<ValueType>

    fun addValueCallback(callback: (ValueType) -> Unit)

    fun removeObserver(observer: IObserver<ValueType>)
}
