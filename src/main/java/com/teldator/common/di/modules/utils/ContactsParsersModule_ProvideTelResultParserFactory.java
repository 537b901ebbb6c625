/*
 * Supplies a zxing TelResultParser by asking ContactsParsersModule for one. Both get() and the
 * static provideTelResultParser() call the module method and turn a null return into a
 * NullPointerException; get() uses the module fixed at construction, while the static method uses
 * a module passed in.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.TelResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideTelResultParserFactory
    implements Factory<TelResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideTelResultParserFactory(ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public TelResultParser get() {
    return Preconditions.checkNotNullFromProvides(module.provideTelResultParser());
  }

  public static ContactsParsersModule_ProvideTelResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideTelResultParserFactory(module);
  }

  public static TelResultParser provideTelResultParser(ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelResultParser());
  }
}
