/*
 * Creates an AuthService from a base HttpUrl. get() takes the URL from the injected provider and
 * hands it to AuthModule.provideAuthService, and it throws if the module returns null.
 */
package app.network;

import com.jalvazo.common.internal.data.network.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class AuthServiceFactory implements Factory<AuthService> {
    private final AuthModule authModule;
    private final Provider<HttpUrl> urlProvider;

    public AuthServiceFactory(AuthModule authModule, Provider<HttpUrl> urlProvider) {
        this.authModule = authModule;
        this.urlProvider = urlProvider;
    }

    @Override
    public AuthService get() {
        // Which HttpUrl arrives here depends on the graph's binding for urlProvider, not on this
        // class.
        return proxyProvideAuthService(this.authModule, this.urlProvider.get());
    }

    public static AuthServiceFactory create(AuthModule authModule, Provider<HttpUrl> urlProvider) {
        return new AuthServiceFactory(authModule, urlProvider);
    }

    public static AuthService proxyProvideAuthService(AuthModule instance, HttpUrl baseUrl) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthService(baseUrl));
    }
}
