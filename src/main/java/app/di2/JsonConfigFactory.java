/*
 * Produces an IJsonConfig by taking an SdkConfigLoader from its provider and passing it to
 * ConfigLoaderModule.provideJsonConfig. The loader is resolved anew on every get(), so building
 * the config also triggers whatever work the loader's provider does.
 */
package app.di2;

import com.jalvazo.common.internal.config.SdkConfigLoader;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JsonConfigFactory implements Factory<IJsonConfig> {
  private final ConfigLoaderModule module;

  private final Provider<SdkConfigLoader> loaderProvider;

  public JsonConfigFactory(
      ConfigLoaderModule module,
      Provider<SdkConfigLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public IJsonConfig get() {
    return provideJsonConfig(module, loaderProvider.get());
  }

  public static JsonConfigFactory create(ConfigLoaderModule module,
      Provider<SdkConfigLoader> loaderProvider) {
    return new JsonConfigFactory(module, loaderProvider);
  }

  public static IJsonConfig provideJsonConfig(ConfigLoaderModule instance,
      SdkConfigLoader loader) {
    // A null config from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonConfig(loader));
  }
}
