/*
 * Supplies a VuforiaMarkerParser by passing four resolved dependencies to
 * VuforiaModule.provideVuforiaParser: a MarkerProvider2, a GeolocationChecker, the ArActivity and
 * an ArScanHandler. The graph builds the factory with create. get resolves each provider in
 * parameter order and delegates to the static provideVuforiaParser, which tests or other factories
 * can call with instances they already hold.
 */
package utils;

import com.jalvazo.common.internal.data.providers.MarkerProvider2;
import com.jalvazo.common.internal.scanning.ArScanHandler;
import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser;
import com.jalvazo.common.sdk.ui.activities.main.ArActivity;
import di.utils.VuforiaModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields VuforiaMarkerParser from VuforiaModule. Each get() asks the providers again.
 */
public final class VuforiaParserFactory implements Factory<VuforiaMarkerParser> {
  private final VuforiaModule module;

  private final Provider<MarkerProvider2> providerProvider;

  /**
   * Of these inputs, only GeolocationChecker has a factory in this codebase,
   * GeolocationCheckerFactory.
   */
  private final Provider<GeolocationChecker> geolocationCheckerProvider;

  /**
   * Depends on an ArActivity instance, so this factory can only be resolved where the graph can
   * supply that activity.
   */
  private final Provider<ArActivity> activityProvider;

  private final Provider<ArScanHandler> scanResultHandlerProvider;

  public VuforiaParserFactory(VuforiaModule module, Provider<MarkerProvider2> providerProvider, Provider<GeolocationChecker> geolocationCheckerProvider, Provider<ArActivity> activityProvider, Provider<ArScanHandler> scanResultHandlerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.geolocationCheckerProvider = geolocationCheckerProvider;
    this.activityProvider = activityProvider;
    this.scanResultHandlerProvider = scanResultHandlerProvider;
  }

  @Override
  public VuforiaMarkerParser get() {
    // Calls the providers in the order marker provider, geolocation checker, activity, scan
    // handler. Any provider that throws stops the build before the module is reached.
    return provideVuforiaParser(module, providerProvider.get(), geolocationCheckerProvider.get(), activityProvider.get(), scanResultHandlerProvider.get());
  }

  public static VuforiaParserFactory create(VuforiaModule module, Provider<MarkerProvider2> providerProvider, Provider<GeolocationChecker> geolocationCheckerProvider, Provider<ArActivity> activityProvider, Provider<ArScanHandler> scanResultHandlerProvider) {
    return new VuforiaParserFactory(module, providerProvider, geolocationCheckerProvider, activityProvider, scanResultHandlerProvider);
  }

  public static VuforiaMarkerParser provideVuforiaParser(VuforiaModule instance, MarkerProvider2 provider, GeolocationChecker geolocationChecker, ArActivity activity, ArScanHandler scanResultHandler) {
    // checkNotNullFromProvides turns a null parser from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVuforiaParser(provider, geolocationChecker, activity, scanResultHandler));
  }
}
