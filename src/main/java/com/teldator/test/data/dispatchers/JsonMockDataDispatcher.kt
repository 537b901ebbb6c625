/*
 * Serves canned JSON to a MockWebServer. Each request gets HTTP 200 and a body read by
 * readJsonFile from a file chosen by the request path and, for paged endpoints, by the offset
 * query parameter. Any request not matched gets EmptyList.json.
 */
package com.teldator.test.data.dispatchers

import com.teldator.test.data.converters.readJsonFile
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class JsonMockDataDispatcher : Dispatcher() {
    @Throws(IOException::class)
    override fun dispatch(request: RecordedRequest): MockResponse {
        val response = MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
        // Branches are tried from top to bottom and the first match wins. The /markers test is a
        // substring match, so a path such as /api/markers/5 lands here before any exact-path
        // check.
        val json = when {
            request.requestUrl?.encodedPath?.contains("/markers") as Boolean -> {
                readJsonFile("Markers.json")
            }
            request.requestUrl?.encodedPath == "/actions_log" -> {
                readJsonFile("ActionsLog.json")
            }
            request.requestUrl?.encodedPath == "/emails" -> {
                readJsonFile("EmailSuccess.json")
            }
            request.requestUrl?.encodedPath == "/client_settings" -> {
                readJsonFile("FeaturedWebview.json")
            }
            // Only the first page is served here: /campaigns?offset=20, or no offset at all, fails
            // this branch and falls to the else, which returns EmptyList.json.
            request.requestUrl?.encodedPath == "/campaigns" && request.requestUrl?.queryParameter(
                "offset"
            ) == "0" -> {
                readJsonFile("FeaturedCampaigns.json")
            }
            request.requestUrl?.encodedPath == "/timeline" && request.requestUrl?.queryParameter(
                "offset"
            ) == "0" -> {
                readJsonFile("History.json")
            }
            request.requestUrl?.encodedPath == "/messages_log" -> {
                if (request.requestUrl?.queryParameter("offset") == "0") {
                    readJsonFile("Notifications.json")
                } else {
                    readJsonFile("EmptyList.json")
                }
            }
            else -> {
                readJsonFile("EmptyList.json")
            }
        }
        return response.setBody(json)
    }
}
