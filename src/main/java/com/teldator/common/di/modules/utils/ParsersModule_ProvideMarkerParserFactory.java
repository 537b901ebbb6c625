/*
 * Supplies the ICommonMarkerParser that ParsersModule builds from four collaborators: a
 * MarkerProvider, a GeolocationChecker, an IBearScanResultHandler and the BearARActivity. get()
 * resolves each one from its provider, in that order, passes them to the module and turns a null
 * result into a NullPointerException. create() is the static way to build the factory, and the
 * static provideMarkerParser() makes the same module call with arguments the caller has already
 * resolved. No parser is cached, so each get() reaches every provider and the module again.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.teldator.common.data.providers.MarkerProvider;
import com.teldator.common.ui.activities.main.BearARActivity;
import com.teldator.common.utils.parsers.ICommonMarkerParser;
import com.teldator.common.vuforia.abs.IBearScanResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParsersModule_ProvideMarkerParserFactory
    implements Factory<ICommonMarkerParser> {
  private final ParsersModule module;

  private final Provider<MarkerProvider> providerProvider;

  private final Provider<GeolocationChecker> geolocationCheckerProvider;

  private final Provider<IBearScanResultHandler> scanResultHandlerProvider;

  /**
   * The activity comes through a provider like the other inputs, so it is resolved on each get()
   * call rather than at construction.
   */
  private final Provider<BearARActivity> activityProvider;

  public ParsersModule_ProvideMarkerParserFactory(
      ParsersModule module,
      Provider<MarkerProvider> providerProvider,
      Provider<GeolocationChecker> geolocationCheckerProvider,
      Provider<IBearScanResultHandler> scanResultHandlerProvider,
      Provider<BearARActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.geolocationCheckerProvider = geolocationCheckerProvider;
    this.scanResultHandlerProvider = scanResultHandlerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ICommonMarkerParser get() {
    // The argument order must match the module method's parameter list: marker provider,
    // geolocation checker, scan result handler, activity.
    return Preconditions.checkNotNullFromProvides(
        module.provideMarkerParser(
            providerProvider.get(),
            geolocationCheckerProvider.get(),
            scanResultHandlerProvider.get(),
            activityProvider.get()));
  }

  public static ParsersModule_ProvideMarkerParserFactory create(
      ParsersModule module,
      Provider<MarkerProvider> providerProvider,
      Provider<GeolocationChecker> geolocationCheckerProvider,
      Provider<IBearScanResultHandler> scanResultHandlerProvider,
      Provider<BearARActivity> activityProvider) {
    return new ParsersModule_ProvideMarkerParserFactory(
        module, providerProvider, geolocationCheckerProvider, scanResultHandlerProvider, activityProvider);
  }

  public static ICommonMarkerParser provideMarkerParser(
      ParsersModule instance,
      MarkerProvider provider,
      GeolocationChecker geolocationChecker,
      IBearScanResultHandler scanResultHandler,
      BearARActivity activity) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMarkerParser(provider, geolocationChecker, scanResultHandler, activity));
  }
}
