/*
 * Sets the Accept-Language header of every request to the device's default locale as a BCP 47 tag,
 * replacing any value already present.
 */
package com.jalvazo.common.internal.data.network.interceptors

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor for define preferred language
 */
internal class HeaderInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		return chain.proceed(
			chain.request().newBuilder()
				.header("Accept-Language", Locale.getDefault().toLanguageTag()).build()
		)
	}
}
