/*
 * Supplies an IContentDownloader that UtilsModule builds on top of an OkHttpClient. get() resolves
 * the client through the provider passed at construction, hands it to the module and rejects a
 * null downloader with a NullPointerException. The static provideContentDownloader() takes the
 * client directly.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.utils.network.IContentDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UtilsModule_ProvideContentDownloaderFactory
    implements Factory<IContentDownloader> {
  private final UtilsModule module;

  private final Provider<OkHttpClient> clientProvider;

  public UtilsModule_ProvideContentDownloaderFactory(
      UtilsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IContentDownloader get() {
    // The client is looked up on each call; whether the same OkHttpClient comes back depends on
    // how that provider is bound.
    return Preconditions.checkNotNullFromProvides(
        module.provideContentDownloader(clientProvider.get()));
  }

  public static UtilsModule_ProvideContentDownloaderFactory create(
      UtilsModule module, Provider<OkHttpClient> clientProvider) {
    return new UtilsModule_ProvideContentDownloaderFactory(module, clientProvider);
  }

  public static IContentDownloader provideContentDownloader(
      UtilsModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentDownloader(client));
  }
}
