/*
 * Builds the singleton OkHttpClient and Retrofit that other modules use to create API services.
 * The AuthInterceptor is passed to the constructor, so it must exist before this module is
 * instantiated. Every request runs HeaderInterceptor first, then AuthInterceptor, because OkHttp
 * applies interceptors in the order they were added.
 */
package app.network

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.jalvazo.common.internal.data.network.interceptors.HeaderInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(private val authInterceptor: AuthInterceptor) {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient =
            OkHttpClient()
                    .newBuilder()
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(authInterceptor)
                    .build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, endpoint: HttpUrl): Retrofit =
            Retrofit.Builder()
                    .baseUrl(endpoint)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()

    @Provides
    @Singleton
    fun provideBaseUrl(config: IJsonConfig): HttpUrl = config.apiUrl.toHttpUrlOrNull()!!
}
