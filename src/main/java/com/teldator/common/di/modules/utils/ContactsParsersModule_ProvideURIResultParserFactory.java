/*
 * Hands out a zxing URIResultParser taken from ContactsParsersModule.provideURIResultParser. get()
 * uses the module stored by the constructor or create(), while the static provideURIResultParser()
 * takes the module as an argument. Both reject a null result with a NullPointerException and keep
 * no copy between calls.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.URIResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideURIResultParserFactory
    implements Factory<URIResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideURIResultParserFactory(ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public URIResultParser get() {
    return Preconditions.checkNotNullFromProvides(module.provideURIResultParser());
  }

  public static ContactsParsersModule_ProvideURIResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideURIResultParserFactory(module);
  }

  public static URIResultParser provideURIResultParser(ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideURIResultParser());
  }
}
