/*
 * Supplies the IBearFileUtils that UtilsModule creates without other dependencies. get() uses the
 * module fixed by the constructor or create(), and the static provideFileUtils() uses a module
 * passed in. Both call the module's provideFileUtils() and raise a NullPointerException if it
 * returns null.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.vuforia.abs.IBearFileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideFileUtilsFactory implements Factory<IBearFileUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideFileUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IBearFileUtils get() {
    return Preconditions.checkNotNullFromProvides(module.provideFileUtils());
  }

  public static UtilsModule_ProvideFileUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideFileUtilsFactory(module);
  }

  public static IBearFileUtils provideFileUtils(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUtils());
  }
}
