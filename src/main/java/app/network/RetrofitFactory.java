/*
 * Combines an OkHttpClient and a base HttpUrl into a Retrofit through
 * NetworkModule.provideRetrofit. Both inputs are resolved from their providers when get() runs,
 * and a null Retrofit is rejected.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule networkModule;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<HttpUrl> urlProvider;

    public RetrofitFactory(NetworkModule networkModule, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before the URL because Java evaluates arguments left to right.
        // The two are then combined by the module into a Retrofit.
        return proxyProvideRetrofit(this.networkModule, this.clientProvider.get(), this.urlProvider.get());
    }

    public static RetrofitFactory create(NetworkModule networkModule, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
        return new RetrofitFactory(networkModule, clientProvider, urlProvider);
    }

    public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient client, HttpUrl baseUrl) {
        // The client and baseUrl arguments follow provideRetrofit's parameter order. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, baseUrl));
    }
}
