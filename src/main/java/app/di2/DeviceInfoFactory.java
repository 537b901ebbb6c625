/*
 * Supplies DeviceInfo from ContextModule2 with no injected inputs. Each get() calls
 * provideDeviceInfo on the module again, and a null return raises NullPointerException instead of
 * reaching the caller.
 */
package app.di2;

import com.jalvazo.common.internal.utils.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final ContextModule2 module;

  public DeviceInfoFactory(ContextModule2 module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module);
  }

  public static DeviceInfoFactory create(ContextModule2 module) {
    return new DeviceInfoFactory(module);
  }

  public static DeviceInfo provideDeviceInfo(ContextModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfo());
  }
}
