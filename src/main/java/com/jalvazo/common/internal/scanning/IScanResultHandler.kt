/*
 * Default fan-out for scan events: each method posts one main-thread Runnable per registered
 * BearCallback and, for some events, updates the shared AR state. State changes happen at once on
 * the calling thread, while listener calls run later on the main looper, so a listener may see a
 * state already changed. Errors, unrecognized markers and lost reachability reset to IDLE; a
 * recognized marker moves to PROCESSING.
 */
package com.jalvazo.common.internal.scanning

import android.os.Handler
import android.os.Looper
import com.jalvazo.common.internal.utils.extensions.errors.IOnErrorListener
import com.jalvazo.common.sdk.BearCallback
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.unitysdk.entities.EngineErrorType

interface IScanResultHandler<A: BearCallback>: IOnErrorListener {

    val scanStatusListeners: List<A>
    val arStateHandler: IArStateHandler

    /**
     * A new main-looper Handler is made per call; the listener list is iterated on the caller's
     * thread, so it must not be modified at the same time.
     */
    fun onArViewInitialized() = Handler(Looper.getMainLooper()).let { handler ->
        scanStatusListeners.forEach { listener ->
            handler.post {
                listener.onArViewInitialized()
            }
        }
    }

    fun onAssetClicked(id: Int) = Handler(Looper.getMainLooper()).let { handler ->
        scanStatusListeners.forEach { listener ->
            handler.post {
                listener.onAssetClicked(id)
            }
        }
    }

    fun onEngineErrorOccurred(type: EngineErrorType) = Handler(Looper.getMainLooper()).let { handler ->
        scanStatusListeners.forEach { listener ->
            handler.post {
                listener.onEngineError(type)
            }
        }
    }

    override fun onError(error: Throwable) = Handler(Looper.getMainLooper()).let { handler ->
        scanStatusListeners.forEach { listener ->
            handler.post {
                listener.onError(error)
            }
        }
        // The reset happens immediately, before any posted onError call runs.
        arStateHandler.arState = ArState.IDLE
    }

    fun onLoadingProgressChanged(progress: Float) = Handler(Looper.getMainLooper()).let { handler ->
        scanStatusListeners.forEach { handler.post {
            it.onLoadingProgressChanged(progress)
        } }
    }

    fun onMarkerNotRecognized() = Handler(Looper.getMainLooper()).let { handler ->
        scanStatusListeners.forEach { handler.post { it.onMarkerNotRecognized() } }
        arStateHandler.arState = ArState.IDLE
    }

    fun onMarkerRecognized(markerId: Int) {
        // Set before posting, so listeners already observe PROCESSING.
        arStateHandler.arState = ArState.PROCESSING

        Handler(Looper.getMainLooper()).let { handler ->
            scanStatusListeners.forEach { listener ->
                handler.post {
                    listener.onMarkerRecognized(markerId)
                }
            }
        }
    }

    fun onMarkerTransformationStatusChanged(isTransformed: Boolean) = Handler(Looper.getMainLooper()).let { handler ->
        scanStatusListeners.forEach { listener ->
            handler.post {
                listener.onTransformedMarker(isTransformed)
            }
        }
    }

    fun onPlayingSoundStatusChanged(isPlaying: Boolean) = Handler(Looper.getMainLooper()).let { handler ->
        if(isPlaying) {
            scanStatusListeners.forEach { listener ->
                handler.post {
                    listener.onMarkerWithSound()
                }
            }
        }
    }

    fun onReachabilityStatusChanged(reachable: Boolean) {
        // Regaining reachability does not restore the previous state.
        if(!reachable) {
            arStateHandler.arState = ArState.IDLE
        }
    }
}
