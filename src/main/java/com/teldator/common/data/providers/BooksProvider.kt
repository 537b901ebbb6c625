/*
 * Loads a book by combining the local repository with the books API. On a registered device, get
 * emits the cached copy if its name is not blank, then the fresh server copy. On an unregistered
 * device it registers first and then fetches. Server results are converted to the Realm form and
 * rejected with EmptyContentException when the name is blank. Otherwise they are stored and
 * converted back to Book.
 */
package com.teldator.common.data.providers

import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.common.BearApplication
import com.teldator.common.data.converters.toObject
import com.teldator.common.data.converters.toRealm
import com.teldator.common.data.entities.dto.Book
import com.teldator.common.data.network.services.BooksService
import com.teldator.common.data.repositories.BooksRepository
import com.teldator.common.utils.errors.EmptyContentException
import io.reactivex.Observable
import io.reactivex.Single

class BooksProvider(
    private val service: BooksService,
    private val repository: BooksRepository,
    val registrationProvider: BearRegistrationProvider
) {
    /**
     * Read from app info on every access rather than cached.
     */
    private val isDeviceRegistered get() = BearApplication.appInfo.isDeviceRegistered

    fun get(bookId: Int): Observable<Book> =
        if (isDeviceRegistered) {
            // concatWith subscribes to the network request only after the cache stream completes,
            // so cached data appears first; an empty cache still falls through to the network.
            getFromDb(bookId).concatWith(getFromRest(bookId).toObservable())
        } else {
            getFromRest(bookId).toObservable()
        }

    private fun getFromRest(bookId: Int): Single<Book> =
        (if (isDeviceRegistered) {
            service.getBooks(bookId)
                .withConnectionStatusCheck()
        } else {
            registrationProvider
                .registerDevice()
                .flatMap { service.getBooks(bookId) }
        })
            .map { it.toRealm() }
            .flatMap {
                if (it.name.isBlank()) {
                    Single.error(EmptyContentException())
                } else {
                    repository.storeBook(it)
                }
            }
            .map { it.toObject() }

    private fun getFromDb(bookId: Int): Observable<Book> =
        repository
            .getBook(bookId).toObservable()
            .flatMap {
                if (!it.name.isBlank()) {
                    Observable.just(it.toObject())
                } else {
                    Observable.empty()
                }
            }
}
