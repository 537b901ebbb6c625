/*
 * Supplies the IBearTracker that UtilsModule builds from an AnalyticsService and a DeviceInfo.
 * get() resolves both through the providers stored by the constructor, analytics service first,
 * and hands them to the module. The static provideBearTracker() does the same with inputs already
 * in hand. In both paths a null tracker from the module raises a NullPointerException.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.data.network.services.AnalyticsService;
import com.jalvazo.common.internal.utils.DeviceInfo;
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideBearTrackerFactory implements Factory<IBearTracker> {
  private final UtilsModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public UtilsModule_ProvideBearTrackerFactory(
      UtilsModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public IBearTracker get() {
    // Nothing is cached here, so each call resolves both providers and asks the module for a
    // tracker again.
    return Preconditions.checkNotNullFromProvides(
        module.provideBearTracker(analyticsServiceProvider.get(), deviceInfoProvider.get()));
  }

  public static UtilsModule_ProvideBearTrackerFactory create(
      UtilsModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new UtilsModule_ProvideBearTrackerFactory(
        module, analyticsServiceProvider, deviceInfoProvider);
  }

  public static IBearTracker provideBearTracker(
      UtilsModule instance, AnalyticsService analyticsService, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBearTracker(analyticsService, deviceInfo));
  }
}
