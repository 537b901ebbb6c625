/*
 * Resolves storage paths for the app. The context and the cache and browser-cache roots are
 * computed once, lazily. The screenshot, video and audio directories are resolved again on every
 * read and created when missing.
 */
package com.teldator.common.utils.file

import android.content.Context
import android.os.Environment
import com.jalvazo.common.internal.utils.file.IFilePathManager
import java.io.File

internal object FilePathManager: IFilePathManager {

    internal val context: Context by lazy { computeContext() }
    internal val cacheRootDir: String by lazy {
        // Falls back to the internal cache when externalCacheDir is null, for example when
        // external storage is unavailable.
        context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
    }

    override val cacheDir: String by lazy { computeCacheDir() }

    override val defaultImagesDir: String by lazy { computeDefaultImagesDir() }

    val browserCachePath: String by lazy { "${context.cacheDir.absolutePath}/browserCache" }

    override val screenshotsDir: String?
        get() = context.getExternalFilesDir("${Environment.DIRECTORY_PICTURES}/Screenshots")?.let {
            if (!it.isDirectory) it.mkdirs()
            it.absolutePath
        }

    val videosDir: String?
        get() = context.getExternalFilesDir("Video")?.let {
            if (!it.isDirectory) it.mkdirs()
            it.absolutePath
        }

    val audiosDir: String
        get() {
            // The leading slash still places recordings under cacheDir, because File joins the
            // child onto its parent.
            val file = File(cacheDir, "/recordings")
            if (!file.isDirectory) file.mkdirs()
            return file.absolutePath
        }
}
