/*
 * Holds the single app-wide AR state and turns each real change into listener callbacks, a subject
 * emission and a SceneArManager command.
 */
package com.teldator.common.vuforia

import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.sdk.armanager.SceneArManager
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import com.teldator.common.common.BearApplication
import com.teldator.common.utils.extensions.preference
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates

object BearArStateHandler : IArStateHandler {
    override val arStateSubject: PublishSubject<ArStateChangeRegistrar> = PublishSubject.create()
    override val arStateListeners: MutableList<IArStateListener> = mutableListOf()

    private var currentBookId: Int by Delegates.preference(
        BearApplication.appInfo.bookId
    )

    /**
     * Assigning the same state again does nothing. Listeners are called before subject
     * subscribers. Leaving SCANNING for IDLE only stops the scan, while any other move to IDLE
     * cleans the scene. Entering SCANNING starts a scan for currentBookId, and all other
     * transitions issue no command.
     */
    override var arState: ArState by Delegates.observable(ArState.IDLE) { _, oldState, newState ->
        if (oldState != newState) {
            arStateListeners.forEach { it.onArStateChanged(oldState, newState) }
            arStateSubject.onNext(ArStateChangeRegistrar(oldState, newState))
            when {
                oldState == ArState.SCANNING && newState == ArState.IDLE -> SceneArManager.stopScan()
                newState == ArState.IDLE -> SceneArManager.cleanScene()
                newState== ArState.SCANNING -> SceneArManager.startScan(currentBookId)
            }
        }
    }


    fun setBookId(id: Int) {
        // Only negative ids are rejected: for example, -1 throws IllegalArgumentException, while 0
        // is stored.
        if (id < 0) throw IllegalArgumentException()
        currentBookId = id
    }
}
