/*
 * Builds the main networking stack. The auth manager and the AuthInterceptor feed an OkHttpClient,
 * which, together with the base HttpUrl from ApplicationConfig, forms the shared Retrofit used by
 * ServicesModule and RegistrationModule. A separate Retrofit builds AuthService, which
 * AuthInterceptor itself depends on. Dagger builds each object only after its inputs exist: the
 * endpoint first, then AuthService, then the interceptor, the client and the main Retrofit.
 */
package com.teldator.common.di.modules.data.network

import android.content.Context
import com.jalvazo.common.internal.config.abs.IAuthManager
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.jalvazo.common.internal.data.network.interceptors.HeaderInterceptor
import com.jalvazo.common.internal.data.network.services.AuthService
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.data.network.RxErrorHandlingCallAdapterFactory
import com.teldator.common.data.network.api.AuthManager
import com.teldator.common.utils.analytics.AnalyticsInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideAuthManager(context: Context): IAuthManager =
        AuthManager(context)

    /**
     * The credentials and app ID come from IJsonConfig, not ApplicationConfig, and are read once
     * here. The interceptor keeps the values it was given when it was built.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(
        authService: AuthService,
        config: IJsonConfig,
        authManager: IAuthManager
    ): AuthInterceptor =
        AuthInterceptor(
            authManager,
            authService,
            config.appEmail,
            config.appPassword,
            config.appID
        )

    /**
     * OkHttp runs interceptors in the order they are added: HeaderInterceptor, then
     * AnalyticsInterceptor, then logging (QA builds only), then authInterceptor. Responses pass
     * back in reverse order, so the logger sees each request before authInterceptor handles it.
     */
    @Provides
    @Singleton
    fun provideMainClient(
        authInterceptor: AuthInterceptor,
        config: ApplicationConfig,
        firebaseAnalytics: FirebaseAnalytics
    ): OkHttpClient =
        if (config.isQaBuild) {
            OkHttpClient().newBuilder()
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(AnalyticsInterceptor(firebaseAnalytics))
                .addInterceptor(
                    HttpLoggingInterceptor().also {
                        // At BODY level the logger writes full request and response headers and
                        // bodies, and this client only adds the logger when isQaBuild is true.
                        it.level = HttpLoggingInterceptor.Level.BODY
                    }
                )
                .addInterceptor(authInterceptor)
                .build()
        } else {
            OkHttpClient().newBuilder()
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(AnalyticsInterceptor(firebaseAnalytics))
                .addInterceptor(authInterceptor)
                .build()
        }

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        endpoint: HttpUrl
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(endpoint)
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    /**
     * toHttpUrlOrNull returns null for a malformed or non-http(s) URL. The !! then throws a
     * NullPointerException the first time anything that needs HttpUrl is resolved.
     */
    @Provides
    @Singleton
    fun provideEndPoint(config: ApplicationConfig): HttpUrl =
        config.apiUrl.url.toHttpUrlOrNull()!!

    /**
     * AuthService gets its own client without authInterceptor because AuthInterceptor depends on
     * AuthService. Building AuthService from the main Retrofit would form a dependency cycle that
     * Dagger rejects. This Retrofit also leaves out RxErrorHandlingCallAdapterFactory, so
     * AuthService calls use Retrofit's default call handling.
     */
    @Singleton
    @Provides
    fun provideAuthService(
        endpoint: HttpUrl,
        firebaseAnalytics: FirebaseAnalytics
    ) = Retrofit.Builder()
        .baseUrl(endpoint)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient().newBuilder()
                .addInterceptor(AnalyticsInterceptor(firebaseAnalytics))
                .addInterceptor(HttpLoggingInterceptor().also {
                    // At NONE level this logging interceptor writes nothing, so auth requests are
                    // not logged.
                    it.level = HttpLoggingInterceptor.Level.NONE
                })
                .build()
        )
        .build()
        .create(AuthService::class.java)
}
