package com.teldator.common.utils.file

import android.content.Context
import java.io.File

/**
 * The class to compute paths for all files.
 */

internal class PathUtils(internal val context: Context) {

    /**
     * Ends with a slash so an id can be appended directly. getFilePath keeps only the segment
     * after the first slash: id 42 and "images/a.png" give <filesDir>/mediaLibrary/42/a.png; a
     * name without a slash throws IndexOutOfBoundsException.
     */
    private val mediaDirPath = context.filesDir.path + TEMP_DIRECTORY

    /**
     * Return full path to the target file by id model.
     * @param mediaId    id of target model.
     * @param file  path to file in server model.
     * @return **String** The path to the file.
     */
    fun getFilePath(mediaId: Int, file: String) = getDirByIdPath(mediaId) + file.split("/")[1]

    /**
     * Return path to the target directory by id model.
     * @param mediaId id of target model.
     * @return **String** The path to the directory.
     */
    private fun getDirByIdPath(mediaId: Int) = "$mediaDirPath$mediaId/"

    /**
     * Check that file exist.
     * @param path path to the file.
     * @return **Boolean** True if the file is exist, false if not.
     */
    private fun isExist(path: String) = File(path).exists()

    /**
     * Create directory by current path.
     * @param path path to the file.
     * @return **Boolean** True if the file was created, false if not.
     */
    fun createDirByPath(path: String) = File(path).mkdir()

    /**
     * Create directories and subdirectories according by current path.
     * @param path path to directory.
     * @return **Boolean** True if the directories (or one of them) was
     * created, false if not.
     */
    fun createDirsByPath(path: String) = File(path).mkdirs()

    /**
     * Remove the directory by path.
     * @param path path to directory.
     * @return **Boolean** True if the directory was removed, false if not.
     */
    fun deleteDirByPath(path: String) = isExist(path) && File(path).delete()

    companion object {
        // Slashes on both ends are needed because this sits between filesDir and the media id.
        const val TEMP_DIRECTORY = "/mediaLibrary/"
    }
}
