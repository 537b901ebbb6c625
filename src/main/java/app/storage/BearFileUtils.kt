/*
 * Handles file chores for the scanning code: wiping a directory or counting its entries, naming a
 * timestamped screenshot, and copying a bundled asset to disk once. An IOException is logged and
 * turned into false or null rather than thrown.
 */
package app.storage

import android.content.Context
import com.jalvazo.common.R
import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BearFileUtils(
    private val filePathManager: IFilePathManager,
    private val context: Context
) : IBearFileUtils {
    override fun clearDir(fileDir: String): Boolean {
        return try {
            File(fileDir).let {
                if (it.exists()) {
                    // Returns the deletion result straight from clearDir; a missing directory
                    // gives false.
                    return@clearDir it.deleteRecursively()
                }
            }

            false
        } catch (ex: IOException) {
            Timber.e("directory not cleared", ex)
            false
        }
    }

    override fun getDirChildSize(fileDir: String): Int? {
        return try {
            File(fileDir).let {
                when (it.exists()) {
                    // Counts direct entries only, not nested ones; a missing path gives null.
                    true -> it.listFiles().size
                    false -> null
                }
            }
        } catch (ex: IOException) {
            Timber.e("cannot get directory child size", ex)
            null
        }
    }

    override fun getNewScreenshotName(): String {
        // The name has one-second resolution, so two calls within the same second give the same
        // name; Locale.US keeps the digits ASCII.
        val currentDateTime = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(Date())
        return "${filePathManager.screenshotsDir}/${context.getString(R.string.app_name)}_sc_$currentDateTime.jpeg"
    }

    override fun saveAssetToDir(filename: String, fileDir: String): String? {
        return try {
            val assetsManager = context.assets
            File(fileDir, filename).also { file ->
                if (!file.exists()) {
                    file.parentFile.mkdirs()
                    file.createNewFile()
                    try {
                        assetsManager.open(filename).use {
                            file.writeBytes(it.readBytes())
                        }
                    } catch (ex: IOException) {
                        // Removes the empty or partial file so that a later call retries the copy
                        // instead of reusing the broken file.
                        file.delete()
                        throw ex
                    }
                }
            }
        } catch (ex: IOException) {
            Timber.e("asset not saved", ex)
            null
        }?.absolutePath
    }

    /**
     * Copies into a default subfolder under defaultImagesDir and returns the absolute path, or
     * null on failure.
     */
    override fun saveImageToTempDir(filename: String) =
        saveAssetToDir(filename, "${filePathManager.defaultImagesDir}/default")
}
