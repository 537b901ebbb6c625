/*
 * Wraps MarkersService so that callers can load a Marker by numeric id or by v_id. Each call sends
 * the device id as a string and converts the RestMarker response with toObject when it is emitted.
 */
package com.jalvazo.common.internal.data.providers

import com.jalvazo.common.internal.data.converters.toObject
import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.data.network.services.MarkersService
import com.jalvazo.common.internal.utils.DeviceInfo
import io.reactivex.Single

class MarkerProvider2(private val markersService: MarkersService,
                      private val deviceInfo: DeviceInfo) {

    /**
     * The conversion runs inside map, so an exception thrown by toObject reaches subscribers as an
     * error.
     */
    fun loadMarkerById(id: Int): Single<Marker> = markersService
        .getMarkerById(id, deviceInfo.deviceId.toString())
        .map { it.toObject() }

    fun loadMarkerByVId(vId: String): Single<Marker> = markersService
        .getMarkerByVId(vId, deviceInfo.deviceId.toString())
        .map { it.toObject() }
}
