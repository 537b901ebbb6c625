package com.teldator.common.utils.file

import android.content.Context
import com.teldator.common.common.BearApplication

/*
 * What FilePathManager and FileUtils are built on: the application context and the folders under
 * the cache root.
 */

internal fun computeContext(): Context = BearApplication.context

internal fun computeFileUtilsContext(): Context = BearApplication.context

internal fun computeCacheDir(): String = "${FilePathManager.cacheRootDir}/cache"

internal fun computeDefaultImagesDir(): String = FilePathManager.cacheRootDir
