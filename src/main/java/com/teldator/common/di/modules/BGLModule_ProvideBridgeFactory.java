/*
 * Dagger factory that supplies the IBridge BGLModule assembles from four dependencies: a marker
 * parser, a tracker, a data sender and a scan result handler. Each dependency is held as a
 * Provider and resolved in get, in the order the module method takes them. The static
 * provideBridge then calls the module and rejects a null result. create and the constructor take
 * the same five arguments in the same order.
 */
package com.teldator.common.di.modules;

import com.jalvazo.common.internal.bridge.abs.IBridge;
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker;
import com.teldator.common.sharing.ICommonDataSender;
import com.teldator.common.utils.parsers.ICommonMarkerParser;
import com.teldator.common.vuforia.abs.IBearScanResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGLModule_ProvideBridgeFactory implements Factory<IBridge> {
  private final BGLModule module;

  /**
   * Supplies the ICommonMarkerParser, the first argument of the module's provideBridge.
   */
  private final Provider<ICommonMarkerParser> markerParserProvider;

  /**
   * Supplies the IBearTracker passed as the module's second argument.
   */
  private final Provider<IBearTracker> trackingHelperProvider;

  private final Provider<ICommonDataSender> dataSenderProvider;

  private final Provider<IBearScanResultHandler> scanResultHandlerProvider;

  /**
   * The four provider parameters have distinct type arguments, so a misordered call fails to
   * compile.
   */
  public BGLModule_ProvideBridgeFactory(
      BGLModule module,
      Provider<ICommonMarkerParser> markerParserProvider,
      Provider<IBearTracker> trackingHelperProvider,
      Provider<ICommonDataSender> dataSenderProvider,
      Provider<IBearScanResultHandler> scanResultHandlerProvider) {
    this.module = module;
    this.markerParserProvider = markerParserProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.dataSenderProvider = dataSenderProvider;
    this.scanResultHandlerProvider = scanResultHandlerProvider;
  }

  @Override
  public IBridge get() {
    // All four providers are called on every get, so each bridge request resolves every dependency
    // again unless their providers are scoped.
    return provideBridge(
        module,
        markerParserProvider.get(),
        trackingHelperProvider.get(),
        dataSenderProvider.get(),
        scanResultHandlerProvider.get());
  }

  public static BGLModule_ProvideBridgeFactory create(
      BGLModule module,
      Provider<ICommonMarkerParser> markerParserProvider,
      Provider<IBearTracker> trackingHelperProvider,
      Provider<ICommonDataSender> dataSenderProvider,
      Provider<IBearScanResultHandler> scanResultHandlerProvider) {
    return new BGLModule_ProvideBridgeFactory(
        module,
        markerParserProvider,
        trackingHelperProvider,
        dataSenderProvider,
        scanResultHandlerProvider);
  }

  public static IBridge provideBridge(
      BGLModule instance,
      ICommonMarkerParser markerParser,
      IBearTracker trackingHelper,
      ICommonDataSender dataSender,
      IBearScanResultHandler scanResultHandler) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBridge(
            markerParser, trackingHelper, dataSender, scanResultHandler));
  }
}
