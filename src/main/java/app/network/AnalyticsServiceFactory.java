/*
 * Builds an AnalyticsService for injection. get() pulls a Retrofit from its provider and passes it
 * to ServiceModule.provideAnalyticsService, and a null result is rejected before it is returned.
 */
package app.network;

import com.jalvazo.common.internal.data.network.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnalyticsServiceFactory implements Factory<AnalyticsService> {
    private final ServiceModule servicesModule;
    private final Provider<Retrofit> retrofitProvider;

    public AnalyticsServiceFactory(ServiceModule servicesModule, Provider<Retrofit> retrofitProvider) {
        this.servicesModule = servicesModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AnalyticsService get() {
        // The Retrofit provider is asked again on every get(), so whether one Retrofit is shared
        // depends on how that provider is bound, not on this class.
        return proxyProvideAnalyticsService(this.servicesModule, this.retrofitProvider.get());
    }

    public static AnalyticsServiceFactory create(ServiceModule servicesModule, Provider<Retrofit> retrofitProvider) {
        return new AnalyticsServiceFactory(servicesModule, retrofitProvider);
    }

    public static AnalyticsService proxyProvideAnalyticsService(ServiceModule instance, Retrofit retrofit) {
        // Being static, it can be used with an already resolved Retrofit and no factory instance.
        // It throws NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(retrofit));
    }
}
