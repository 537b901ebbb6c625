/*
 * Supplies ZXing's ProductResultParser by calling ContactsParsersModule.provideProductResultParser
 * with no arguments. get() and the public static helper share one path, so both apply the same
 * not-null check to whatever the module returns.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.ProductResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideProductResultParserFactory
    implements Factory<ProductResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideProductResultParserFactory(ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public ProductResultParser get() {
    // The module is called again on every get(); this class does not cache the parser.
    return provideProductResultParser(module);
  }

  public static ContactsParsersModule_ProvideProductResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideProductResultParserFactory(module);
  }

  public static ProductResultParser provideProductResultParser(ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideProductResultParser());
  }
}
