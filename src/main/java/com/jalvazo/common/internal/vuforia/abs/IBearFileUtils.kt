/*
 * File operations on directories given as path strings: clearing, counting entries, and saving
 * assets and images.
 */
package com.jalvazo.common.internal.vuforia.abs

interface IBearFileUtils {
    fun clearDir(fileDir: String): Boolean
    fun getDirChildSize(fileDir: String): Int?
    fun getNewScreenshotName(): String
    fun saveAssetToDir(filename: String, fileDir: String): String?
    fun saveImageToTempDir(filename: String): String?
}
