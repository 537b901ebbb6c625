/*
 * Defines a Retrofit endpoint that returns one page of message-log notifications for a device,
 * selected by limit, offset and last_id. The fixed path also carries _message_info in its query
 * string.
 */
package com.teldator.common.data.network.services

import com.teldator.common.data.entities.rest.RestNotification
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationsService {
    @GET("messages_log?_message_info")
    fun getNotifications(
        @Query("device_id") deviceId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("last_id") lastId: Int
    ): Single<List<RestNotification>>
}
