/*
 * Wraps a body's source so that each read reports the running byte total to a listener.
 */
package com.jalvazo.common.internal.utils.network

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * A response body that reports how much of it has been read.
 */
class ProgressResponseBody(private val body: ResponseBody, private val listener: ProgressListener) : ResponseBody() {

    /**
     * contentLength is the wrapped body's value, which OkHttp gives as -1 when unknown.
     */
    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    /**
     * This is lazy, so source() returns one shared wrapper and the byte count is never reset.
     */
    private val source: BufferedSource by lazy {
        object : ForwardingSource(body.source()) {
            private var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // -1 marks the end of the stream and is not added. Reads of 8, 2, then -1 on a
                // 10-byte body report 8, 10, then 10 with done true.
                if (bytesRead != -1L) totalBytesRead += bytesRead
                listener.update(totalBytesRead, body.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun source(): BufferedSource = source
}
