/*
 * Builds the EmailAddressParser from ZXing's EmailDoCoMoResultParser and EmailAddressResultParser
 * together with an IDataSender, each reached through its own provider. get() resolves the three
 * and passes them, with the stored ContactsParsersModule, to provideEmailAddressParser, which
 * calls the module and throws if it returns null. Factories for both ZXing parser types are
 * defined alongside this one in the same package.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.EmailAddressParser;
import com.google.zxing.client.result.EmailAddressResultParser;
import com.google.zxing.client.result.EmailDoCoMoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsParsersModule_ProvideEmailAddressParserFactory
    implements Factory<EmailAddressParser> {
  private final ContactsParsersModule module;

  private final Provider<EmailDoCoMoResultParser> emailDoCoMoResultParserProvider;

  private final Provider<EmailAddressResultParser> emailAddressResultParserProvider;

  /**
   * The add-contact handler factory takes the same IDataSender dependency, but here it goes
   * straight to the email parser's module method.
   */
  private final Provider<IDataSender> dataSenderProvider;

  public ContactsParsersModule_ProvideEmailAddressParserFactory(
      ContactsParsersModule module,
      Provider<EmailDoCoMoResultParser> emailDoCoMoResultParserProvider,
      Provider<EmailAddressResultParser> emailAddressResultParserProvider,
      Provider<IDataSender> dataSenderProvider) {
    this.module = module;
    this.emailDoCoMoResultParserProvider = emailDoCoMoResultParserProvider;
    this.emailAddressResultParserProvider = emailAddressResultParserProvider;
    this.dataSenderProvider = dataSenderProvider;
  }

  @Override
  public EmailAddressParser get() {
    // Providers are asked in order: DoCoMo parser, address parser, data sender. A failure in an
    // earlier one stops the later lookups and the module call.
    return provideEmailAddressParser(
        module,
        emailDoCoMoResultParserProvider.get(),
        emailAddressResultParserProvider.get(),
        dataSenderProvider.get());
  }

  public static ContactsParsersModule_ProvideEmailAddressParserFactory create(
      ContactsParsersModule module,
      Provider<EmailDoCoMoResultParser> emailDoCoMoResultParserProvider,
      Provider<EmailAddressResultParser> emailAddressResultParserProvider,
      Provider<IDataSender> dataSenderProvider) {
    return new ContactsParsersModule_ProvideEmailAddressParserFactory(
        module,
        emailDoCoMoResultParserProvider,
        emailAddressResultParserProvider,
        dataSenderProvider);
  }

  public static EmailAddressParser provideEmailAddressParser(
      ContactsParsersModule instance,
      EmailDoCoMoResultParser emailDoCoMoResultParser,
      EmailAddressResultParser emailAddressResultParser,
      IDataSender dataSender) {
    // The module method's parameters follow the same DoCoMo, address, sender order as the fields,
    // so changes to one must be mirrored in the other.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEmailAddressParser(
            emailDoCoMoResultParser, emailAddressResultParser, dataSender));
  }
}
