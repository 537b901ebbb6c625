/*
 * Dagger factory supplying the IBearScanResultHandler from BGLModule with no other dependencies;
 * get and the static provideScanResultsHandler both end in the module call and a null check.
 */
package com.teldator.common.di.modules;

import com.teldator.common.vuforia.abs.IBearScanResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BGLModule_ProvideScanResultsHandlerFactory
    implements Factory<IBearScanResultHandler> {
  private final BGLModule module;

  public BGLModule_ProvideScanResultsHandlerFactory(BGLModule module) {
    this.module = module;
  }

  @Override
  public IBearScanResultHandler get() {
    return provideScanResultsHandler(module);
  }

  public static BGLModule_ProvideScanResultsHandlerFactory create(BGLModule module) {
    return new BGLModule_ProvideScanResultsHandlerFactory(module);
  }

  public static IBearScanResultHandler provideScanResultsHandler(BGLModule instance) {
    // A null handler from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanResultsHandler());
  }
}
