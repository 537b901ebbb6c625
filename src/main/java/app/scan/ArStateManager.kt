/*
 * Keeps one process-wide AR state, starting at IDLE, and acts on each real change. Setting arState
 * calls the registered listeners in list order, then emits the old and new pair on the subject,
 * and only then drives the scene.
 */
package app.scan

import android.annotation.SuppressLint
import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.sdk.armanager.SceneArManager
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.common.sdk.listeners.scan.ArStateChangeRegistrar
import com.jalvazo.common.sdk.listeners.scan.IArStateListener
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates

@SuppressLint("CheckResult")
object ArStateManager: IArStateHandler {

    override val arStateSubject = PublishSubject.create<ArStateChangeRegistrar>()
    override val arStateListeners = mutableListOf<IArStateListener>()

    override var arState: ArState by Delegates.observable(ArState.IDLE) { property, oldState, newState ->
        if (oldState != newState) {
            arStateListeners.forEach { listener -> listener.onArStateChanged(oldState, newState) }
            arStateSubject.onNext(ArStateChangeRegistrar(oldState, newState))

            // The SCANNING to IDLE case has to be checked before the plain IDLE case, so that it
            // stops the scan without cleaning the scene; moves to IDLE from any other state clean
            // the scene.
            if (oldState == ArState.SCANNING && newState == ArState.IDLE) {
                SceneArManager.stopScan()
            } else if (newState == ArState.IDLE) {
                SceneArManager.cleanScene()
            } else if (newState == ArState.SCANNING) {
                SceneArManager.startScan()
            }
        }
    }
}
