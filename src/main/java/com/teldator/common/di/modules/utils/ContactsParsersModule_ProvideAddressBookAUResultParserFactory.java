/*
 * Supplies ZXing's AddressBookAUResultParser through
 * ContactsParsersModule.provideAddressBookAUResultParser, which takes no inputs. The address-book
 * parser factory receives this parser type through one of its providers, and each get() here calls
 * the module again, with a null return rejected.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.AddressBookAUResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideAddressBookAUResultParserFactory
    implements Factory<AddressBookAUResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideAddressBookAUResultParserFactory(
      ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public AddressBookAUResultParser get() {
    // No other providers are needed, so the module is the only dependency held.
    return provideAddressBookAUResultParser(module);
  }

  public static ContactsParsersModule_ProvideAddressBookAUResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideAddressBookAUResultParserFactory(module);
  }

  public static AddressBookAUResultParser provideAddressBookAUResultParser(
      ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddressBookAUResultParser());
  }
}
