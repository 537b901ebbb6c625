/*
 * Provides the decrypted JSON configuration, and the ApplicationConfig built from it, as
 * application-wide singletons. provideJsonConfig decrypts the string given to the constructor,
 * falls back to the app's default config, and fails if neither yields a config. The IJsonConfig
 * binding and ApplicationConfig then reuse that single object, together with the build flags held
 * by the module.
 */
package com.teldator.common.di.modules

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.teldator.common.common.BearApplication
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.config.BearConfigLoader
import com.teldator.common.config.Homepage
import com.teldator.common.data.entities.dto.BearJsonConfig
import com.teldator.common.data.entities.rest.BearRestJsonConfig
import com.teldator.common.utils.extensions.reportToBearDeveloper

import dagger.Module
import dagger.Provides

import java.io.IOException

import javax.inject.Singleton

/**
 * The homepage default is read from BearApplication.appInfo when the module is constructed, not
 * when a config is first provided.
 */
@Module
open class ConfigModule(val encryptedConfig: String,
                   val isDev: Boolean, private val isQaBuild: Boolean, private val isEmulatorBuild: Boolean = false,
                   private val isIntroConfigEnabled: Boolean = true,
                   private val homepage: Homepage = Homepage.fromInt(BearApplication.appInfo.appHomepage.value),
                   private val isCookiesRequired: Boolean = false,
                   private val isAutoUpdateEnabled: Boolean = false) {

    @Provides @Singleton fun provideJsonConfig(): BearJsonConfig {

        var bearJsonConfig: BearJsonConfig? =
            BearConfigLoader.decryptConfig(encryptedConfig, isDev, BearRestJsonConfig::class.java) as BearJsonConfig?

        if (bearJsonConfig == null) {
            // Fallback: the app's default config string is decrypted with the same isDev flag and
            // class object.
            bearJsonConfig = BearConfigLoader.decryptConfig(
                BearApplication.get().appJsonConfig, isDev, BearRestJsonConfig::class.java
            ) as BearJsonConfig?

            IOException().reportToBearDeveloper("Provided config is wrong, appVersion: ${BearApplication.get().deviceInfo.appVersion} sharedPrefsConfig: ${BearApplication.get().sharedPrefConfig}, defaultConfig: ${BearApplication.get().appJsonConfig}")
            // The report above is sent whenever the first decryption fails, even if the fallback
            // works; a second null throws, so nothing that needs a config can be supplied.
            if (bearJsonConfig == null) {
                throw NullPointerException("Provided config is wrong")
            }
        }

        return bearJsonConfig
    }

    /**
     * Binds the same singleton object under its IJsonConfig interface, so the JSON is not
     * decrypted a second time.
     */
    @Provides @Singleton fun provideIJsonConfig(jsonConfig: BearJsonConfig): IJsonConfig = jsonConfig

    @Provides @Singleton fun provideApplicationConfig(jsonConfig: BearJsonConfig): ApplicationConfig =
        ApplicationConfig.Builder().fromJsonConfig(jsonConfig, isDev, isQaBuild, isEmulatorBuild, isIntroConfigEnabled,
            homepage, isAutoUpdateEnabled, isCookiesRequired)


}
