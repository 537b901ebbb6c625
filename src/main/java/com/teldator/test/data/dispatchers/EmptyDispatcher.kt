/*
 * Answers every request to a MockWebServer with HTTP 200 and the text of MockedRequests.EMPTY as
 * body, whatever its path or query.
 */
package com.teldator.test.data.dispatchers

import com.teldator.test.data.MockedRequests
import java.net.HttpURLConnection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class EmptyDispatcher : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        return MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
            .setBody(MockedRequests.EMPTY.toString())
    }
}
