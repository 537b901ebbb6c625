/*
 * Builds the cache, default-image and screenshot paths from the app's external cache directory,
 * and falls back to the internal cache when the external one is unavailable.
 */
package app.storage

import android.content.Context
import android.os.Environment
import com.jalvazo.common.internal.utils.file.IFilePathManager

class AppFilePathManager(val context: Context): IFilePathManager {
    private val cacheRoot: String by lazy {
        context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
    }

    override val cacheDir by lazy {
        "$cacheRoot/cache"
    }

    override val defaultImagesDir by lazy {
        cacheRoot
    }

    override val screenshotsDir: String?
        get() {
            // Unlike the lazy paths, this is resolved again on each read and creates the folder if
            // it is missing; it is null when external files storage is unavailable.
            return context.getExternalFilesDir("${Environment.DIRECTORY_PICTURES}/Screenshots")?.let {
                if (!it.isDirectory) {
                    it.mkdirs()
                }
                return it.absolutePath
            }
        }
}
