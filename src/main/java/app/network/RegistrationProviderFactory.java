/*
 * Builds an IRegistrationProvider from four injected inputs: an Android Context, a
 * RegistrationService, DeviceInfo and the IJsonConfig. All four are passed to
 * RegistrationModule2.provideRegistrationProvider. Each input comes from its own provider and is
 * resolved on every get() call. The module's result is checked for null before it is returned.
 */
package app.network;

import android.content.Context;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.services.RegistrationService;
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider;
import com.jalvazo.common.internal.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationProviderFactory implements Factory<IRegistrationProvider> {
    /**
     * The module is held for the life of the factory. The four providers below are resolved only
     * when get() runs, not at construction.
     */
    private final RegistrationModule2 registrationModule;
    private final Provider<Context> contextProvider;
    private final Provider<RegistrationService> registrationServiceProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<IJsonConfig> configProvider;

    public RegistrationProviderFactory(RegistrationModule2 registrationModule, Provider<Context> contextProvider, Provider<RegistrationService> registrationServiceProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<IJsonConfig> configProvider) {
        this.registrationModule = registrationModule;
        this.contextProvider = contextProvider;
        this.registrationServiceProvider = registrationServiceProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.configProvider = configProvider;
    }

    @Override
    public IRegistrationProvider get() {
        // Arguments are evaluated left to right: context, service, device info, config. If any
        // provider throws, the later ones are not resolved and the module is not called.
        return proxyProvideRegistrationProvider(this.registrationModule, this.contextProvider.get(), this.registrationServiceProvider.get(), this.deviceInfoProvider.get(), this.configProvider.get());
    }

    public static RegistrationProviderFactory create(RegistrationModule2 registrationModule, Provider<Context> contextProvider, Provider<RegistrationService> registrationServiceProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<IJsonConfig> configProvider) {
        return new RegistrationProviderFactory(registrationModule, contextProvider, registrationServiceProvider, deviceInfoProvider, configProvider);
    }

    public static IRegistrationProvider proxyProvideRegistrationProvider(RegistrationModule2 instance, Context context, RegistrationService service, DeviceInfo deviceInfo, IJsonConfig config) {
        // The result is kept in a local only so the next line can null-check it.
        IRegistrationProvider registrationProvider = instance.provideRegistrationProvider(context, service, deviceInfo, config);
        // A null IRegistrationProvider throws NullPointerException here instead of being injected.
        return Preconditions.checkNotNullFromProvides(registrationProvider);
    }
}
