/*
 * Supplies featured campaign lists by combining items already stored on the device with pages
 * fetched from a remote service. getFirstPageOfItems emits the stored list first, but skips it
 * when it is empty, and then emits the freshly fetched first page. If the device is not
 * registered, registration completes before that fetch starts. The first page is passed through
 * the repository and emitted as the repository returns it, while later pages are converted
 * straight from the response.
 */
package com.teldator.common.data.providers

import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.common.BearApplication
import com.teldator.common.data.converters.toObject
import com.teldator.common.data.converters.toRealm
import com.teldator.common.data.entities.dto.FeaturedCampaign
import com.teldator.common.data.entities.realm.RealmFeaturedCampaign
import com.teldator.common.data.network.services.FeaturedCampaignsService
import com.teldator.common.data.repositories.FeaturedCampaignRepository
import io.reactivex.Observable
import io.reactivex.Single

class FeaturedCampaignProvider(
    private val service: FeaturedCampaignsService,
    private val repository: FeaturedCampaignRepository,
    private val registrationProvider: BearRegistrationProvider
) {

    /**
     * Read on each access, so the registration state is checked at the moment a list is requested.
     */
    private val isDeviceRegistered: Boolean
        get() = BearApplication.appInfo.isDeviceRegistered

    fun getFirstPageOfItems(limit: Int, language: String): Observable<List<FeaturedCampaign>>{
        return if (isDeviceRegistered) {
            getListFromDb(language)
                .concatWith(getFirstPageOfItemsFromRest(limit, language).toObservable())

        } else {
            getListFromDb(language)
                .concatWith(
                    registrationProvider.registerDevice()
                        .toObservable()
                        .flatMap { getFirstPageOfItemsFromRest(limit, language).toObservable() }
                )
        }
    }

    @Suppress("DEPRECATION")
    fun getFirstPageOfItemsFromRest(limit: Int, language: String): Single<List<FeaturedCampaign>> {
        // Offset 0 marks the first page, whose items are tagged with the language and handed to
        // repository.updateItems before being converted back for emission.
        return service.getCampaigns(limit, 0)
            .withConnectionStatusCheck()
            .flatMap { data -> repository.updateItems(data.map { it.toRealm(language) }, language) }
            .map { it.map(RealmFeaturedCampaign::toObject) }
    }

    @Suppress("DEPRECATION")
    fun getPageFromRest(limit: Int, offset: Int, language: String): Single<List<FeaturedCampaign>> {
        // Later pages skip the repository, so they never change what getListFromDb returns.
        return service.getCampaigns(limit, offset)
            .withConnectionStatusCheck()
            .map { list -> list.map { it.toRealm(language).toObject() } }
    }

    private fun getListFromDb(language: String): Observable<List<FeaturedCampaign>> {
        return repository.getList(language).map { it.map(RealmFeaturedCampaign::toObject) }
            .toObservable()
            .filter { it.isNotEmpty() }
    }
}
