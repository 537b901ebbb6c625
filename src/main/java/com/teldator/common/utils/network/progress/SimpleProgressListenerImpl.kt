/*
 * Converts progress updates into a whole percentage held in an observable int.
 */
package com.teldator.common.utils.network.progress

import androidx.databinding.ObservableInt

class SimpleProgressListenerImpl(private val downloadProgress: ObservableInt) : RequestProgressListener {
    override fun update(bytesRead: Long, contentLength: Long) {
        // Zero or unknown totals are skipped; for example, 512 of 2048 bytes gives 100*512/2048 =
        // 25.
        if (contentLength > 0) downloadProgress.set((100 * bytesRead / contentLength).toInt())
    }
}
