/*
 * Supplies the HistoryService that the module method named provideTimelineService builds from a
 * Retrofit instance. get() resolves Retrofit from its provider on each call and delegates to the
 * static helper, which calls the module.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.network.services.HistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideTimelineServiceFactory
    implements Factory<HistoryService> {
  private final ServicesModule module;

  private final Provider<Retrofit> adapterProvider;

  public ServicesModule_ProvideTimelineServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HistoryService get() {
    return provideTimelineService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideTimelineServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideTimelineServiceFactory(module, adapterProvider);
  }

  public static HistoryService provideTimelineService(
      ServicesModule instance, Retrofit adapter) {
    // A null from the module is turned into a NullPointerException by Dagger's check instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTimelineService(adapter));
  }
}
