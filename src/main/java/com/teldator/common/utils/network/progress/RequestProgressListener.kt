/*
 * Callback that receives the bytes handled so far and the expected total length.
 */
package com.teldator.common.utils.network.progress

interface RequestProgressListener {
    fun update(bytesRead: Long, contentLength: Long)
}
