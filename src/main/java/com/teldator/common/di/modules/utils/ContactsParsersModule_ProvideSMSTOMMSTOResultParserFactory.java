/*
 * Supplies ZXing's SMSTOMMSTOResultParser from
 * ContactsParsersModule.provideSMSTOMMSTOResultParser, a call with no inputs. The factory keeps
 * only its final module reference, so repeated get() calls ask that same module and apply Dagger's
 * not-null check to each result.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.SMSTOMMSTOResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideSMSTOMMSTOResultParserFactory
    implements Factory<SMSTOMMSTOResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideSMSTOMMSTOResultParserFactory(
      ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public SMSTOMMSTOResultParser get() {
    return provideSMSTOMMSTOResultParser(module);
  }

  public static ContactsParsersModule_ProvideSMSTOMMSTOResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideSMSTOMMSTOResultParserFactory(module);
  }

  public static SMSTOMMSTOResultParser provideSMSTOMMSTOResultParser(
      ContactsParsersModule instance) {
    // A null from the module throws a NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSMSTOMMSTOResultParser());
  }
}
