/*
 * Creates the AddressBookParser.AddContactResultHandler by handing an IDataSender from its
 * provider to ContactsParsersModule.provideAddContactResultHandler. This handler type is one of
 * the inputs that ContactsParsersModule_ProvideAddressBookParserFactory takes through its
 * handlerProvider.
 */
package com.teldator.common.di.modules.utils;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.parsers.address.AddressBookParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsParsersModule_ProvideAddContactResultHandlerFactory
    implements Factory<AddressBookParser.AddContactResultHandler> {
  private final ContactsParsersModule module;

  private final Provider<IDataSender> dataSenderProvider;

  public ContactsParsersModule_ProvideAddContactResultHandlerFactory(
      ContactsParsersModule module, Provider<IDataSender> dataSenderProvider) {
    this.module = module;
    this.dataSenderProvider = dataSenderProvider;
  }

  @Override
  public AddressBookParser.AddContactResultHandler get() {
    // The IDataSender is resolved at call time, so each get() hands the module whatever sender its
    // binding yields then, and the module method runs once per call.
    return provideAddContactResultHandler(module, dataSenderProvider.get());
  }

  public static ContactsParsersModule_ProvideAddContactResultHandlerFactory create(
      ContactsParsersModule module, Provider<IDataSender> dataSenderProvider) {
    return new ContactsParsersModule_ProvideAddContactResultHandlerFactory(
        module, dataSenderProvider);
  }

  public static AddressBookParser.AddContactResultHandler provideAddContactResultHandler(
      ContactsParsersModule instance, IDataSender dataSender) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddContactResultHandler(dataSender));
  }
}
