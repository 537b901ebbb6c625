/*
 * Separate singleton Dagger graph that builds only the AuthInterceptor from context, config loader
 * and auth modules, apart from SdkAppComponent.
 */
package com.jalvazo.common.internal.di.components

import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import app.di2.ConfigLoaderModule
import app.di2.ContextModule2
import app.network.AuthModule
import dagger.Component
import javax.inject.Singleton

@Component(modules = [ContextModule2::class, ConfigLoaderModule::class, AuthModule::class])
@Singleton
interface SdkAuthComponent {
    val authInterceptor: AuthInterceptor
}
