/*
 * Dagger factory that supplies the IArFragmentsFactory built by ArFragmentsFactoryModule. The
 * instance made by create keeps the module, and each get routes through the static
 * provideArFragmentsFactory, which invokes the module method and checks its result.
 */
package com.teldator.common.di.modules;

import com.teldator.common.ui.fragments.abs.factory.IArFragmentsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArFragmentsFactoryModule_ProvideArFragmentsFactoryFactory
    implements Factory<IArFragmentsFactory> {
  private final ArFragmentsFactoryModule module;

  public ArFragmentsFactoryModule_ProvideArFragmentsFactoryFactory(
      ArFragmentsFactoryModule module) {
    this.module = module;
  }

  @Override
  public IArFragmentsFactory get() {
    return provideArFragmentsFactory(module);
  }

  public static ArFragmentsFactoryModule_ProvideArFragmentsFactoryFactory create(
      ArFragmentsFactoryModule module) {
    return new ArFragmentsFactoryModule_ProvideArFragmentsFactoryFactory(module);
  }

  public static IArFragmentsFactory provideArFragmentsFactory(ArFragmentsFactoryModule module) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideArFragmentsFactory());
  }
}
