/*
 * Wires the file helpers as singletons. One AppFilePathManager feeds BearFileUtils, and both feed
 * ImageManager, so all three share a single IFilePathManager instance. The content downloader
 * reuses the component's OkHttpClient, so downloads get that client's interceptors, such as the
 * header and auth ones NetworkModule adds.
 */
package di.utils

import android.content.Context

import app.storage.AppFilePathManager
import app.storage.BearFileUtils

import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.utils.file.ImageManager
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.utils.network.OkHttpContentDownloader
import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class FileModule {
    @Provides
    @Singleton
    fun provideImageManager(fileUtils: IBearFileUtils, filepathManager: IFilePathManager): ImageManager =
            ImageManager(fileUtils, filepathManager)

    @Provides
    @Singleton
    fun provideBearFileUtils(filePathManager: IFilePathManager, context: Context): IBearFileUtils =
            BearFileUtils(filePathManager, context)

    @Provides
    @Singleton
    fun provideFilePathManager(context: Context): IFilePathManager = AppFilePathManager(context)

    @Provides
    @Singleton
    fun provideContentDownloader(client: OkHttpClient): IContentDownloader = OkHttpContentDownloader(client)

}
