/*
 * Dagger module that builds a network stack for tests against a local mock HTTP server instead of
 * a remote backend. A MockWebServer on port 8000, answered by MockDataDispatcher, supplies the
 * root URL that becomes the HttpUrl base for both Retrofit instances. The main OkHttpClient chains
 * header, body-logging and auth interceptors. The AuthService that the auth interceptor needs is
 * built on its own logging-only client. Every binding is a singleton, so one component shares a
 * single server, client and endpoint.
 */
package com.teldator.test.di.components

import android.content.Context
import com.jalvazo.common.internal.config.abs.IAuthManager
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.jalvazo.common.internal.data.network.interceptors.HeaderInterceptor
import com.jalvazo.common.internal.data.network.services.AuthService
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.data.network.RxErrorHandlingCallAdapterFactory
import com.teldator.common.data.network.api.AuthManager
import com.teldator.test.data.dispatchers.MockDataDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class TestApiModule {
    @Provides
    @Singleton
    fun provideMockServer(): MockWebServer {
        // Both vars are written inside the worker thread; after join the caller reads them, so a
        // failure on that thread is rethrown here instead of being lost.
        var server: MockWebServer? = null
        var error: Throwable? = null
        // The server is created and started off the calling thread
        Thread {
            try {
                server = MockWebServer()
                server?.dispatcher = MockDataDispatcher()
                // The port is fixed, so if 8000 is already bound, start throws and the error is
                // rethrown below.
                server?.start(8000)
            } catch (e: Throwable) {
                error = e
            }
        }.apply { start() }.join()
        error?.let { throw it }
        // Not null here: the thread either assigned the server or recorded an error, which was
        // thrown above.
        return server!!
    }

    @Provides
    @Singleton
    fun provideAuthManager(context: Context): IAuthManager {
        return AuthManager(context)
    }

    @Provides
    @Singleton
    fun provideAuthInterceptor(authService: AuthService, config: ApplicationConfig, authManager: IAuthManager): AuthInterceptor {
        // Login credentials and the system-app value come from config.user and config.systemApp,
        // not from the mock server.
        return AuthInterceptor(authManager, authService, config.user.email, config.user.password, config.systemApp)
    }

    @Provides
    @Singleton
    fun provideClient(authInterceptor: AuthInterceptor): OkHttpClient {
        // Application interceptors run in the order added, so the logger sees the
        // HeaderInterceptor's changes but not those made by the AuthInterceptor.
        return OkHttpClient()
                .newBuilder()
                .addInterceptor(HeaderInterceptor())
                .run {
                    addInterceptor(
                            HttpLoggingInterceptor().apply {
                                level(HttpLoggingInterceptor.Level.BODY)
                            }
                    )
                }
                .addInterceptor(authInterceptor)
                .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, endpoint: HttpUrl): Retrofit {
        return Retrofit.Builder()
                .baseUrl(endpoint)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }

    @Provides
    @Singleton
    fun provideEndPoint(mockWebServer: MockWebServer): HttpUrl {
        // Assigned only inside the thread; if url() throws there, the value stays uninitialised
        // and reading it below throws.
        lateinit var url: HttpUrl
        // The URL is resolved off the calling thread
        Thread {
            url = mockWebServer.url("/")
        }.apply { start() }.join()
        return url
    }

    @Provides
    @Singleton
    fun provideAuthService(endpoint: HttpUrl): AuthService {
        // A separate client is used because AuthInterceptor depends on AuthService, so routing
        // auth calls through the main client would make that dependency circular.
        val retrofit = Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient().newBuilder().run {
                    addInterceptor(
                            HttpLoggingInterceptor().apply {
                                level(HttpLoggingInterceptor.Level.BODY)
                            }
                    )
                }.build())
                .build()
        return retrofit.create(AuthService::class.java)
    }
}
