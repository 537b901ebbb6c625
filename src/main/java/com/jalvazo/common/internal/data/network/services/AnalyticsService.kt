/*
 * Declares Retrofit form-encoded POST requests that all go to the same actions_log endpoint. Each
 * names its subject with a different field (target_id, page_id, asset_id, message_id or
 * message_title), alongside device_id and action_id. Every call returns an RxJava Single of the
 * raw response body. Because the Single is cold, a request is sent only when the caller
 * subscribes, and the body is left unparsed.
 */
package com.jalvazo.common.internal.data.network.services

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AnalyticsService {

    /**
     * The marker string is sent as target_id, and action_id defaults to SCAN (1).
     */
    @FormUrlEncoded
    @POST("actions_log")
    fun markerOpened(@Field("target_id") markerVId: String,
                     @Field("action_subtype_id") markerSourceId: Int,
                     @Field("device_id") deviceId: Int,
                     @Field("action_id") actionId: Int = AnalyticsAction.SCAN.id): Single<ResponseBody>

    /**
     * Logs the same event as markerOpened, but identifies the page by its numeric page_id.
     */
    @FormUrlEncoded
    @POST("actions_log")
    fun markerOpenedWithId(@Field("page_id") id: Int,
                           @Field("action_subtype_id") markerSourceId: Int,
                           @Field("device_id") deviceId: Int,
                           @Field("action_id") actionId: Int = AnalyticsAction.SCAN.id): Single<ResponseBody>

    /**
     * action_id defaults to CLICK (5), so callers pass only the asset and the device.
     */
    @FormUrlEncoded
    @POST("actions_log")
    fun assetClicked(@Field("asset_id") assetId: Int,
                     @Field("device_id") deviceId: Int,
                     @Field("action_id") actionId: Int = AnalyticsAction.CLICK.id) : Single<ResponseBody>

    /**
     * The message is identified by its id here and by its title in notificationClickedWithTitle;
     * both default action_id to PUSH_TAPPED (9).
     */
    @FormUrlEncoded
    @POST("actions_log")
    fun notificationClickedWithId(@Field("message_id") messageId: String,
                            @Field("device_id") deviceId: Int,
                            @Field("action_id") actionId: Int = AnalyticsAction.PUSH_TAPPED.id) : Single<ResponseBody>

    /**
     * The title is sent as plain form text in message_title.
     */
    @FormUrlEncoded
    @POST("actions_log")
    fun notificationClickedWithTitle(@Field("message_title") messageTitle: String,
                            @Field("device_id") deviceId: Int,
                            @Field("action_id") actionId: Int = AnalyticsAction.PUSH_TAPPED.id) : Single<ResponseBody>
}
