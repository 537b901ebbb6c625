package app.di2;

import com.jalvazo.common.internal.config.Crypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Crypt from ConfigLoaderModule with no inputs. Each get() calls the module again.
 */
public final class CryptFactory implements Factory<Crypt> {
  private final ConfigLoaderModule module;

  public CryptFactory(ConfigLoaderModule module) {
    this.module = module;
  }

  @Override
  public Crypt get() {
    return provideCrypt(module);
  }

  public static CryptFactory create(ConfigLoaderModule module) {
    return new CryptFactory(module);
  }

  public static Crypt provideCrypt(ConfigLoaderModule instance) {
    // A null Crypt raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrypt());
  }
}
