/*
 * Builds an IBglConfig from BglParams and an SdkConfigLoader, both supplied by providers, and
 * delegates construction to ArActivityModule2.provideBglConfig. get() resolves both inputs on
 * every call. The static provideBglConfig does the null check, so callers that already hold plain
 * instances can use it without the provider wrapper.
 */
package app.di2;

import com.jalvazo.common.internal.config.BglParams;
import com.jalvazo.common.internal.config.SdkConfigLoader;
import com.jalvazo.common.internal.vuforia.abs.IBglConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BglConfigFactory implements Factory<IBglConfig> {
  private final ArActivityModule2 module;

  private final Provider<BglParams> paramsProvider;

  private final Provider<SdkConfigLoader> loaderProvider;

  public BglConfigFactory(
      ArActivityModule2 module,
      Provider<BglParams> paramsProvider,
      Provider<SdkConfigLoader> loaderProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public IBglConfig get() {
    // Params are fetched before the loader, and both providers are asked on every call.
    return provideBglConfig(module, paramsProvider.get(), loaderProvider.get());
  }

  public static BglConfigFactory create(ArActivityModule2 module,
      Provider<BglParams> paramsProvider, Provider<SdkConfigLoader> loaderProvider) {
    return new BglConfigFactory(module, paramsProvider, loaderProvider);
  }

  public static IBglConfig provideBglConfig(ArActivityModule2 instance, BglParams params,
      SdkConfigLoader loader) {
    return Preconditions.checkNotNullFromProvides(instance.provideBglConfig(params, loader));
  }
}
