/*
 * Describes a paged item source: implementors load pages over REST and a list from the local
 * database, and the default first-page method chooses between them using the app-wide device
 * registration flag.
 */
package com.teldator.common.data.providers.abs

import com.teldator.common.common.BearApplication
import com.teldator.common.data.providers.BearRegistrationProvider
import io.reactivex.Observable
import io.reactivex.Single

interface IPaginationProvider<T> {

    fun getPageFromRest(limit: Int, offset: Int): Single<List<T>>

    // Registers the device first when needed; a registered device falls back to the local list on REST errors
    fun getFirstPageOfItems(limit: Int): Observable<List<T>> {
        return if (isDeviceRegistered) {
            getFirstPageOfItemsFromRest(limit)
                    .toObservable()
                    .onErrorResumeNext(getListFromDb())
        } else {
            // An unregistered device has no local fallback, so a failed registration or first-page
            // request reaches the subscriber as an error.
            registrationProvider.registerDevice()
                    .flatMap { getFirstPageOfItemsFromRest(limit) }
                    .toObservable()
        }
    }

    fun getFirstPageOfItemsFromRest(limit: Int): Single<List<T>>

    fun getListFromDb(): Observable<List<T>>

    val registrationProvider: BearRegistrationProvider

    val isDeviceRegistered get() = BearApplication.appInfo.isDeviceRegistered

    val deviceId get() = BearApplication.get().deviceInfo.deviceId
}
