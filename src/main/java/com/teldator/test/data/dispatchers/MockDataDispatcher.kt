/*
 * Routes requests by path the same way as the JSON-file dispatcher, but builds bodies in memory
 * from MockedRequests fixtures. It also answers /reco_vuf_key/reco. Every response is HTTP 200,
 * and unmatched paths get the text of MockedRequests.EMPTY.
 */
package com.teldator.test.data.dispatchers

import com.teldator.test.data.MockedRequests
import com.teldator.test.data.converters.toJsonString
import java.net.HttpURLConnection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MockDataDispatcher : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
        val response = MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
        val json = when {
            request.requestUrl?.encodedPath?.contains("/markers") as Boolean -> {
                MockedRequests.REST_MARKER.toJsonString()
            }
            request.requestUrl?.encodedPath == "/actions_log" -> {
                // The same SUCCESS value is the body for both /actions_log and /emails, set as is
                // with no toJsonString call.
                MockedRequests.SUCCESS
            }
            request.requestUrl?.encodedPath == "/emails" -> {
                MockedRequests.SUCCESS
            }
            request.requestUrl?.encodedPath == "/client_settings" -> {
                // Each fixture is turned into a JSON string, and List.toString joins them as "[a,
                // b]". This is JSON array text as long as each element is valid JSON.
                MockedRequests.REST_FEATURED_WEB_VIEW.map { it.toJsonString() }.toString()
            }
            request.requestUrl?.encodedPath == "/reco_vuf_key/reco" -> {
                MockedRequests.REST_EXTENTED_RECO_RESPONCE.toJsonString()
            }
            request.requestUrl?.encodedPath == "/campaigns" && request.requestUrl?.queryParameter(
                "offset"
            ) == "0" -> {
                // Reached only when offset is exactly "0". Other offsets on /campaigns and
                // /timeline fall through to the else and get EMPTY.
                MockedRequests.REST_CAMPAIGN_FIRST_PAGE.map { it.toJsonString() }.toString()
            }
            request.requestUrl?.encodedPath == "/timeline" && request.requestUrl?.queryParameter(
                "offset"
            ) == "0" -> {
                MockedRequests.REST_HISTORY_FIRST_PAGE.map { it.toJsonString() }.toString()
            }
            request.requestUrl?.encodedPath == "/messages_log" -> {
                // For /messages_log, a non-zero offset is handled inside the branch, but it gives
                // the same EMPTY text as the else.
                if (request.requestUrl?.queryParameter("offset") == "0") {
                    MockedRequests.REST_NOTIFICATION_FIRST_PAGE.map { it.toJsonString() }.toString()
                } else {
                    MockedRequests.EMPTY.toString()
                }
            }
            else -> {
                MockedRequests.EMPTY.toString()
            }
        }
        return response.setBody(json)
    }
}
