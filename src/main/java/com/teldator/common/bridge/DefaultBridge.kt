/*
 * Implements the engine bridge by passing each callback on to one of four constructor-supplied
 * collaborators. Marker, engine-error, event-error, tracking-state and extended-tracking callbacks
 * go to the scan result handler. Asset actions become an analytics event on the data sender's
 * activity, and recorded video paths open a preview fragment. The class keeps no state beyond
 * those dependencies. For recognizedMarker and assetAction, the interface's own implementation
 * runs first and the forwarding follows.
 */
package com.teldator.common.bridge

import android.net.Uri
import com.jalvazo.common.internal.bridge.abs.IBglBridge
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.sdk.states.ArCoreTrackingState
import com.jalvazo.unitysdk.entities.EngineErrorType
import com.jalvazo.unitysdk.entities.ExtendedTrackingLimitation
import com.teldator.common.sharing.ICommonDataSender
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.parsers.ICommonMarkerParser
import com.teldator.common.vuforia.abs.IBearScanResultHandler
import com.teldator.common.vuforia.abs.IBearScanResultListener
import java.io.File

class DefaultBridge (
    override val markerParser: ICommonMarkerParser,
    override val tracker: IBearTracker,
    override val dataSender: ICommonDataSender,
    override val scanResultHandler: IBearScanResultHandler
) : IBglBridge<IBearScanResultListener, IBearScanResultHandler, ICommonMarkerParser> {

    override fun recognizedMarker(vId: String) {
        super.recognizedMarker(vId)

        scanResultHandler.onMarkerRecognized(vId)
    }

    override fun assetAction(assetId: Int) {
        super.assetAction(assetId)

        // The asset id is logged as its decimal string under the ASSET_CLICKED name and parameter
        // key, so asset 42 is sent as "42".
        dataSender.activity.logAnalyticsEvent(
            AnalyticsEvents.ASSET_CLICKED.it,
            AnalyticsEvents.ASSET_CLICKED.param,
            assetId.toString()
        )
    }

    override fun onEngineErrorOccurred(type: EngineErrorType) {
        scanResultHandler.onEngineErrorOccurred(type)
    }

    /**
     * The title, message and additional info reach onError unchanged and in the same order.
     */
    override fun onEventErrorOccurred(title: String, message: String, additionalInfo: String) {
        scanResultHandler.onError(title, message, additionalInfo)
    }

    override fun onVideoRecordingPathReceived(path: String) {
        // The path is treated as a local file path, and Uri.fromFile turns it into a file URI for
        // the preview fragment, which is shown on the UI thread: the engine calls from its own.
        dataSender.activity.runOnUiThread {
            dataSender.activity.fragmentsFactory.showVideoPreviewFragment(Uri.fromFile(File(path)))
        }
    }

    /**
     * ARCore tracking-state changes go straight to the scan result handler without any filtering.
     */
    override fun trackingStateChanged(state: ArCoreTrackingState) {
        scanResultHandler.onArCoreTrackingStateChanged(state)
    }

    override fun extendedTrackingLimitationChanged(limitation: ExtendedTrackingLimitation) {
        scanResultHandler.extendedTrackingLimitationChanged(limitation)
    }

}
