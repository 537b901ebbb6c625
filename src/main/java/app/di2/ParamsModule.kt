/*
 * Assembles the activity-scoped BglParams from the timer and colors configs, an IFilePathManager,
 * and a ScreenConfig built here from the Context with ScreenConfig.default. The result feeds
 * provideBglConfig in ArActivityModule2.
 */
package app.di2

import android.content.Context
import com.jalvazo.common.internal.config.BglParams
import com.jalvazo.common.internal.config.ColorsConfig
import com.jalvazo.common.internal.config.ScreenConfig
import com.jalvazo.common.internal.config.TimerConfig
import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.utils.file.IFilePathManager

import dagger.Module
import dagger.Provides

@Module
class ParamsModule {
    /**
     * Parameter order differs from the BglParams constructor, which takes the file path manager
     * last.
     */
    @ArActivityScope
    @Provides
    fun provideBglParams(
        filePathManager: IFilePathManager,
        timerConfig: TimerConfig,
        colorsConfig: ColorsConfig,
        screenConfig: ScreenConfig
    ): BglParams =
        BglParams(timerConfig, colorsConfig, screenConfig, filePathManager)

    @ArActivityScope
    @Provides
    fun provideScreenConfig(context: Context): ScreenConfig = ScreenConfig.default(context)
}
