/*
 * Builds an IActionsBridge by taking an IDataSender from its provider and handing it to
 * ArActivityModule2.provideActionsBridge, which does the construction. Nothing is cached here, so
 * each get() asks the sender provider again and makes a new call to the module.
 */
package app.di2;

import com.jalvazo.common.internal.bridge.abs.IActionsBridge;
import com.jalvazo.common.internal.sharing.abs.IDataSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionsBridgeFactory implements Factory<IActionsBridge> {
  private final ArActivityModule2 module;

  private final Provider<IDataSender> senderProvider;

  public ActionsBridgeFactory(
      ArActivityModule2 module,
      Provider<IDataSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public IActionsBridge get() {
    return provideActionsBridge(module, senderProvider.get());
  }

  public static ActionsBridgeFactory create(
      ArActivityModule2 module, Provider<IDataSender> senderProvider) {
    return new ActionsBridgeFactory(module, senderProvider);
  }

  public static IActionsBridge provideActionsBridge(ArActivityModule2 instance,
      IDataSender sender) {
    // A null from the module is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideActionsBridge(sender));
  }
}
