/*
 * Dagger factory supplying an IJsonConfig that ConfigModule builds from the BearJsonConfig; the
 * JSON config is resolved from its provider on each get, and the module's result is checked for
 * null before it is returned.
 */
package com.teldator.common.di.modules;

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.teldator.common.data.entities.dto.BearJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideIJsonConfigFactory implements Factory<IJsonConfig> {
  private final ConfigModule module;

  private final Provider<BearJsonConfig> jsonConfigProvider;

  public ConfigModule_ProvideIJsonConfigFactory(
      ConfigModule module, Provider<BearJsonConfig> jsonConfigProvider) {
    this.module = module;
    this.jsonConfigProvider = jsonConfigProvider;
  }

  @Override
  public IJsonConfig get() {
    // No value is cached here, so each get resolves the JSON config provider and calls the module
    // again.
    return provideIJsonConfig(module, jsonConfigProvider.get());
  }

  public static ConfigModule_ProvideIJsonConfigFactory create(
      ConfigModule module, Provider<BearJsonConfig> jsonConfigProvider) {
    return new ConfigModule_ProvideIJsonConfigFactory(module, jsonConfigProvider);
  }

  public static IJsonConfig provideIJsonConfig(
      ConfigModule instance, BearJsonConfig jsonConfig) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIJsonConfig(jsonConfig));
  }
}
