/*
 * Answers every request, whatever its path or query, with HTTP 500 and no body set on the
 * MockResponse.
 */
package com.teldator.test.data.dispatchers

import java.net.HttpURLConnection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class ErrorsDispatcher : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        return MockResponse().setResponseCode(HttpURLConnection.HTTP_INTERNAL_ERROR)
    }
}
