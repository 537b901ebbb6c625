/*
 * Streams the content behind a Uri into an OkHttp request body: writeTo opens a fresh stream from
 * the ContentResolver on each call and copies all of it into the sink.
 */
package com.teldator.common.data.network

import android.content.ContentResolver
import android.net.Uri

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val mediaType: MediaType?,
    private val contentResolver: ContentResolver,
    private val uri: Uri
) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // If openInputStream returns null, nothing is written and no error is raised, so the body
        // is empty.
        contentResolver.openInputStream(uri)?.let {
            it.source().use { source ->
                sink.writeAll(source)
            }
        }
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return -1 // We don't know the real length for streams (it's unknown)
    }
}
