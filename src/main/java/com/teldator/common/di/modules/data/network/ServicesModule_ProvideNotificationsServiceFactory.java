/*
 * Yields a NotificationsService for injection: get() fetches Retrofit from the stored provider and
 * passes it, with the stored ServicesModule, to provideNotificationsService, which calls the
 * module and refuses a null result. Both fields are final, so one factory keeps using the same
 * module and provider.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.network.services.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideNotificationsServiceFactory
    implements Factory<NotificationsService> {
  private final ServicesModule module;

  private final Provider<Retrofit> adapterProvider;

  /**
   * The arguments are stored without checks; a null module or provider shows up only when get()
   * runs.
   */
  public ServicesModule_ProvideNotificationsServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NotificationsService get() {
    return provideNotificationsService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideNotificationsServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideNotificationsServiceFactory(module, adapterProvider);
  }

  public static NotificationsService provideNotificationsService(
      ServicesModule instance, Retrofit adapter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationsService(adapter));
  }
}
