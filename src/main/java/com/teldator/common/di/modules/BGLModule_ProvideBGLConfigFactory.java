/*
 * Dagger factory supplying an IBglConfig that BGLModule derives from the ApplicationConfig. On
 * each get the ApplicationConfig is taken from its provider and handed with the module to the
 * static provideBGLConfig, which returns the module's result after a null check.
 */
package com.teldator.common.di.modules;

import com.jalvazo.common.internal.vuforia.abs.IBglConfig;
import com.teldator.common.config.ApplicationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGLModule_ProvideBGLConfigFactory implements Factory<IBglConfig> {
  private final BGLModule module;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  public BGLModule_ProvideBGLConfigFactory(
      BGLModule module, Provider<ApplicationConfig> applicationConfigProvider) {
    this.module = module;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public IBglConfig get() {
    // The config is resolved only here, at request time, not when the factory is created.
    return provideBGLConfig(module, applicationConfigProvider.get());
  }

  public static BGLModule_ProvideBGLConfigFactory create(
      BGLModule module, Provider<ApplicationConfig> applicationConfigProvider) {
    return new BGLModule_ProvideBGLConfigFactory(module, applicationConfigProvider);
  }

  public static IBglConfig provideBGLConfig(
      BGLModule instance, ApplicationConfig applicationConfig) {
    // A null config from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBGLConfig(applicationConfig));
  }
}
