/*
 * Assembles an AuthInterceptor from three dependencies: an AuthService, the IJsonConfig and an
 * IAuthManager. Each comes from its own provider and is passed to
 * AuthModule.provideAuthInterceptor. get() resolves all three on every call, and the static proxy
 * method applies the null check to the module's result.
 */
package app.network;

import com.jalvazo.common.internal.config.abs.IAuthManager;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;
import com.jalvazo.common.internal.data.network.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
    private final AuthModule authModule;
    private final Provider<AuthService> authServiceProvider;
    private final Provider<IJsonConfig> configProvider;
    private final Provider<IAuthManager> authManagerProvider;

    public AuthInterceptorFactory(AuthModule authModule, Provider<AuthService> authServiceProvider, Provider<IJsonConfig> configProvider, Provider<IAuthManager> authManagerProvider) {
        this.authModule = authModule;
        this.authServiceProvider = authServiceProvider;
        this.configProvider = configProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public AuthInterceptor get() {
        // Java evaluates these arguments left to right: service, then config, then auth manager.
        // If any provider throws, the module is never called and no interceptor is built.
        return proxyProvideAuthInterceptor(this.authModule, this.authServiceProvider.get(), this.configProvider.get(), this.authManagerProvider.get());
    }

    public static AuthInterceptorFactory create(AuthModule authModule, Provider<AuthService> authServiceProvider, Provider<IJsonConfig> configProvider, Provider<IAuthManager> authManagerProvider) {
        return new AuthInterceptorFactory(authModule, authServiceProvider, configProvider, authManagerProvider);
    }

    public static AuthInterceptor proxyProvideAuthInterceptor(AuthModule instance, AuthService authService, IJsonConfig config, IAuthManager authManager) {
        // The arguments are passed in the order of provideAuthInterceptor's parameters. A null
        // interceptor from the module raises NullPointerException here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(authService, config, authManager));
    }
}
