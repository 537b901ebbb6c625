/*
 * Derives an HttpUrl from the IJsonConfig through NetworkModule.provideBaseUrl. It has the same
 * shape as AuthBaseUrlFactory but calls a different module's method.
 */
package app.network;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class BaseUrlFactory implements Factory<HttpUrl> {
    private final NetworkModule networkModule;
    private final Provider<IJsonConfig> configProvider;

    public BaseUrlFactory(NetworkModule networkModule, Provider<IJsonConfig> configProvider) {
        this.networkModule = networkModule;
        this.configProvider = configProvider;
    }

    @Override
    public HttpUrl get() {
        // The config is fetched again on each call, so every get() asks the module to derive the
        // URL anew.
        return proxyProvideBaseUrl(this.networkModule, this.configProvider.get());
    }

    public static BaseUrlFactory create(NetworkModule networkModule, Provider<IJsonConfig> configProvider) {
        return new BaseUrlFactory(networkModule, configProvider);
    }

    public static HttpUrl proxyProvideBaseUrl(NetworkModule instance, IJsonConfig config) {
        // A null URL from NetworkModule throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(config));
    }
}
