/*
 * Supplies an SmsParser to the dependency graph by delegating to
 * ContactsParsersModule.provideSmsParser. The get() path resolves three dependencies through their
 * providers, passes them to the module method and rejects a null result. The static create()
 * builds such a factory, and the static provideSmsParser() does the same delegation with arguments
 * already resolved. The module and providers are fixed at construction and nothing is cached, so
 * each get() call reaches the module method again.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.SmsParser;
import com.google.zxing.client.result.SMSMMSResultParser;
import com.google.zxing.client.result.SMSTOMMSTOResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsParsersModule_ProvideSmsParserFactory implements Factory<SmsParser> {
  private final ContactsParsersModule module;

  private final Provider<SMSTOMMSTOResultParser> smsToMMSToResultParserProvider;

  private final Provider<SMSMMSResultParser> smsMMSResultParserProvider;

  private final Provider<IDataSender> dataSenderProvider;

  public ContactsParsersModule_ProvideSmsParserFactory(
      ContactsParsersModule module,
      Provider<SMSTOMMSTOResultParser> smsToMMSToResultParserProvider,
      Provider<SMSMMSResultParser> smsMMSResultParserProvider,
      Provider<IDataSender> dataSenderProvider) {
    this.module = module;
    this.smsToMMSToResultParserProvider = smsToMMSToResultParserProvider;
    this.smsMMSResultParserProvider = smsMMSResultParserProvider;
    this.dataSenderProvider = dataSenderProvider;
  }

  @Override
  public SmsParser get() {
    // Resolves the providers in the order the module method takes them: SMSTO/MMSTO parser,
    // SMS/MMS parser, then data sender. A null from the module ends in a NullPointerException
    // rather than a null parser.
    return Preconditions.checkNotNullFromProvides(
        module.provideSmsParser(
            smsToMMSToResultParserProvider.get(),
            smsMMSResultParserProvider.get(),
            dataSenderProvider.get()));
  }

  public static ContactsParsersModule_ProvideSmsParserFactory create(
      ContactsParsersModule module,
      Provider<SMSTOMMSTOResultParser> smsToMMSToResultParserProvider,
      Provider<SMSMMSResultParser> smsMMSResultParserProvider,
      Provider<IDataSender> dataSenderProvider) {
    return new ContactsParsersModule_ProvideSmsParserFactory(
        module, smsToMMSToResultParserProvider, smsMMSResultParserProvider, dataSenderProvider);
  }

  /**
   * For callers that already hold all three arguments; no provider is consulted here.
   */
  public static SmsParser provideSmsParser(
      ContactsParsersModule instance,
      SMSTOMMSTOResultParser smsToMMSToResultParser,
      SMSMMSResultParser smsMMSResultParser,
      IDataSender dataSender) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSmsParser(smsToMMSToResultParser, smsMMSResultParser, dataSender));
  }
}
