/*
 * Directory paths given as strings, where screenshotsDir may be null.
 */
package com.jalvazo.common.internal.utils.file

interface IFilePathManager {
    val cacheDir: String
    val defaultImagesDir: String
    val screenshotsDir: String?
}
