/*
 * Wraps a failed Retrofit call in one unchecked exception, tagged by Kind and built only through
 * the three companion factories. Only the HTTP factory keeps the Response. apiResponse lazily
 * parses that response's error body with the same Retrofit instance's converter.
 */
package com.teldator.common.data.network

import com.teldator.common.data.entities.rest.RestApiError
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * A failed call: no network, an HTTP error status (with the API's error body, when it has one),
 * or anything else.
 */
class RetrofitException private constructor(
    message: String?,
    val response: Response<*>?,
    val kind: Kind,
    cause: Throwable,
    private val retrofit: Retrofit
) : RuntimeException(message, cause) {

    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    /**
     * Parsed at most once, on first read. It is null when there is no response or no error body,
     * or when conversion throws.
     */
    val apiResponse: RestApiError? by lazy {
        response?.errorBody()?.let { body ->
            try {
                retrofit.responseBodyConverter<RestApiError>(RestApiError::class.java, arrayOf()).convert(body)
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * The message is the code and the reason, so a 404 Not Found response gives "404 Not
         * Found".
         */
        fun httpError(exception: HttpException, response: Response<*>, retrofit: Retrofit) =
            RetrofitException("${response.code()} ${response.message()}", response, Kind.HTTP, exception, retrofit)

        fun networkError(exception: Throwable, retrofit: Retrofit) =
            RetrofitException(exception.message, null, Kind.NETWORK, exception, retrofit)

        fun unexpectedError(exception: Throwable, retrofit: Retrofit) =
            RetrofitException(exception.message, null, Kind.UNEXPECTED, exception, retrofit)
    }
}
