/*
 * Supplies the IFilePathManager that UtilsModule returns, with no inputs beyond the module. get()
 * uses the module stored at construction, and the static provideFilePathManager() takes one as an
 * argument. Both turn a null return into a NullPointerException and call the module anew each
 * time.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.utils.file.IFilePathManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideFilePathManagerFactory
    implements Factory<IFilePathManager> {
  private final UtilsModule module;

  public UtilsModule_ProvideFilePathManagerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IFilePathManager get() {
    return Preconditions.checkNotNullFromProvides(module.provideFilePathManager());
  }

  public static UtilsModule_ProvideFilePathManagerFactory create(UtilsModule module) {
    return new UtilsModule_ProvideFilePathManagerFactory(module);
  }

  public static IFilePathManager provideFilePathManager(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilePathManager());
  }
}
