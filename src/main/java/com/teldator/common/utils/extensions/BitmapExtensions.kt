/*
 * Bitmap helpers that shrink an image by an integer divisor or write it compressed into a file.
 */
package com.teldator.common.utils.extensions

import android.graphics.Bitmap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

fun Bitmap.scale(factor: Int): Bitmap {
    // Integer division, so a 1001x500 bitmap at factor 2 becomes 500x250, and factor 0 throws
    // ArithmeticException.
    val height = this.height / factor
    val width = this.width / factor

    return Bitmap.createScaledBitmap(this, width, height, false)
}

@Throws(FileNotFoundException::class)
inline fun Bitmap.compressInto(format: Bitmap.CompressFormat, quality: Int, file: File) {
    // The use block closes the stream even if compress throws.
    FileOutputStream(file)
        .use { compress(format, quality, it) }
}
