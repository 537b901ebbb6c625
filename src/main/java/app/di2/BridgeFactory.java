/*
 * Creates an IBridge from a VuforiaMarkerParser, an IBearTracker and an IDataSender, each taken
 * from its provider, and delegates construction to ArActivityModule2.provideBridge. No state is
 * kept between calls beyond the module and the three providers, so every get() resolves all three
 * inputs anew.
 */
package app.di2;

import com.jalvazo.common.internal.bridge.abs.IBridge;
import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser;
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridgeFactory implements Factory<IBridge> {
  private final ArActivityModule2 module;

  private final Provider<VuforiaMarkerParser> parserProvider;

  private final Provider<IBearTracker> trackerProvider;

  private final Provider<IDataSender> senderProvider;

  public BridgeFactory(
      ArActivityModule2 module,
      Provider<VuforiaMarkerParser> parserProvider,
      Provider<IBearTracker> trackerProvider,
      Provider<IDataSender> senderProvider) {
    this.module = module;
    this.parserProvider = parserProvider;
    this.trackerProvider = trackerProvider;
    this.senderProvider = senderProvider;
  }

  @Override
  public IBridge get() {
    // Resolution order is parser, tracker, sender; a failure in an earlier provider stops the
    // later ones from being called.
    return provideBridge(module, parserProvider.get(), trackerProvider.get(), senderProvider.get());
  }

  public static BridgeFactory create(ArActivityModule2 module,
      Provider<VuforiaMarkerParser> parserProvider, Provider<IBearTracker> trackerProvider,
      Provider<IDataSender> senderProvider) {
    return new BridgeFactory(module, parserProvider, trackerProvider, senderProvider);
  }

  public static IBridge provideBridge(ArActivityModule2 instance, VuforiaMarkerParser parser,
      IBearTracker tracker, IDataSender sender) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBridge(parser, tracker, sender));
  }
}
