/*
 * Produces an IBearTracker by resolving an AnalyticsService and then a DeviceInfo and passing both
 * to ArActivityModule2.provideBearTracker. The factory holds only the module and the two
 * providers. Each get() repeats the whole resolution, so any reuse of a single tracker has to come
 * from how the providers themselves behave.
 */
package app.di2;

import com.jalvazo.common.internal.data.network.services.AnalyticsService;
import com.jalvazo.common.internal.utils.DeviceInfo;
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BearTrackerFactory implements Factory<IBearTracker> {
  private final ArActivityModule2 module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public BearTrackerFactory(
      ArActivityModule2 module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public IBearTracker get() {
    // Java evaluates arguments left to right, so the analytics service is obtained before the
    // device info.
    return provideBearTracker(module, analyticsServiceProvider.get(), deviceInfoProvider.get());
  }

  public static BearTrackerFactory create(ArActivityModule2 module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new BearTrackerFactory(module, analyticsServiceProvider, deviceInfoProvider);
  }

  public static IBearTracker provideBearTracker(ArActivityModule2 instance,
      AnalyticsService analyticsService, DeviceInfo deviceInfo) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBearTracker(analyticsService, deviceInfo));
  }
}
