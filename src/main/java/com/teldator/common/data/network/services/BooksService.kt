/*
 * Defines a Retrofit endpoint that fetches one book by id as an RxJava Single. device_id defaults
 * to the device id that BearApplication holds at call time.
 */
package com.teldator.common.data.network.services

import com.teldator.common.common.BearApplication
import com.teldator.common.data.entities.rest.RestBook
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BooksService {
    @GET("books")
    fun getBooks(
        @Query("id") bookId: Int,
        @Query("device_id") deviceId: Int = BearApplication.get().deviceInfo.deviceId
    ): Single<RestBook>
}
