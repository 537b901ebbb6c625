package com.teldator.common.vuforia

import com.jalvazo.common.internal.scanning.IArStateHandler
import com.teldator.common.vuforia.abs.IBearScanResultHandler
import com.teldator.common.vuforia.abs.IBearScanResultListener

/**
 * Common scan result handler through which the scanner reports its events.
 */
object BearScanResultHandler : IBearScanResultHandler {
    override val scanStatusListeners: MutableList<IBearScanResultListener> = mutableListOf()
    /**
     * Points at the shared BearArStateHandler singleton, so AR state here is the same global
     * state.
     */
    override val arStateHandler: IArStateHandler = BearArStateHandler

}
