/*
 * Supplies the objects one AR activity component shares for its lifetime: the BGL config, the scan
 * handler and state manager objects, the two bridges and the tracker. Every provider carries
 * @ArActivityScope, so within one component each is built once and then reused. The IDataSender
 * coming in from outside this module goes to both ActionsBridge and SdkBridge, so the two bridges
 * work with the same sender. The IBearTracker made by provideBearTracker is the one SdkBridge
 * receives.
 */
package app.di2

import app.scan.ArStateManager
import com.jalvazo.common.internal.bridge.ActionsBridge
import com.jalvazo.common.internal.bridge.SdkBridge
import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.common.internal.bridge.abs.IBridge
import com.jalvazo.common.internal.config.BglParams
import com.jalvazo.common.internal.config.SdkConfigLoader
import com.jalvazo.common.internal.data.entities.rest.SdkRestJsonConfig
import com.jalvazo.common.internal.data.network.services.AnalyticsService
import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.internal.utils.tracking.customanalytics.SdkTrackingHelper
import com.jalvazo.common.internal.vuforia.EncryptedBglConfig
import com.jalvazo.common.internal.vuforia.abs.IBglConfig

import dagger.Module
import dagger.Provides

@Module
class ArActivityModule2 {
    /**
     * Combines the activity-scoped BglParams with the singleton SdkConfigLoader. It passes
     * SdkRestJsonConfig's class as the third argument, which is the same class ConfigLoaderModule
     * hands to decryptCurrentConfig.
     */
    @ArActivityScope
    @Provides
    fun provideBglConfig(bglParams: BglParams, sdkConfigLoader: SdkConfigLoader): IBglConfig =
        EncryptedBglConfig(bglParams, sdkConfigLoader, SdkRestJsonConfig::class.java)

    /**
     * Not built here: the component keeps the ArScanHandler object on the first
     * request.
     */
    @ArActivityScope
    @Provides
    fun provideScanner(): ArScanHandler = ArScanHandler

    @ArActivityScope
    @Provides
    fun provideActionsBridge(dataSender: IDataSender): IActionsBridge = ActionsBridge(dataSender)

    /**
     * Not built here: the component keeps the ArStateManager object on the first
     * request.
     */
    @ArActivityScope
    @Provides
    fun provideArStateHandler(): IArStateHandler = ArStateManager

    /**
     * The tracker argument resolves to the SdkTrackingHelper from provideBearTracker below, the
     * only IBearTracker provider in this module.
     */
    @ArActivityScope
    @Provides
    fun provideBridge(markerParser: VuforiaMarkerParser, tracker: IBearTracker, dataSender: IDataSender): IBridge =
        SdkBridge(
            markerParser,
            tracker,
            dataSender
        )

    @ArActivityScope
    @Provides
    fun provideBearTracker(analyticsService: AnalyticsService, deviceInfo: DeviceInfo): IBearTracker =
        SdkTrackingHelper(analyticsService, deviceInfo)
}
