/*
 * Dagger factory supplying an IArStateHandler that BGLModule builds around an
 * IBearScanResultHandler. Holding a Provider rather than the handler defers resolving the scan
 * result handler until get runs. The static provideArStateHandler then calls the module and
 * rejects a null result.
 */
package com.teldator.common.di.modules;

import com.jalvazo.common.internal.scanning.IArStateHandler;
import com.teldator.common.vuforia.abs.IBearScanResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGLModule_ProvideArStateHandlerFactory implements Factory<IArStateHandler> {
  private final BGLModule module;

  private final Provider<IBearScanResultHandler> scanResultHandlerProvider;

  public BGLModule_ProvideArStateHandlerFactory(
      BGLModule module, Provider<IBearScanResultHandler> scanResultHandlerProvider) {
    this.module = module;
    this.scanResultHandlerProvider = scanResultHandlerProvider;
  }

  @Override
  public IArStateHandler get() {
    // Whether the handler passed here is shared with other consumers depends on how its provider
    // is scoped, not on this factory.
    return provideArStateHandler(module, scanResultHandlerProvider.get());
  }

  public static BGLModule_ProvideArStateHandlerFactory create(
      BGLModule module, Provider<IBearScanResultHandler> scanResultHandlerProvider) {
    return new BGLModule_ProvideArStateHandlerFactory(module, scanResultHandlerProvider);
  }

  public static IArStateHandler provideArStateHandler(
      BGLModule instance, IBearScanResultHandler scanResultHandler) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideArStateHandler(scanResultHandler));
  }
}
