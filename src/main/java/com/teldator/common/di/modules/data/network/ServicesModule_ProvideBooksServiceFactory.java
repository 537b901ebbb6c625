/*
 * Creates the BooksService from the shared Retrofit instance by delegating to ServicesModule. Its
 * requests go through the main OkHttpClient and the configured endpoint that Retrofit was built
 * with.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.network.services.BooksService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServicesModule_ProvideBooksServiceFactory implements Factory<BooksService> {
  private final ServicesModule module;

  /**
   * Resolved on every get(); any sharing of Retrofit depends on how the component scopes that
   * binding.
   */
  private final Provider<Retrofit> adapterProvider;

  public ServicesModule_ProvideBooksServiceFactory(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BooksService get() {
    return provideBooksService(module, adapterProvider.get());
  }

  public static ServicesModule_ProvideBooksServiceFactory create(
      ServicesModule module, Provider<Retrofit> adapterProvider) {
    return new ServicesModule_ProvideBooksServiceFactory(module, adapterProvider);
  }

  public static BooksService provideBooksService(ServicesModule instance, Retrofit retrofit) {
    // A null service throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBooksService(retrofit));
  }
}
