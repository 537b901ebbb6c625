/*
 * Provides ZXing's EmailDoCoMoResultParser through
 * ContactsParsersModule.provideEmailDoCoMoResultParser, which takes no arguments. The email
 * address parser factory takes this type as its first input, and this class keeps no instance
 * between calls to get().
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.EmailDoCoMoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideEmailDoCoMoResultParserFactory
    implements Factory<EmailDoCoMoResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideEmailDoCoMoResultParserFactory(
      ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public EmailDoCoMoResultParser get() {
    // All work goes through the public static helper, so code that holds a module can build the
    // parser without a factory.
    return provideEmailDoCoMoResultParser(module);
  }

  public static ContactsParsersModule_ProvideEmailDoCoMoResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideEmailDoCoMoResultParserFactory(module);
  }

  public static EmailDoCoMoResultParser provideEmailDoCoMoResultParser(
      ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEmailDoCoMoResultParser());
  }
}
