/*
 * Root singleton Dagger graph that exposes the config loader, system-app-info provider, content
 * downloader, file path manager and registration provider built from its six modules. It also
 * parents the per-activity AR graph.
 */
package com.jalvazo.common.internal.di.components

import com.jalvazo.common.internal.config.SdkConfigLoader
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider
import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.utils.network.IContentDownloader
import app.activity.ActivityModule
import app.di2.ConfigLoaderModule
import app.di2.ConfigModule2
import app.di2.ContextModule2
import app.network.NetworkModule
import app.network.RegistrationModule2
import app.network.SystemAppInfoModule
import di.utils.FileModule
import dagger.Component
import javax.inject.Singleton

@Component(modules = [ContextModule2::class, ConfigLoaderModule::class, NetworkModule::class, SystemAppInfoModule::class, FileModule::class, RegistrationModule2::class])
@Singleton
interface SdkAppComponent {
    val configLoader: SdkConfigLoader
    val systemAppProvider: ISystemAppInfoProvider
    val contentDownloader: IContentDownloader
    val filePathManager: IFilePathManager
    val registrationProvider: IRegistrationProvider

    /**
     * Each call builds a new SdkARActivityComponent from the given module instances; the
     * subcomponent's other modules are not passed here, so Dagger must be able to create them
     * itself.
     */
    fun provideARComponent(arActivityModule: ActivityModule, customConfigModule: ConfigModule2) : SdkARActivityComponent
}
