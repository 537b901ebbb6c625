/*
 * Exposes one ArActivity to Dagger under both the Activity and ArActivity keys, plus its
 * AssetManager, each cached once per ArActivityScope component built with that activity.
 */
package app.activity

import android.app.Activity
import android.content.res.AssetManager

import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.sdk.ui.activities.main.ArActivity

import dagger.Module
import dagger.Provides

@Module
class ActivityModule(private val activity: ArActivity) {
    @Provides
    @ArActivityScope
    fun provideActivity(): Activity = activity

    @Provides
    @ArActivityScope
    fun provideArActivity(): ArActivity = activity

    @Provides
    @ArActivityScope
    fun provideAssetManager(): AssetManager = activity.assets
}
