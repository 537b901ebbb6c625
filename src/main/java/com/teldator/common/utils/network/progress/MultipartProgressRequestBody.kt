/*
 * Wraps a request body so that writing it reports upload progress: writeTo sends the wrapped
 * body's bytes through a counting sink, which passes the running byte total and contentLength to
 * the listener after each chunk.
 */
package com.teldator.common.utils.network.progress

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

open class MultipartProgressRequestBody(private val requestBody: RequestBody, private val listener: RequestProgressListener) : RequestBody() {


    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun contentLength(): Long {
        try {
            return requestBody.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // When the wrapped body cannot report its length, -1 is returned, and listeners receive -1
        // as the total.
        return -1
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val bufferedSink = CountingSink(sink).buffer()
        requestBody.writeTo(bufferedSink)
        // Without this flush, bytes still held in the okio buffer would not reach the counting
        // sink or the real sink.
        bufferedSink.flush()
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount
            listener.update(bytesWritten, contentLength())
        }
    }

}
