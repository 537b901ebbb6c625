/*
 * Satisfies IBglBridge by holding the marker parser, tracker and data sender as constructor
 * properties, fixing its type parameters to BearCallback, ArScanHandler and VuforiaMarkerParser,
 * and declares no members of its own.
 */
package com.jalvazo.common.internal.bridge

import com.jalvazo.common.internal.bridge.abs.IBglBridge
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.sdk.BearCallback

class SdkBridge(
    override val markerParser: VuforiaMarkerParser,
    override val tracker: IBearTracker,
    override val dataSender: IDataSender
) : IBglBridge<BearCallback, ArScanHandler, VuforiaMarkerParser>
