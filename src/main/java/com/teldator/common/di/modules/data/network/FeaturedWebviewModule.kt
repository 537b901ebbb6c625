/*
 * Provides the featured-webview repository, the provider and a service that has its own Retrofit
 * and OkHttpClient instead of the shared ones. The service reuses the base HttpUrl and AuthService
 * from ApiModule. It authenticates through a separate AuthInterceptor backed by
 * FeaturedWebviewAuthManager, using the user credentials and systemApp from ApplicationConfig, so
 * its auth state lives apart from the main client's IAuthManager. The provider gets this service,
 * the repository and the shared BearRegistrationProvider.
 */
package com.teldator.common.di.modules.data.network

import android.content.Context
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.jalvazo.common.internal.data.network.interceptors.HeaderInterceptor
import com.jalvazo.common.internal.data.network.services.AuthService
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.data.network.RxErrorHandlingCallAdapterFactory
import com.teldator.common.data.network.api.FeaturedWebviewAuthManager
import com.teldator.common.data.network.services.FeaturedWebviewService
import com.teldator.common.data.providers.BearRegistrationProvider
import com.teldator.common.data.providers.FeaturedWebviewProvider
import com.teldator.common.data.repositories.FeaturedWebviewRepository
import com.teldator.common.utils.analytics.AnalyticsInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class FeaturedWebviewModule {

    @Provides
    @Singleton
    fun provideFeaturedWebviewRepository(): FeaturedWebviewRepository =
        FeaturedWebviewRepository()

    @Provides
    @Singleton
    fun provideFeatureWebviewProvider(
        service: FeaturedWebviewService,
        repository: FeaturedWebviewRepository,
        registrationProvider: BearRegistrationProvider
    ): FeaturedWebviewProvider =
        FeaturedWebviewProvider(
            service,
            repository,
            registrationProvider
        )

    @Provides
    @Singleton
    fun provideFeaturedWebviewService(
        endpoint: HttpUrl,
        authService: AuthService,
        config: ApplicationConfig,
        context: Context,
        firebaseAnalytics: FirebaseAnalytics
    ): FeaturedWebviewService =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient().newBuilder()
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(AnalyticsInterceptor(firebaseAnalytics))
                    .addInterceptor(
                        HttpLoggingInterceptor().also {
                            // Unlike the main client, this client logs at BODY level whether or
                            // not isQaBuild is set. The logger sits before the AuthInterceptor,
                            // the same order as in the main client.
                            it.level = HttpLoggingInterceptor.Level.BODY
                        }
                    )
                    .addInterceptor(
                        AuthInterceptor(
                            FeaturedWebviewAuthManager(context),
                            authService,
                            config.user.email,
                            config.user.password,
                            config.systemApp
                        )
                    )
                    .build()
            ).build()
            .create(FeaturedWebviewService::class.java)
}
