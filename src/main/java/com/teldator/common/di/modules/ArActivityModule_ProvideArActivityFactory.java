/*
 * Dagger factory supplying the BearARActivity from ArActivityModule; each get asks the module
 * again through the static provideArActivity, which can also be called without a factory instance.
 */
package com.teldator.common.di.modules;

import com.teldator.common.ui.activities.main.BearARActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArActivityModule_ProvideArActivityFactory implements Factory<BearARActivity> {
  private final ArActivityModule module;

  public ArActivityModule_ProvideArActivityFactory(ArActivityModule module) {
    this.module = module;
  }

  @Override
  public BearARActivity get() {
    return provideArActivity(module);
  }

  public static ArActivityModule_ProvideArActivityFactory create(ArActivityModule module) {
    return new ArActivityModule_ProvideArActivityFactory(module);
  }

  public static BearARActivity provideArActivity(ArActivityModule module) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(module.provideArActivity());
  }
}
