/*
 * Dagger factory that turns a BearJsonConfig into the ApplicationConfig through ConfigModule. The
 * JSON config is pulled from its provider on each get and passed with the module to the static
 * provideApplicationConfig, which returns the module's result after a null check.
 */
package com.teldator.common.di.modules;

import com.teldator.common.config.ApplicationConfig;
import com.teldator.common.data.entities.dto.BearJsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideApplicationConfigFactory
    implements Factory<ApplicationConfig> {
  private final ConfigModule module;

  private final Provider<BearJsonConfig> jsonConfigProvider;

  public ConfigModule_ProvideApplicationConfigFactory(
      ConfigModule module, Provider<BearJsonConfig> jsonConfigProvider) {
    this.module = module;
    this.jsonConfigProvider = jsonConfigProvider;
  }

  @Override
  public ApplicationConfig get() {
    // This class keeps no instance, so each get resolves the JSON config and calls the module
    // again.
    return provideApplicationConfig(module, jsonConfigProvider.get());
  }

  public static ConfigModule_ProvideApplicationConfigFactory create(
      ConfigModule module, Provider<BearJsonConfig> jsonConfigProvider) {
    return new ConfigModule_ProvideApplicationConfigFactory(module, jsonConfigProvider);
  }

  public static ApplicationConfig provideApplicationConfig(
      ConfigModule instance, BearJsonConfig jsonConfig) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationConfig(jsonConfig));
  }
}
