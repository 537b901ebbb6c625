/*
 * Supplies a MarkersService for injection. get() resolves a Retrofit and passes it to
 * ServiceModule.provideMarkersService, then rejects a null result.
 */
package app.network;

import com.jalvazo.common.internal.data.network.services.MarkersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarkersServiceFactory implements Factory<MarkersService> {
    private final ServiceModule servicesModule;
    private final Provider<Retrofit> retrofitProvider;

    public MarkersServiceFactory(ServiceModule servicesModule, Provider<Retrofit> retrofitProvider) {
        this.servicesModule = servicesModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarkersService get() {
        // A Retrofit is obtained from the provider on every call. This class keeps no
        // MarkersService between calls.
        return proxyProvideMarkersService(this.servicesModule, this.retrofitProvider.get());
    }

    public static MarkersServiceFactory create(ServiceModule servicesModule, Provider<Retrofit> retrofitProvider) {
        return new MarkersServiceFactory(servicesModule, retrofitProvider);
    }

    public static MarkersService proxyProvideMarkersService(ServiceModule instance, Retrofit retrofit) {
        // Usable without a factory instance when a Retrofit is already at hand. It throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMarkersService(retrofit));
    }
}
