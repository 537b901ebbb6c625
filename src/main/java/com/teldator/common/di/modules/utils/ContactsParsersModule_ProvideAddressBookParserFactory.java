/*
 * Assembles the AddressBookParser from four injected parts, each reached through its own provider:
 * an AddContactResultHandler and ZXing's DoCoMo, AU and vCard address-book result parsers. get()
 * resolves all four and passes them, with the stored ContactsParsersModule, to
 * provideAddressBookParser, which calls the module and rejects a null result. Nothing is kept
 * between calls, so each get() resolves the four parts again and runs the module method again.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.utils.parsers.address.AddressBookParser;
import com.google.zxing.client.result.AddressBookAUResultParser;
import com.google.zxing.client.result.AddressBookDoCoMoResultParser;
import com.google.zxing.client.result.VCardResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsParsersModule_ProvideAddressBookParserFactory
    implements Factory<AddressBookParser> {
  private final ContactsParsersModule module;

  /**
   * The handler comes from its own provider, separate from the three ZXing parsers, and is passed
   * first to the module method.
   */
  private final Provider<AddressBookParser.AddContactResultHandler> handlerProvider;

  private final Provider<AddressBookDoCoMoResultParser> addressBookDoCoMoResultParserProvider;

  private final Provider<AddressBookAUResultParser> addressBookAUResultParserProvider;

  private final Provider<VCardResultParser> vCardResultParserProvider;

  public ContactsParsersModule_ProvideAddressBookParserFactory(
      ContactsParsersModule module,
      Provider<AddressBookParser.AddContactResultHandler> handlerProvider,
      Provider<AddressBookDoCoMoResultParser> addressBookDoCoMoResultParserProvider,
      Provider<AddressBookAUResultParser> addressBookAUResultParserProvider,
      Provider<VCardResultParser> vCardResultParserProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.addressBookDoCoMoResultParserProvider = addressBookDoCoMoResultParserProvider;
    this.addressBookAUResultParserProvider = addressBookAUResultParserProvider;
    this.vCardResultParserProvider = vCardResultParserProvider;
  }

  @Override
  public AddressBookParser get() {
    // Arguments are evaluated left to right, so the handler is resolved before the DoCoMo, AU and
    // vCard parsers; if one provider throws, the later ones are not asked and the module is not
    // called.
    return provideAddressBookParser(
        module,
        handlerProvider.get(),
        addressBookDoCoMoResultParserProvider.get(),
        addressBookAUResultParserProvider.get(),
        vCardResultParserProvider.get());
  }

  public static ContactsParsersModule_ProvideAddressBookParserFactory create(
      ContactsParsersModule module,
      Provider<AddressBookParser.AddContactResultHandler> handlerProvider,
      Provider<AddressBookDoCoMoResultParser> addressBookDoCoMoResultParserProvider,
      Provider<AddressBookAUResultParser> addressBookAUResultParserProvider,
      Provider<VCardResultParser> vCardResultParserProvider) {
    return new ContactsParsersModule_ProvideAddressBookParserFactory(
        module,
        handlerProvider,
        addressBookDoCoMoResultParserProvider,
        addressBookAUResultParserProvider,
        vCardResultParserProvider);
  }

  public static AddressBookParser provideAddressBookParser(
      ContactsParsersModule instance,
      AddressBookParser.AddContactResultHandler handler,
      AddressBookDoCoMoResultParser addressBookDoCoMoResultParser,
      AddressBookAUResultParser addressBookAUResultParser,
      VCardResultParser vCardResultParser) {
    // The module receives the parts in exactly this order: handler, DoCoMo, AU, vCard. Because all
    // four types differ, a mismatched order would fail to compile rather than pass the wrong
    // parser.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddressBookParser(
            handler,
            addressBookDoCoMoResultParser,
            addressBookAUResultParser,
            vCardResultParser));
  }
}
