/*
 * Builds the app-wide authentication stack: a TokenAuthManager, a Retrofit AuthService on its own
 * plain OkHttp client, and an AuthInterceptor that combines them with credentials from
 * IJsonConfig. The AuthService client carries only a logging interceptor, so calls to it never
 * pass through AuthInterceptor.
 */
package app.network

import android.content.Context

import auth.TokenAuthManager

import com.jalvazo.common.internal.config.abs.IAuthManager
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.jalvazo.common.internal.data.network.services.AuthService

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
class AuthModule {
    @Provides
    @Singleton
    fun provideAuthManager(context: Context): IAuthManager = TokenAuthManager(context)

    /**
     * The email, password and app ID are read from the config once, as constructor arguments, when
     * this singleton is first provided.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(authService: AuthService, config: IJsonConfig, authManager: IAuthManager)
            : AuthInterceptor =
            AuthInterceptor(authManager, authService,
                    config.appEmail, config.appPassword, config.appID)

    @Provides
    @Singleton
    fun provideAuthService(endpoint: HttpUrl): AuthService {
        // With no call adapter factory, AuthService methods are limited to Retrofit's built-in
        // return types such as Call.
        val adapter = Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                // request bodies carry credentials, so only request lines are logged
                .client(OkHttpClient()
                        .newBuilder()
                        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
                        .build())
                .build()

        return adapter.create(AuthService::class.java)
    }

    /**
     * If apiUrl is not a valid URL, toHttpUrlOrNull returns null and the !! throws on first
     * injection.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(config: IJsonConfig): HttpUrl = config.apiUrl.toHttpUrlOrNull()!!
}
