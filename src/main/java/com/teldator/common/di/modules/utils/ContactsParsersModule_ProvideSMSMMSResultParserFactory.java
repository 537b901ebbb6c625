/*
 * Supplies ZXing's SMSMMSResultParser from ContactsParsersModule.provideSMSMMSResultParser, which
 * needs no inputs. Each get() calls the module again through the static helper, and a null result
 * makes Dagger's check throw.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.SMSMMSResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideSMSMMSResultParserFactory
    implements Factory<SMSMMSResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideSMSMMSResultParserFactory(ContactsParsersModule module) {
    // The module is stored unchecked; a null here surfaces only as an exception when get() calls
    // it.
    this.module = module;
  }

  @Override
  public SMSMMSResultParser get() {
    return provideSMSMMSResultParser(module);
  }

  public static ContactsParsersModule_ProvideSMSMMSResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideSMSMMSResultParserFactory(module);
  }

  public static SMSMMSResultParser provideSMSMMSResultParser(ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSMSMMSResultParser());
  }
}
