/*
 * Assembles a MarkerProvider from a CommonMarkersService, a MarkerRepository and DeviceInfo
 * through ProvidersModule.provideMarkerProvider. Unlike the book, history and notifications
 * factories, it takes DeviceInfo instead of BearRegistrationProvider. Each get() resolves service,
 * repository and device info in that order, then null-checks the module's result.
 */
package com.teldator.common.di.modules.data;

import com.jalvazo.common.internal.utils.DeviceInfo;
import com.teldator.common.data.network.services.CommonMarkersService;
import com.teldator.common.data.providers.MarkerProvider;
import com.teldator.common.data.repositories.MarkerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidersModule_ProvideMarkerProviderFactory implements Factory<MarkerProvider> {
  private final ProvidersModule module;

  private final Provider<CommonMarkersService> serviceProvider;

  private final Provider<MarkerRepository> repositoryProvider;

  /**
   * DeviceInfo of the kind produced by ContextModule.provideDeviceInfo; resolved lazily, only when
   * a marker provider is requested.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ProvidersModule_ProvideMarkerProviderFactory(ProvidersModule module,
      Provider<CommonMarkersService> serviceProvider, Provider<MarkerRepository> repositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MarkerProvider get() {
    // Each dependency provider runs once per call, left to right, before the module method builds
    // a new MarkerProvider.
    return provideMarkerProvider(module, serviceProvider.get(), repositoryProvider.get(), deviceInfoProvider.get());
  }

  public static ProvidersModule_ProvideMarkerProviderFactory create(ProvidersModule module,
      Provider<CommonMarkersService> serviceProvider,
      Provider<MarkerRepository> repositoryProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new ProvidersModule_ProvideMarkerProviderFactory(module, serviceProvider, repositoryProvider, deviceInfoProvider);
  }

  public static MarkerProvider provideMarkerProvider(ProvidersModule instance,
      CommonMarkersService service, MarkerRepository repository, DeviceInfo deviceInfo) {
    // Throws NullPointerException if provideMarkerProvider returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkerProvider(service, repository, deviceInfo));
  }
}
