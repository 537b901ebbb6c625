package app.di2;

import com.teldator.common.config.NewCrypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NewCrypt from ConfigLoaderModule with no inputs. Each get() calls the module again.
 */
public final class CryptFactory implements Factory<NewCrypt> {
  private final ConfigLoaderModule module;

  public CryptFactory(ConfigLoaderModule module) {
    this.module = module;
  }

  @Override
  public NewCrypt get() {
    return provideCrypt(module);
  }

  public static CryptFactory create(ConfigLoaderModule module) {
    return new CryptFactory(module);
  }

  public static NewCrypt provideCrypt(ConfigLoaderModule instance) {
    // A null NewCrypt raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrypt());
  }
}
