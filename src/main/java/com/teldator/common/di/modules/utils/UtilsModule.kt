/*
 * Supplies file, download and tracking helpers for the AR activity scope. ImageManager is built
 * from the file utilities and path manager bound in this same module. ContentDownloader wraps the
 * OkHttpClient from the graph, and IBearTracker is backed by SdkTrackingHelper with the analytics
 * service and device info.
 */
package com.teldator.common.di.modules.utils

import com.jalvazo.common.internal.data.network.services.AnalyticsService
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.utils.file.ImageManager
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker
import com.jalvazo.common.internal.utils.tracking.customanalytics.SdkTrackingHelper
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils
import com.teldator.common.di.scopes.BearArActivityScope
import com.teldator.common.utils.file.FilePathManager
import com.teldator.common.utils.file.FileUtils
import com.teldator.common.utils.network.ContentDownloader

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class UtilsModule {

    @Provides
    @BearArActivityScope
    fun provideDefaultImageManager(fileUtils: IBearFileUtils, filepathManager: IFilePathManager): ImageManager {
        return ImageManager(fileUtils, filepathManager)
    }

    @Provides
    @BearArActivityScope
    fun provideFileUtils(): IBearFileUtils {
        // FileUtils is a Kotlin object, so the scope annotation changes nothing: every injection
        // gets the same single instance.
        return FileUtils
    }

    @Provides
    @BearArActivityScope
    fun provideFilePathManager(): IFilePathManager {
        // This is also an object. It is the same FilePathManager that DefaultDataSender assigns
        // directly to its filePathManager.
        return FilePathManager
    }

    @Provides
    @BearArActivityScope
    fun provideContentDownloader(client: OkHttpClient): IContentDownloader {
        return ContentDownloader(client)
    }

    @Provides
    @BearArActivityScope
    fun provideBearTracker(analyticsService: AnalyticsService, deviceInfo: DeviceInfo): IBearTracker {
        return SdkTrackingHelper(analyticsService, deviceInfo)
    }

}
