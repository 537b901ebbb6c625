/*
 * Declares the Retrofit calls that post a contact email as a form to the emails endpoint. Each
 * call returns the raw response body once, as a Single.
 */
package com.teldator.common.data.network.services

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EmailService {

    /**
     * Each Field becomes one form pair. Retrofit leaves out a field whose value is null, so the
     * nullable name and email parts may be missing from the request.
     */
    @FormUrlEncoded
    @POST("emails")
    fun sendEmail(
        @Field("first_name") firstName: String?,
        @Field("last_name") lastName: String?,
        @Field("email") email: String?,
        @Field("subject") subject: String,
        @Field("message") message: String,
        @Field("device_id") deviceId: String,
        @Field("telephone") telephone: String
    ): Single<ResponseBody>

    /**
     * Same as sendEmail, but delivered to receiver instead of the app's support address.
     */
    @FormUrlEncoded
    @POST("emails")
    fun testSendEmail(
        @Field("first_name") firstName: String?,
        @Field("last_name") lastName: String?,
        @Field("email") email: String?,
        @Field("subject") subject: String,
        @Field("message") message: String,
        @Field("device_id") deviceId: String,
        @Field("telephone") telephone: String,
        @Field("receiver") receiver: String
    ): Single<ResponseBody>
}
