/*
 * Assembles BglParams from four inputs: an IFilePathManager, a TimerConfig, a ColorsConfig and a
 * ScreenConfig. Each is resolved from its provider and passed to ParamsModule.provideBglParams.
 * The static create simply calls the constructor with the same arguments. Each get() resolves all
 * four providers and calls the module once.
 */
package app.di2;

import com.jalvazo.common.internal.config.BglParams;
import com.jalvazo.common.internal.config.ColorsConfig;
import com.jalvazo.common.internal.config.ScreenConfig;
import com.jalvazo.common.internal.config.TimerConfig;
import com.jalvazo.common.internal.utils.file.IFilePathManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BglParamsFactory implements Factory<BglParams> {
  private final ParamsModule module;

  private final Provider<IFilePathManager> managerProvider;

  private final Provider<TimerConfig> timerConfigProvider;

  private final Provider<ColorsConfig> colorsConfigProvider;

  private final Provider<ScreenConfig> screenConfigProvider;

  public BglParamsFactory(
      ParamsModule module,
      Provider<IFilePathManager> managerProvider,
      Provider<TimerConfig> timerConfigProvider,
      Provider<ColorsConfig> colorsConfigProvider,
      Provider<ScreenConfig> screenConfigProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.timerConfigProvider = timerConfigProvider;
    this.colorsConfigProvider = colorsConfigProvider;
    this.screenConfigProvider = screenConfigProvider;
  }

  @Override
  public BglParams get() {
    // Providers are resolved strictly in parameter order: manager, timer, colors, screen. If one
    // throws, the later ones are never asked and the module is not called.
    return provideBglParams(module, managerProvider.get(), timerConfigProvider.get(), colorsConfigProvider.get(), screenConfigProvider.get());
  }

  public static BglParamsFactory create(ParamsModule module,
      Provider<IFilePathManager> managerProvider, Provider<TimerConfig> timerConfigProvider,
      Provider<ColorsConfig> colorsConfigProvider, Provider<ScreenConfig> screenConfigProvider) {
    return new BglParamsFactory(module, managerProvider, timerConfigProvider, colorsConfigProvider, screenConfigProvider);
  }

  public static BglParams provideBglParams(ParamsModule instance, IFilePathManager manager,
      TimerConfig timerConfig, ColorsConfig colorsConfig, ScreenConfig screenConfig) {
    // A null BglParams from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBglParams(manager, timerConfig, colorsConfig, screenConfig));
  }
}
