/*
 * Supplies a MarkerProvider2 built by DataProviderModule.provideDataProvider from a MarkersService
 * and DeviceInfo. Each get() resolves both from their providers, hands them to the module and
 * rejects a null result. The product type is MarkerProvider2 even though the class and module
 * method carry the DataProvider name.
 */
package app.providers;

import com.jalvazo.common.internal.data.network.services.MarkersService;
import com.jalvazo.common.internal.data.providers.MarkerProvider2;
import com.jalvazo.common.internal.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataProviderFactory implements Factory<MarkerProvider2> {
    private final DataProviderModule providersModule;
    private final Provider<MarkersService> markersServiceProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public DataProviderFactory(DataProviderModule providersModule, Provider<MarkersService> markersServiceProvider, Provider<DeviceInfo> deviceInfoProvider) {
        this.providersModule = providersModule;
        this.markersServiceProvider = markersServiceProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public MarkerProvider2 get() {
        // The MarkersService is resolved before DeviceInfo. If its provider throws, DeviceInfo is
        // not requested and nothing is built.
        return proxyProvideDataProvider(this.providersModule, this.markersServiceProvider.get(), this.deviceInfoProvider.get());
    }

    public static DataProviderFactory create(DataProviderModule providersModule, Provider<MarkersService> markersServiceProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new DataProviderFactory(providersModule, markersServiceProvider, deviceInfoProvider);
    }

    public static MarkerProvider2 proxyProvideDataProvider(DataProviderModule instance, MarkersService markersService, DeviceInfo deviceInfo) {
        // The arguments follow provideDataProvider's parameter order. A null MarkerProvider2 from
        // the module throws NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideDataProvider(markersService, deviceInfo));
    }
}
