/*
 * The writable side of AR state: the current state, its listeners and a subject of change
 * registrations.
 */
package com.jalvazo.common.internal.scanning

import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import io.reactivex.subjects.PublishSubject

interface IArStateHandler {
    val arStateSubject: PublishSubject<ArStateChangeRegistrar>
    val arStateListeners: MutableList<IArStateListener>
    var arState: ArState
}
