/*
 * Supplies TimerConfig by calling ConfigModule2.provideTimerConfig with no inputs. It follows the
 * same pattern as ColorsConfigFactory on the same module type: the module is called again on each
 * get(), and a null result becomes a NullPointerException.
 */
package app.di2;

import com.jalvazo.common.internal.config.TimerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerConfigFactory implements Factory<TimerConfig> {
  private final ConfigModule2 module;

  public TimerConfigFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public TimerConfig get() {
    return provideTimerConfig(module);
  }

  public static TimerConfigFactory create(ConfigModule2 module) {
    return new TimerConfigFactory(module);
  }

  public static TimerConfig provideTimerConfig(ConfigModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimerConfig());
  }
}
