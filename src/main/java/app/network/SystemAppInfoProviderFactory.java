/*
 * Builds an ISystemAppInfoProvider from a SystemAppInfoService and the IJsonConfig via
 * SystemAppInfoModule.provideSystemAppInfoProvider. Both inputs come from providers resolved on
 * every get() call, and the module's result is null-checked before it is returned.
 */
package app.network;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.services.SystemAppInfoService;
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemAppInfoProviderFactory implements Factory<ISystemAppInfoProvider> {
    private final SystemAppInfoModule systemInfoModule;
    private final Provider<SystemAppInfoService> systemAppInfoServiceProvider;
    private final Provider<IJsonConfig> configProvider;

    public SystemAppInfoProviderFactory(SystemAppInfoModule systemInfoModule, Provider<SystemAppInfoService> systemAppInfoServiceProvider, Provider<IJsonConfig> configProvider) {
        this.systemInfoModule = systemInfoModule;
        this.systemAppInfoServiceProvider = systemAppInfoServiceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public ISystemAppInfoProvider get() {
        // The service is resolved before the config. If the service provider throws, the config is
        // never fetched and the module is not called.
        return proxyProvideSystemAppInfoProvider(this.systemInfoModule, this.systemAppInfoServiceProvider.get(), this.configProvider.get());
    }

    public static SystemAppInfoProviderFactory create(SystemAppInfoModule systemInfoModule, Provider<SystemAppInfoService> systemAppInfoServiceProvider, Provider<IJsonConfig> configProvider) {
        return new SystemAppInfoProviderFactory(systemInfoModule, systemAppInfoServiceProvider, configProvider);
    }

    public static ISystemAppInfoProvider proxyProvideSystemAppInfoProvider(SystemAppInfoModule instance, SystemAppInfoService systemAppInfoService, IJsonConfig config) {
        // The result is stored in a local only to be checked on the next line. A null provider
        // from the module throws NullPointerException instead of being injected.
        ISystemAppInfoProvider systemAppInfoProvider = instance.provideSystemAppInfoProvider(systemAppInfoService, config);
        return Preconditions.checkNotNullFromProvides(systemAppInfoProvider);
    }
}
