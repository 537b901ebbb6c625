/*
 * Fetches URLs with the injected OkHttp client through DownloadUtils after a connection status
 * check. File downloads stream the body to a destination path and report through callbacks,
 * removing any partial file if the stream errors or is disposed. Bitmap downloads decode the body
 * and return an Observable for the caller to subscribe to.
 */
package com.teldator.common.utils.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.jalvazo.common.internal.utils.extensions.create
import com.jalvazo.common.internal.utils.network.DownloadUtils
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Source
import okio.buffer
import okio.sink
import java.io.File

class ContentDownloader(
    private val client: OkHttpClient
) : IContentDownloader {

    /**
     * Creates the destination file and copies the whole response body into it through a buffered
     * sink, which is flushed before the sink closes.
     */
    private fun saveFile(destination: String, response: Response): File {
        return File(destination).create().apply {
            sink().buffer().use { buffer ->
                val source = response.body?.source() as Source
                buffer.writeAll(source)
                buffer.flush()
            }
        }
    }

    private fun deleteCorruptedFile(destination: String) {
        val file = File(destination)
        if (file.exists()) file.delete()
    }

    /**
     * The subscription is not returned, so callers learn the outcome only through onSuccess or
     * onError.
     */
    override fun downloadFromUrl(url: String, destination: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        DownloadUtils.download(client, url)
            .withConnectionStatusCheck()
            .map { saveFile(destination, it) }
            .doOnError { this.deleteCorruptedFile(destination) }
            .doOnDispose { this.deleteCorruptedFile(destination) }
            .runOnIoObsOnIo()
            .subscribeReporting({ onSuccess() }, {}, { onError(it) })
    }

    /**
     * use closes the response once the bitmap has been decoded.
     */
    override fun downloadBitmapFromUrl(url: String): Observable<Bitmap> {
        return DownloadUtils.download(client, url)
            .withConnectionStatusCheck()
            .map { response -> response.use { BitmapFactory.decodeStream(it.body?.byteStream()) } }
            .runOnIoObsOnIo()
    }
}
