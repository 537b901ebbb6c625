/*
 * Supplies a SystemAppInfoService built by SystemAppInfoModule from a Retrofit. get() resolves the
 * Retrofit from its provider and passes it to provideSystemAppInfoService, and it rejects a null
 * result.
 */
package app.network;

import com.jalvazo.common.internal.data.network.services.SystemAppInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SystemAppInfoServiceFactory implements Factory<SystemAppInfoService> {
    private final SystemAppInfoModule systemInfoModule;
    private final Provider<Retrofit> retrofitProvider;

    public SystemAppInfoServiceFactory(SystemAppInfoModule systemInfoModule, Provider<Retrofit> retrofitProvider) {
        this.systemInfoModule = systemInfoModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SystemAppInfoService get() {
        // The Retrofit is requested again on every call, and this factory keeps no
        // SystemAppInfoService of its own.
        return proxyProvideSystemAppInfoService(this.systemInfoModule, this.retrofitProvider.get());
    }

    public static SystemAppInfoServiceFactory create(SystemAppInfoModule systemInfoModule, Provider<Retrofit> retrofitProvider) {
        return new SystemAppInfoServiceFactory(systemInfoModule, retrofitProvider);
    }

    public static SystemAppInfoService proxyProvideSystemAppInfoService(SystemAppInfoModule instance, Retrofit retrofit) {
        // Static so it can be called with a resolved Retrofit and no factory instance. It throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSystemAppInfoService(retrofit));
    }
}
