/*
 * Copies bundled images into app storage when init is called. Each AssetType's png and three fixed
 * images go to a temp directory, and twenty loader frames go to the default loader folder. That
 * folder is cleared first unless it already holds exactly twenty entries, so an older animation's
 * frames are removed before the new ones are written.
 */
package com.jalvazo.common.internal.utils.file

import com.jalvazo.common.internal.data.entities.dto.AssetType
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils

class ImageManager(
    private val fileUtils: IBearFileUtils,
    filepathManager: IFilePathManager
) {

    private val loaderFolder = filepathManager.defaultImagesDir + "/default/loader"

    private fun isNewLoaderAnimation(): Boolean {
        // A null child count is treated as not the new animation, so the folder is cleared.
        fileUtils.getDirChildSize(loaderFolder)?.let {
            return it == 20
        } ?: return false
    }

    private fun saveImages() {

        AssetType.values()
            .map { "${it.imgName}.png" }
            .forEach { item -> fileUtils.saveImageToTempDir(item) }
        if (!isNewLoaderAnimation()) {
            fileUtils.clearDir(loaderFolder)
        }
        (0..19)
            .map { "loader_000$it" }
            .forEach { fileName ->
                fileUtils.saveAssetToDir("$fileName.png", loaderFolder)
            }
        fileUtils.saveImageToTempDir("background.png")
        fileUtils.saveImageToTempDir("trigrid.png")
        fileUtils.saveImageToTempDir("reticle.png")

    }

    fun init() {
        saveImages()
    }
}
