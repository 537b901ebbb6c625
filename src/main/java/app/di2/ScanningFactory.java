/*
 * Supplies an ArScanHandler from ArActivityModule2 with no inputs, calling the module again on
 * each get(). The static method is named provideScanning while the module method it calls is
 * provideScanner, so a rename of one does not carry over to the other.
 */
package app.di2;

import com.jalvazo.common.internal.scanning.ArScanHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanningFactory implements Factory<ArScanHandler> {
  private final ArActivityModule2 module;

  public ScanningFactory(ArActivityModule2 module) {
    this.module = module;
  }

  @Override
  public ArScanHandler get() {
    return provideScanning(module);
  }

  public static ScanningFactory create(ArActivityModule2 module) {
    return new ScanningFactory(module);
  }

  public static ArScanHandler provideScanning(ArActivityModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanner());
  }
}
