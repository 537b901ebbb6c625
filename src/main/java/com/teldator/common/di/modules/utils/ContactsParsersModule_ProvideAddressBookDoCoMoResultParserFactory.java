/*
 * Supplies ZXing's AddressBookDoCoMoResultParser by calling
 * ContactsParsersModule.provideAddressBookDoCoMoResultParser with no arguments. The address-book
 * parser factory holds a provider of this type, and nothing is cached between calls to get().
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.AddressBookDoCoMoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideAddressBookDoCoMoResultParserFactory
    implements Factory<AddressBookDoCoMoResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideAddressBookDoCoMoResultParserFactory(
      ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public AddressBookDoCoMoResultParser get() {
    return provideAddressBookDoCoMoResultParser(module);
  }

  public static ContactsParsersModule_ProvideAddressBookDoCoMoResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideAddressBookDoCoMoResultParserFactory(module);
  }

  public static AddressBookDoCoMoResultParser provideAddressBookDoCoMoResultParser(
      ContactsParsersModule instance) {
    // Dagger's check throws a NullPointerException if the module yields null, so this path never
    // hands on a null DoCoMo parser.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddressBookDoCoMoResultParser());
  }
}
