package app.di2;

import android.content.Context;

import com.teldator.common.config.NewCrypt;
import com.jalvazo.common.internal.config.SdkConfigLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates an SdkConfigLoader from a NewCrypt and a Context, both taken from their providers on each
 * get(). The NewCrypt is obtained first.
 */
public final class SdkConfigLoaderFactory implements Factory<SdkConfigLoader> {
  /**
   * ConfigLoaderModule is the same module type that CryptFactory and JsonConfigFactory delegate
   * to.
   */
  private final ConfigLoaderModule module;

  /**
   * Source of the NewCrypt passed to the loader; its get() runs on every call to this factory's
   * get().
   */
  private final Provider<NewCrypt> cryptProvider;

  /**
   * Source of the Context, which is asked only after the crypt provider has returned.
   */
  private final Provider<Context> contextProvider;

  public SdkConfigLoaderFactory(
      ConfigLoaderModule module,
      Provider<NewCrypt> cryptProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cryptProvider = cryptProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkConfigLoader get() {
    return provideSdkConfigLoader(module, cryptProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks on the providers.
   */
  public static SdkConfigLoaderFactory create(ConfigLoaderModule module,
      Provider<NewCrypt> cryptProvider, Provider<Context> contextProvider) {
    return new SdkConfigLoaderFactory(module, cryptProvider, contextProvider);
  }

  public static SdkConfigLoader provideSdkConfigLoader(ConfigLoaderModule instance, NewCrypt crypt,
      Context context) {
    // The module builds the loader from the crypt and the context, and a null return raises
    // NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkConfigLoader(crypt, context));
  }
}
