/*
 * Builds app-wide singletons in a chain: the NewCrypt object goes into SdkConfigLoader together
 * with the Context, and the loader then yields the decrypted IJsonConfig.
 */
package app.di2

import android.content.Context
import com.teldator.common.config.NewCrypt
import com.jalvazo.common.internal.config.SdkConfigLoader
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.entities.dto.SdkJsonConfig
import com.jalvazo.common.internal.data.entities.rest.SdkRestJsonConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ConfigLoaderModule {
    /**
     * This single NewCrypt is the one passed to SdkConfigLoader.
     */
    @Singleton
    @Provides
    fun provideCrypt(): NewCrypt = NewCrypt

    @Singleton
    @Provides
    fun provideSdkConfigLoader(crypt: NewCrypt, context: Context): SdkConfigLoader = SdkConfigLoader(crypt, context)

    @Singleton
    @Provides
    fun provideJsonConfig(configLoader: SdkConfigLoader): IJsonConfig {
        // A null result from decryptCurrentConfig becomes a NullPointerException where IJsonConfig
        // is injected. A non-null result that is not an SdkJsonConfig fails the cast with a
        // ClassCastException.
        return configLoader.decryptCurrentConfig(SdkRestJsonConfig::class.java) as SdkJsonConfig?
            ?: throw NullPointerException("Provided secret key is wrong")
    }
}
