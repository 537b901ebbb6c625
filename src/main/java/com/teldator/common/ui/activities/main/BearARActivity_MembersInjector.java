/*
 * Fills three fields of a BearARActivity from three Dagger Providers kept since construction: a
 * main bridge, an actions bridge and a books provider. injectMembers asks each provider for a
 * value in a fixed order and passes each value to its own static setter. The setters can also be
 * called one at a time with a ready value, for example to put a test double in a single field.
 */
package com.teldator.common.ui.activities.main;

import com.jalvazo.common.internal.bridge.abs.IActionsBridge;
import com.jalvazo.common.internal.bridge.abs.IBridge;
import com.teldator.common.data.providers.BooksProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BearARActivity_MembersInjector implements MembersInjector<BearARActivity> {
  private final Provider<IBridge> mainBridgeProvider;

  private final Provider<IActionsBridge> actionsBridgeProvider;

  private final Provider<BooksProvider> booksProvider;

  public BearARActivity_MembersInjector(Provider<IBridge> mainBridgeProvider,
      Provider<IActionsBridge> actionsBridgeProvider, Provider<BooksProvider> booksProvider) {
    this.mainBridgeProvider = mainBridgeProvider;
    this.actionsBridgeProvider = actionsBridgeProvider;
    this.booksProvider = booksProvider;
  }

  public static MembersInjector<BearARActivity> create(Provider<IBridge> mainBridgeProvider,
      Provider<IActionsBridge> actionsBridgeProvider, Provider<BooksProvider> booksProvider) {
    return new BearARActivity_MembersInjector(
        mainBridgeProvider, actionsBridgeProvider, booksProvider);
  }

  @Override
  public void injectMembers(BearARActivity instance) {
    // The get() calls run in this order. If one of them throws, the fields after it are left unset
    // while the earlier ones are already assigned.
    injectMainBridge(instance, mainBridgeProvider.get());
    injectActionsBridge(instance, actionsBridgeProvider.get());
    injectBooksProvider(instance, booksProvider.get());
  }

  public static void injectMainBridge(BearARActivity instance, IBridge mainBridge) {
    // Each setter writes the activity's field directly, so these three fields must stay accessible
    // from this package.
    instance.mainBridge = mainBridge;
  }

  public static void injectActionsBridge(BearARActivity instance, IActionsBridge actionsBridge) {
    instance.actionsBridge = actionsBridge;
  }

  public static void injectBooksProvider(BearARActivity instance, BooksProvider booksProvider) {
    instance.booksProvider = booksProvider;
  }
}
