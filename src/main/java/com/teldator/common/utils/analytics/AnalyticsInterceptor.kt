/*
 * Passes each request on unchanged and returns the response as it is. When the status is 4xx or
 * 5xx, it first logs a non-fatal error event to Firebase Analytics with the request URL and a
 * code-and-message description.
 */
package com.teldator.common.utils.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import okhttp3.Interceptor
import okhttp3.Response

class AnalyticsInterceptor(private val firebaseAnalytics: FirebaseAnalytics) :
  Interceptor {

  companion object {
    private const val CLIENT_ERRORS = 4
    private const val SERVER_ERRORS = 5
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response = chain.proceed(request)
    // Integer division keeps the hundreds digit: 404 / 100 = 4 logs API and 503 / 100 = 5 logs
    // SERVER, while 2xx and 3xx match no branch and log nothing.
    when (response.code.div(100)) {
      CLIENT_ERRORS -> {
        val responseDescription = "API response with code: ${response.code}, and message: \"${response.message}\""
        firebaseAnalytics.logEvent(NonFatalErrors.API.it) {
          param(NonFatalErrors.API.param, request.url.toString())
          param(NonFatalErrors.API.extParam, responseDescription)
        }
      }
      SERVER_ERRORS -> {
        val responseDescription = "Server response with code: ${response.code}, and message: \"${response.message}\""
        firebaseAnalytics.logEvent(NonFatalErrors.SERVER.it) {
          param(NonFatalErrors.SERVER.param, request.url.toString())
          param(NonFatalErrors.SERVER.extParam, responseDescription)
        }
      }
    }
    return response
  }

}
