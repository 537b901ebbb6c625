/*
 * Supplies the featured webview from storage and from a remote service. On a registered device,
 * get emits the stored webview first and then the fetched one. On an unregistered device, it
 * registers and then fetches, with no stored value emitted. A fetched webview with a blank url
 * fails with EmptyContentException rather than being stored. Reading from storage also updates the
 * shared featured title.
 */
package com.teldator.common.data.providers

import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.common.BearApplication
import com.teldator.common.data.converters.toObject
import com.teldator.common.data.converters.toRealm
import com.teldator.common.data.entities.dto.FeaturedWebview
import com.teldator.common.data.entities.realm.RealmFeaturedWebview
import com.teldator.common.data.network.services.FeaturedWebviewService
import com.teldator.common.data.repositories.FeaturedWebviewRepository
import com.teldator.common.utils.errors.EmptyContentException
import io.reactivex.Observable
import io.reactivex.Single

class FeaturedWebviewProvider(
    private val service: FeaturedWebviewService,
    private val repository: FeaturedWebviewRepository,
    val registrationProvider: BearRegistrationProvider
) {

    private val isDeviceRegistered: Boolean
        get() = BearApplication.appInfo.isDeviceRegistered


    fun get(): Observable<FeaturedWebview> {
        return if (isDeviceRegistered)
            // The same registration flag is passed on, so getFromRest takes the direct fetch
            // without registering again.
            getFromDb().concatWith(getFromRest(isDeviceRegistered).toObservable())
        else
            getFromRest(isDeviceRegistered).toObservable()
    }

    fun getFromRest(isRegistered: Boolean = isDeviceRegistered): Single<FeaturedWebview> {
        val featuredWebviewCall = if (isRegistered) {
            @Suppress("DEPRECATION")
            service.getFeaturedCampaignsWebview()
                .withConnectionStatusCheck()
        } else {
            // The webview request starts only after registerDevice succeeds; a registration error
            // fails the whole Single.
            registrationProvider.registerDevice()
                .flatMap { service.getFeaturedCampaignsWebview() }
        }

        return featuredWebviewCall
            .map { it.toRealm() }
            .flatMap { webview ->
                if (webview.url.isNotBlank()) {
                    repository.storeData(webview)
                } else Single.error(EmptyContentException())
            }
            .map(RealmFeaturedWebview::toObject)
    }

    private fun getFromDb(): Observable<FeaturedWebview> {
        return repository.get()
            .toObservable()
            .flatMap {
                // A stored item with a blank url is treated as absent and emits nothing.
                if (it.url.isNotBlank()) Observable.just(it.toObject())
                else Observable.empty()
            }
            .map { webview ->
                if (webview.title.isNotBlank()) {
                    // A blank title leaves the previously set featured title in place.
                    BearApplication.featuredTitle.set(webview.title)
                }
                webview
            }
    }

}
