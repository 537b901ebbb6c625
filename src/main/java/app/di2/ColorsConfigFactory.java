/*
 * Supplies ColorsConfig by calling ConfigModule2.provideColorsConfig with no inputs. Every get()
 * calls the module again, and the static provideColorsConfig turns a null result into a
 * NullPointerException.
 */
package app.di2;

import com.jalvazo.common.internal.config.ColorsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColorsConfigFactory implements Factory<ColorsConfig> {
  private final ConfigModule2 module;

  public ColorsConfigFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public ColorsConfig get() {
    return provideColorsConfig(module);
  }

  public static ColorsConfigFactory create(ConfigModule2 module) {
    return new ColorsConfigFactory(module);
  }

  public static ColorsConfig provideColorsConfig(ConfigModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideColorsConfig());
  }
}
