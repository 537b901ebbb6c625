/*
 * Supplies a RegistrationService built by RegistrationModule2 from a Retrofit. get() resolves the
 * Retrofit from its provider on each call and passes it to provideRegistrationService.
 */
package app.network;

import com.jalvazo.common.internal.data.network.services.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegistrationServiceFactory implements Factory<RegistrationService> {
    private final RegistrationModule2 registrationModule;
    private final Provider<Retrofit> retrofitProvider;

    public RegistrationServiceFactory(RegistrationModule2 registrationModule, Provider<Retrofit> retrofitProvider) {
        this.registrationModule = registrationModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RegistrationService get() {
        // No RegistrationService is cached here, so each get() asks the module again with whatever
        // Retrofit the provider returns.
        return proxyProvideRegistrationService(this.registrationModule, this.retrofitProvider.get());
    }

    public static RegistrationServiceFactory create(RegistrationModule2 registrationModule, Provider<Retrofit> retrofitProvider) {
        return new RegistrationServiceFactory(registrationModule, retrofitProvider);
    }

    public static RegistrationService proxyProvideRegistrationService(RegistrationModule2 instance, Retrofit retrofit) {
        // Static so it can be called with a ready Retrofit and no factory instance. It throws
        // NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideRegistrationService(retrofit));
    }
}
