/*
 * Fetches URLs through DownloadUtils behind a connection-status check. It either decodes the body
 * into a Bitmap or streams it to a file path and reports through callbacks. If the file download
 * errors or is disposed, the destination file is deleted, so no partial file is left behind.
 */
package com.jalvazo.common.internal.utils.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.jalvazo.common.internal.utils.extensions.create
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck

import io.reactivex.Observable

import java.io.File

import okhttp3.OkHttpClient
import okhttp3.Response

import okio.Source
import okio.buffer
import okio.sink

/**
 * Downloads content based on OkHttp
 */
class OkHttpContentDownloader(private val client: OkHttpClient) : IContentDownloader {

    /**
     * The response is closed by use as soon as the bitmap is decoded.
     */
    override fun downloadBitmapFromUrl(url: String): Observable<Bitmap> =
        DownloadUtils.download(client, url)
            .withConnectionStatusCheck()
            .map { response -> response.use { BitmapFactory.decodeStream(it.body?.byteStream()) } }
            .runOnIoObsOnMain()

    override fun downloadFromUrl(
        url: String,
        destination: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        DownloadUtils.download(client, url)
            .withConnectionStatusCheck()
            .map { response ->
                response.writeResponse(destination)
            }
            .doOnError { deleteFile(destination) }
            .doOnDispose {
                deleteFile(destination)
            }
            .runOnIoObsOnIo()
            .subscribeReporting({ onSuccess() }, {}, { onError(it) })
    }

    /**
     * Creates the file, then copies the whole body through a buffered sink, which use closes after
     * the flush.
     */
    private fun Response.writeResponse(destination: String): File =
        File(destination).create().apply {
            sink().buffer().use {
                it.writeAll(body?.source() as Source)
                it.flush()
            }
        }

    /**
     * The existence check lets both the error hook and the dispose hook call this for the same
     * path without failing.
     */
    private fun deleteFile(destination: String) {
        File(destination).run {
            if (exists()) {
                delete()
            }
        }
    }
}
