/*
 * Exposes the TimerConfig and ColorsConfig given to its constructor, so whoever creates the
 * component chooses them. ParamsModule takes both when it builds BglParams.
 */
package app.di2

import com.jalvazo.common.internal.config.ColorsConfig
import com.jalvazo.common.internal.config.TimerConfig
import com.jalvazo.common.internal.di.scopes.ArActivityScope

import dagger.Module
import dagger.Provides

@Module
class ConfigModule2(private val timerConfig: TimerConfig, private val colorsConfig: ColorsConfig) {
    @ArActivityScope
    @Provides
    fun provideColorsConfig(): ColorsConfig = colorsConfig

    @ArActivityScope
    @Provides
    fun provideTimerConfig(): TimerConfig = timerConfig
}
