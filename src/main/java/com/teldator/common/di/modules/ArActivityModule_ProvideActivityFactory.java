/*
 * Dagger factory that supplies the Activity held by ArActivityModule: get delegates to the static
 * provideActivity, which calls the module and rejects a null result.
 */
package com.teldator.common.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ArActivityModule module;

  public ArActivityModule_ProvideActivityFactory(ArActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ArActivityModule_ProvideActivityFactory create(ArActivityModule module) {
    return new ArActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ArActivityModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }
}
