/*
 * The read side of AR state: the current value, a subject of change registrations, and listener
 * registration.
 */
package com.jalvazo.common.sdk.listeners.scan

import io.reactivex.subjects.PublishSubject

interface IArStateObserver {
    val arStateObservingSubject: PublishSubject<ArStateChangeRegistrar>
    val currentArState: ArState

    fun addArStateListener(listener: IArStateListener): Boolean
    fun removeArStateListener(listener: IArStateListener): Boolean
}
