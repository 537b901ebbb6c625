package com.jalvazo.common.internal.utils.network

import android.graphics.Bitmap
import io.reactivex.Observable

interface IContentDownloader {
    fun downloadBitmapFromUrl(url: String): Observable<Bitmap>

    /**
     * Saves what [url] serves to the file at [destination].
     */
    fun downloadFromUrl(url: String, destination: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
}
