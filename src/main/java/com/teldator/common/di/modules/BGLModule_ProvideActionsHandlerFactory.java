/*
 * Dagger factory supplying an IActionsBridge that BGLModule builds from an IDataSender. The data
 * sender is resolved through its provider on each get, then passed with the module to the static
 * provideActionsHandler, which builds the bridge and checks it for null.
 */
package com.teldator.common.di.modules;

import com.jalvazo.common.internal.bridge.abs.IActionsBridge;
import com.jalvazo.common.internal.sharing.abs.IDataSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGLModule_ProvideActionsHandlerFactory implements Factory<IActionsBridge> {
  private final BGLModule module;

  private final Provider<IDataSender> dataSenderProvider;

  public BGLModule_ProvideActionsHandlerFactory(
      BGLModule module, Provider<IDataSender> dataSenderProvider) {
    this.module = module;
    this.dataSenderProvider = dataSenderProvider;
  }

  @Override
  public IActionsBridge get() {
    // The provider is asked only when an instance is requested, so the data sender is not resolved
    // at factory creation.
    return provideActionsHandler(module, dataSenderProvider.get());
  }

  public static BGLModule_ProvideActionsHandlerFactory create(
      BGLModule module, Provider<IDataSender> dataSenderProvider) {
    return new BGLModule_ProvideActionsHandlerFactory(module, dataSenderProvider);
  }

  public static IActionsBridge provideActionsHandler(BGLModule instance, IDataSender dataSender) {
    // A null bridge from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActionsHandler(dataSender));
  }
}
