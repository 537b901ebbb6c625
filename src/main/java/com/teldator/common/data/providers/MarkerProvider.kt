package com.teldator.common.data.providers

import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.data.converters.toObject
import com.teldator.common.data.converters.toRealm
import com.teldator.common.data.network.services.CommonMarkersService
import com.teldator.common.data.repositories.MarkerRepository
import com.teldator.common.utils.extensions.reportToBearDeveloper
import io.reactivex.Single

class MarkerProvider(
    private val service: CommonMarkersService,
    private val repository: MarkerRepository,
    private val deviceInfo: DeviceInfo
) {

    /** Gets marker instance from REST or database because in any case return Marker entity
     * - If request successful than return marker entity
     * - If request failed than return database result*/
    fun get(id: Int): Single<Marker> {
        // Any error, including one from storing the result, is reported and then answered from the
        // database; if that lookup also fails, the Single fails with the database error.
        return getMarkerFromRest(id)
                .onErrorResumeNext { error: Throwable ->
                    error.reportToBearDeveloper("${javaClass.toString()} Marker getById request failed $id")
                    getMarkerFromDB(id, error)
                }
    }

    /** Gets marker instance from REST or database because in any case return Marker entity
     * - If request successful than return marker entity
     * - If request failed than return database result*/
    fun get(vId: String): Single<Marker> {
        return getMarkerFromRest(vId)
                .onErrorResumeNext { error: Throwable ->
                    error.reportToBearDeveloper("${javaClass.toString()} Marker getByVID request failed $vId")
                    getMarkerFromDB(vId, error)
                }
    }

    /**
     * Unlike get, this lookup is not stored in the repository and has no database fallback, so a
     * failed request reaches the subscriber.
     */
    fun getBySharedContentCode(code: String): Single<Marker> =
        service.getMarkerBySharedLink(code, deviceInfo.deviceId.toString())
            .withConnectionStatusCheck()
            .map { it.toObject(true) }

    private fun getMarkerFromDB(id: Int, t: Throwable): Single<Marker> {
        return repository.get(id).flatMap { Single.just(it) }.map { it.toObject() }
    }

    private fun getMarkerFromDB(vId: String, t: Throwable): Single<Marker> {
        return repository.get(vId).flatMap { Single.just(it) }.map { it.toObject() }
    }

    /**
     * The fetched marker is written to the repository first, and the stored copy is what gets
     * returned, so the database fallback can serve a later failed request for the same id.
     */
    fun getMarkerFromRest(id: Int): Single<Marker> {
        return service
            .getMarkerById(id, deviceInfo.deviceId.toString())
            .flatMap { repository.storeItem(it.toRealm()) }
            .map { it.toObject() }
    }

    private fun getMarkerFromRest(vId: String): Single<Marker> {
        return service
            .getMarkerByVId(vId, deviceInfo.deviceId.toString())
            .flatMap { repository.storeItem(it.toRealm()) }
            .map { it.toObject() }
    }

}
