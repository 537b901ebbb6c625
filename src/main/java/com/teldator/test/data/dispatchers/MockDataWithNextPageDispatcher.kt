/*
 * Simulates paged endpoints that return a first page at offset 0, then a limited number of further
 * pages, then empty results. Each of /messages_log, /campaigns and /timeline has its own counter,
 * seeded from repeatCount and used up across dispatch calls. One instance therefore carries state
 * for the life of the server, and other paths always get MockedRequests.EMPTY text.
 */
package com.teldator.test.data.dispatchers

import com.teldator.test.data.MockedRequests
import com.teldator.test.data.converters.toJsonString
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MockDataWithNextPageDispatcher(
    repeatCount: Int = 1,
    val delayNextPage: Long = 0
) : Dispatcher() {

    /**
     * These counters are public vars, so a test can change how many next pages remain for an
     * endpoint between requests.
     */
    var repeatCountNotifications = repeatCount
    var repeatCountCampaigns = repeatCount
    var repeatCountHistory = repeatCount

    override fun dispatch(request: RecordedRequest): MockResponse {
        val response = MockResponse().setResponseCode(HttpURLConnection.HTTP_OK)
        // Any request whose offset is not exactly "0", including one with no offset, gets its body
        // delayed by delayNextPage milliseconds. With the default of 0 there is no delay.
        if (request.requestUrl?.queryParameter("offset") != "0") {
            response.setBodyDelay(delayNextPage, TimeUnit.MILLISECONDS)
        }
        val json = when (request.requestUrl?.encodedPath) {
            "/messages_log" -> {
                when {
                    request.requestUrl?.queryParameter("offset") == "0" -> {
                        MockedRequests.REST_NOTIFICATION_FIRST_PAGE.map { it.toJsonString() }
                            .toString()
                    }
                    // The post-decrement compares the old value. With repeatCount 1, the first
                    // later-page request sees 1 > 0, gets the next page and leaves 0. The next
                    // request sees 0 > 0, gets EMPTY and leaves -1. Offset-0 requests never reach
                    // this test, so they never change the counter.
                    request.requestUrl?.queryParameter("offset") != "0" && repeatCountNotifications-- > 0 -> {
                        MockedRequests.REST_NOTIFICATION_NEXT_PAGE.map { it.toJsonString() }
                            .toString()
                    }
                    else -> {
                        MockedRequests.EMPTY.toString()
                    }
                }
            }
            "/campaigns" -> {
                when {
                    request.requestUrl?.queryParameter("offset") == "0" -> {
                        MockedRequests.REST_CAMPAIGN_FIRST_PAGE.map { it.toJsonString() }.toString()
                    }
                    request.requestUrl?.queryParameter("offset") != "0" && repeatCountCampaigns-- > 0 -> {
                        MockedRequests.REST_CAMPAIGN_NEXT_PAGE.map { it.toJsonString() }.toString()
                    }
                    else -> {
                        MockedRequests.EMPTY.toString()
                    }
                }
            }
            "/timeline" -> {
                when {
                    request.requestUrl?.queryParameter("offset") == "0" -> {
                        MockedRequests.REST_HISTORY_FIRST_PAGE.map { it.toJsonString() }.toString()
                    }
                    request.requestUrl?.queryParameter("offset") != "0" && repeatCountHistory-- > 0 -> {
                        MockedRequests.REST_HISTORY_NEXT_PAGE.map { it.toJsonString() }.toString()
                    }
                    else -> {
                        MockedRequests.EMPTY.toString()
                    }
                }
            }
            else -> {
                MockedRequests.EMPTY.toString()
            }
        }
        return response.setBody(json)
    }
}
