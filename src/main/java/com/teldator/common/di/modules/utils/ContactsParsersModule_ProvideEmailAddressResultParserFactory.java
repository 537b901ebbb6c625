/*
 * Provides ZXing's EmailAddressResultParser by calling
 * ContactsParsersModule.provideEmailAddressResultParser, which takes no arguments. The email
 * address parser factory consumes this type as its second input, and each get() here calls the
 * module again.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.EmailAddressResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideEmailAddressResultParserFactory
    implements Factory<EmailAddressResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideEmailAddressResultParserFactory(
      ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public EmailAddressResultParser get() {
    return provideEmailAddressResultParser(module);
  }

  public static ContactsParsersModule_ProvideEmailAddressResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideEmailAddressResultParserFactory(module);
  }

  public static EmailAddressResultParser provideEmailAddressResultParser(
      ContactsParsersModule instance) {
    // A null from the module makes Dagger's check throw a NullPointerException at once.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEmailAddressResultParser());
  }
}
