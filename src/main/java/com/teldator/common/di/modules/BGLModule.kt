/*
 * Wires the AR scanning layer for the AR activity scope, with each binding cached per scope
 * instance: a scan configuration derived from ApplicationConfig, an actions bridge over
 * IDataSender, and a DefaultBridge that combines marker parsing, tracking, data sending and scan
 * result handling.
 */
package com.teldator.common.di.modules

import com.jalvazo.common.internal.bridge.ActionsBridge
import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.common.internal.bridge.abs.IBridge
import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.internal.vuforia.abs.IBglConfig
import com.teldator.common.bridge.DefaultBridge
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.data.entities.rest.BearRestJsonConfig
import com.teldator.common.di.scopes.BearArActivityScope
import com.teldator.common.sharing.ICommonDataSender
import com.teldator.common.utils.parsers.ICommonMarkerParser
import com.teldator.common.vuforia.BGLConfig
import com.teldator.common.vuforia.BearScanResultHandler
import com.teldator.common.vuforia.abs.IBearScanResultHandler

import dagger.Module
import dagger.Provides

@Module
class BGLModule {

    /**
     * The REST config class object is handed to BGLConfig together with the application config.
     */
    @BearArActivityScope @Provides fun provideBGLConfig(applicationConfig: ApplicationConfig): IBglConfig =
        BGLConfig(applicationConfig, BearRestJsonConfig::class.java)

    @BearArActivityScope @Provides fun provideActionsHandler(dataSender: IDataSender): IActionsBridge = ActionsBridge(dataSender)

    /**
     * Uses the ICommonDataSender binding, which in ShareModule is a different DefaultDataSender
     * object from the IDataSender given to ActionsBridge.
     */
    @BearArActivityScope @Provides fun provideBridge(markerParser: ICommonMarkerParser,
                                                     trackingHelper: IBearTracker,
                                                     dataSender: ICommonDataSender,
                                                     scanResultHandler: IBearScanResultHandler
                                                    ): IBridge =
        DefaultBridge(markerParser, trackingHelper, dataSender, scanResultHandler)

    /**
     * Returns the BearScanResultHandler object itself, so every scope instance gets the same
     * handler.
     */
    @BearArActivityScope @Provides fun provideScanResultsHandler(): IBearScanResultHandler = BearScanResultHandler

    /**
     * The state handler is not built here: it is read from the scan result handler on first
     * request, then cached for the scope.
     */
    @BearArActivityScope @Provides fun provideArStateHandler(scanResultHandler: IBearScanResultHandler): IArStateHandler =
        scanResultHandler.arStateHandler


}
