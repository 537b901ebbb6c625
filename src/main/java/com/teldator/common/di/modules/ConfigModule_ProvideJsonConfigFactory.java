/*
 * Dagger factory supplying the BearJsonConfig from ConfigModule with no other dependencies; get
 * delegates to the static provideJsonConfig.
 */
package com.teldator.common.di.modules;

import com.teldator.common.data.entities.dto.BearJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideJsonConfigFactory implements Factory<BearJsonConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideJsonConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public BearJsonConfig get() {
    return provideJsonConfig(module);
  }

  public static ConfigModule_ProvideJsonConfigFactory create(ConfigModule module) {
    return new ConfigModule_ProvideJsonConfigFactory(module);
  }

  public static BearJsonConfig provideJsonConfig(ConfigModule instance) {
    // The module's result is checked, and a null raises a NullPointerException, so no consumer
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonConfig());
  }
}
