/*
 * Supplies DeviceInfo from ContextModule.provideDeviceInfo, with a null check on the returned
 * value.
 */
package com.teldator.common.di.modules;

import com.jalvazo.common.internal.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final ContextModule module;

  public ContextModule_ProvideDeviceInfoFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    // Delegates to the static helper, so get() and direct callers share one null-checked path.
    return provideDeviceInfo(module);
  }

  public static ContextModule_ProvideDeviceInfoFactory create(ContextModule module) {
    return new ContextModule_ProvideDeviceInfoFactory(module);
  }

  public static DeviceInfo provideDeviceInfo(ContextModule instance) {
    // A null result throws NullPointerException here rather than reaching consumers such as the
    // marker provider factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo());
  }
}
