/*
 * Binds one AR activity, passed in at construction, into the AR activity scope as its concrete
 * type, as Activity and through its assets.
 */
package com.teldator.common.di.modules

import android.app.Activity
import android.content.res.AssetManager

import com.teldator.common.di.scopes.BearArActivityScope
import com.teldator.common.ui.activities.main.BearARActivity

import dagger.Module
import dagger.Provides

@Module
open class ArActivityModule(private val activity: BearARActivity) {

    @BearArActivityScope @Provides fun provideArActivity(): BearARActivity = activity
    /**
     * Same object as above, bound under the base Activity type.
     */
    @BearArActivityScope @Provides fun provideActivity(): Activity = activity

    /**
     * Provide activity assets
     *
     * @return [AssetManager] Android assets utility
     */
    @BearArActivityScope @Provides fun provideAssetManager(): AssetManager = activity.assets


}
