/*
 * Supplies an IContentDownloader to the dependency graph by passing an OkHttpClient from
 * clientProvider to FileModule.provideContentDownloader. The graph builds the factory with create.
 * get resolves the client and delegates to the static provideContentDownloader, which callers can
 * also use directly.
 */
package utils;

import com.jalvazo.common.internal.utils.network.IContentDownloader;
import di.utils.FileModule;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields IContentDownloader from FileModule. Each get() asks the providers again.
 */
public final class ContentDownloaderFactory implements Factory<IContentDownloader> {
  private final FileModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ContentDownloaderFactory(FileModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IContentDownloader get() {
    return provideContentDownloader(module, clientProvider.get());
  }

  public static ContentDownloaderFactory create(FileModule module, Provider<OkHttpClient> clientProvider) {
    return new ContentDownloaderFactory(module, clientProvider);
  }

  public static IContentDownloader provideContentDownloader(FileModule instance, OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDownloader(client));
  }
}
