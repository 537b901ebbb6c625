/*
 * Supplies an IAuthManager that AuthModule builds from an Android Context. The Context is taken
 * from the injected provider on each get() call.
 */
package app.network;

import android.content.Context;

import com.jalvazo.common.internal.config.abs.IAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<IAuthManager> {
    private final AuthModule authModule;
    private final Provider<Context> contextProvider;

    public AuthManagerFactory(AuthModule authModule, Provider<Context> contextProvider) {
        this.authModule = authModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public IAuthManager get() {
        return proxyProvideAuthManager(this.authModule, this.contextProvider.get());
    }

    public static AuthManagerFactory create(AuthModule authModule, Provider<Context> contextProvider) {
        return new AuthManagerFactory(authModule, contextProvider);
    }

    public static IAuthManager proxyProvideAuthManager(AuthModule instance, Context context) {
        // The module's result passes through checkNotNullFromProvides. A null IAuthManager
        // therefore throws NullPointerException at this point, not later where the manager is
        // used.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthManager(context));
    }
}
