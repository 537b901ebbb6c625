/*
 * Provides file operations on directories from FilePathManager: it clears and counts directories,
 * copies bundled assets to disk, names and creates timestamped media files, and keeps a browser
 * response cache. MediaStore inserts run only where storage is not scoped. Most failures become
 * false or null, while the cache writes declare IOException.
 */
package com.teldator.common.utils.file

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jalvazo.common.R
import com.jalvazo.common.internal.utils.extensions.create
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils
import com.teldator.common.utils.extensions.compressInto
import com.teldator.common.utils.extensions.reportToBearDeveloper
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.deleteRecursively
import kotlin.io.readBytes
import kotlin.io.writeBytes

internal object FileUtils : IBearFileUtils {

    private val context: Context by lazy { computeFileUtilsContext() }

    /**
     * The timestamp is computed afresh on each access at one-second resolution, so two names built
     * within the same second are identical.
     */
    private val timeStamp: String
        get() = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(Date())

    override fun clearDir(fileDir: String): Boolean =
        try {
            // deleteRecursively returns false if any entry could not be removed, and any exception
            // it throws is also mapped to false.
            File(fileDir).deleteRecursively()
        } catch (e: Exception) {
            false
        }

    override fun getDirChildSize(fileDir: String): Int? =
        try {
            // listFiles returns null for a missing path or a non-directory, so the !! throws and
            // the catch turns that into null. Null therefore means there is no readable directory,
            // not zero children.
            File(fileDir).listFiles()!!.size
        } catch (e: Exception) {
            null
        }

    override fun saveImageToTempDir(filename: String) =
        saveAssetToDir(filename, FilePathManager.defaultImagesDir + "/default")

    override fun saveAssetToDir(filename: String, fileDir: String): String? =
        try {
            var filePath: String? = null

            val assetManager = context.assets
            val file = File(fileDir, filename)

            // An existing file is reused without checking its contents, so each asset is copied at
            // most once per location.
            if (!file.exists()) {
                file.parentFile!!.mkdirs()
                file.createNewFile()
                try {
                    assetManager.open(filename).use { inStream ->
                        file.writeBytes(inStream.readBytes())
                    }
                } catch (e: IOException) {
                    // Deleting the half-written file stops the exists check above from treating it
                    // as a finished copy on the next call.
                    file.delete()
                    throw e
                }
            }
            filePath = file.path
            filePath
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    override fun getNewScreenshotName(): String =
        "${FilePathManager.screenshotsDir}/${context.getString(R.string.app_name)}_sc_${timeStamp}.jpeg"

    fun getNewRecordedVideoFileName() =
        if (FilePathManager.videosDir != null)
            "${FilePathManager.videosDir}/${context.getString(R.string.app_name)}_video_${timeStamp}.mp4"
        else null

    /**
     * The name is fixed, so every recording gets the same path as the previous one.
     */
    fun getAudioRecordFileName() = "${FilePathManager.audiosDir}/audio_record.mp4"

    fun getBrowserCacheFile(filename: String) = File(FilePathManager.browserCachePath, filename).takeIf {
        // A zero-length file counts as absent, for example one left empty when an interrupted
        // write was ignored below.
        it.exists() && it.length() > 0
    }

    @Throws(IOException::class)
    fun saveBrowserCacheFile(filename: String, response: Response) =
        File("${FilePathManager.browserCachePath}/$filename").create().apply {
            try {
                sink().buffer().use {
                    // A missing body makes the !! throw an exception that is not an interruption,
                    // so the catch below rethrows it.
                    it.writeAll(response.body!!.source())
                    it.flush()
                }
            } catch (e: Exception) {
                // Interrupted writes are ignored, anything else is rethrown
                when(e) {
                    is InterruptedIOException, is InterruptedException -> {}
                    else -> throw e
                }
            }
        }

    fun clearBrowserCache() = File(FilePathManager.browserCachePath).deleteRecursively()

    /**
     * The file is created first, then its absolute path is inserted into MediaStore so the gallery
     * lists it, where storage is not scoped; an IOException is reported and yields null.
     */
    fun createImageFile(): File? =
        try {
            File(FilePathManager.screenshotsDir, "IMG_${timeStamp}.png")
                .create().also {
                    // Add image to gallery. Scoped storage refuses a path ("Mutation of _data is not
                    // allowed") and keeps the app's own folder out of the gallery.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) return@also
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    values.put(MediaStore.MediaColumns.DATA, it.absolutePath)

                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
        } catch (e: IOException) {
            // The error is reported with this class's name as context, and the caller receives
            // null instead of the exception.
            e.reportToBearDeveloper(this.javaClass.toString() + " createImageFile error: ")
            null
        }

    fun createVideoFile(): File? =
        try {
            // This mirrors createImageFile for video, inserting into the Video collection under
            // the same scoped-storage check.
            File(FilePathManager.videosDir, "VID_${timeStamp}.mp4")
                .create().also {
                    // Add video to gallery
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) return@also
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4")
                    values.put(MediaStore.MediaColumns.DATA, it.absolutePath)

                    context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                }
        } catch (e: IOException) {
            e.reportToBearDeveloper(this.javaClass.toString() + " createVideoFile error: ")
            null
        }

    @Throws(IOException::class)
    fun createCacheFile(name:String) = File(FilePathManager.cacheDir, name).create()

    @Throws(IOException::class)
    fun cacheImage(selectedImage: Bitmap) =
        createCacheFile("image.png").apply {
            selectedImage.compressInto(Bitmap.CompressFormat.PNG, 100, this)
        }
}
