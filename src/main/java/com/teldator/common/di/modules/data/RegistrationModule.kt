/*
 * Supplies the registration network service, built from the shared Retrofit, and a single
 * BearRegistrationProvider built from the injected Context, which ProvidersModule and
 * FeaturedWebviewModule then pass to several providers.
 */
package com.teldator.common.di.modules.data

import android.content.Context
import com.jalvazo.common.internal.data.network.services.RegistrationService
import com.teldator.common.data.providers.BearRegistrationProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class RegistrationModule {

    @Provides
    @Singleton
    fun provideRegistrationService(adapter: Retrofit): RegistrationService =
        adapter.create(RegistrationService::class.java)

    @Provides
    @Singleton
    fun provideRegistrationProvider(context: Context): BearRegistrationProvider =
        BearRegistrationProvider(context)
}
