package com.jalvazo.common.internal.utils.network

import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object DownloadUtils {
    /**
     * GETs [url] when subscribed; an unsuccessful status is an IOException.
     */
    fun download(client: OkHttpClient, url: String): Observable<Response> = Observable.fromCallable {
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} for $url")
        }
        response
    }

    /**
     * Like download, with [listener] told of each part of the body read.
     */
    fun downloadWithProgress(url: String, listener: ProgressResponseBody.ProgressListener): Observable<Response> =
        download(OkHttpClient.Builder().addNetworkInterceptor { chain ->
            chain.proceed(chain.request()).let { it.newBuilder().body(ProgressResponseBody(it.body!!, listener)).build() }
        }.build(), url)
}
