/*
 * Produces an HttpUrl from configuration. get() fetches the IJsonConfig from its provider and lets
 * AuthModule.provideBaseUrl derive the URL from it.
 */
package app.network;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class AuthBaseUrlFactory implements Factory<HttpUrl> {
    private final AuthModule authModule;
    private final Provider<IJsonConfig> configProvider;

    public AuthBaseUrlFactory(AuthModule authModule, Provider<IJsonConfig> configProvider) {
        this.authModule = authModule;
        this.configProvider = configProvider;
    }

    @Override
    public HttpUrl get() {
        return proxyProvideAuthUrl(this.authModule, this.configProvider.get());
    }

    public static AuthBaseUrlFactory create(AuthModule authModule, Provider<IJsonConfig> configProvider) {
        return new AuthBaseUrlFactory(authModule, configProvider);
    }

    /**
     * A null URL from the module fails here with NullPointerException, rather than later where the
     * URL is used.
     */
    public static HttpUrl proxyProvideAuthUrl(AuthModule instance, IJsonConfig config) {
        return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(config));
    }
}
