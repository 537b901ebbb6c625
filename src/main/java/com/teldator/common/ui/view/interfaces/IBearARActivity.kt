/*
 * Declares members for an activity that parses markers, reads intents, opens a player and listens
 * for AR mode states. Parse work goes into parseSubscription, and clearSubscriptions empties it
 * together with the inherited subscription.
 */
package com.teldator.common.ui.view.interfaces

import android.content.Intent
import androidx.databinding.ObservableBoolean
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.teldator.common.di.components.interfaces.Interactor
import com.teldator.common.ui.activities.abs.interfaces.IArRootActivity
import com.teldator.common.ui.fragments.abs.factory.BearArFragmentsFactory
import com.teldator.common.utils.parsers.ICommonMarkerParser
import io.reactivex.disposables.CompositeDisposable

/**
 * Interface for the activity which responsible for handling vuforia
 */
interface IBearARActivity : IArRootActivity, Interactor, IMainViewPager {
    val hideMarker: ObservableBoolean

    val markerParser: ICommonMarkerParser?

    override val fragmentsFactory: BearArFragmentsFactory

    val parseSubscription: CompositeDisposable

    fun parseMarkerByRequest(): Boolean
    fun readIntent(intent: Intent?)
    fun openPlayer(url: String, timeStamp: Long)

    fun startListeningArModeStates()
    fun stopListeningArModeStates()
    fun showMarkerNotFromScan(vId: String, source: MarkerSource, mode: TrackingMode, hideMarker: Boolean)
    /**
     * With no arguments, the defaults describe a scanned image marker with an empty id.
     */
    fun updateMarkerInfo(
        markerVId: String = "",
        markerSource: MarkerSource = MarkerSource.SCAN,
        trackingMode: TrackingMode = TrackingMode.IMAGE,
    )

    /**
     * clear() disposes the current items but leaves both containers usable, so new subscriptions
     * can be added afterwards.
     */
    fun clearSubscriptions() {
        parseSubscription.clear()
        subscription.clear()
    }
}
