/*
 * Supplies ZXing's ISBNResultParser from ContactsParsersModule.provideISBNResultParser, which
 * takes no inputs. The only state is the final module reference, so every get() on one factory
 * asks the same module for a parser.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.ISBNResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideISBNResultParserFactory
    implements Factory<ISBNResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideISBNResultParserFactory(ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public ISBNResultParser get() {
    return provideISBNResultParser(module);
  }

  public static ContactsParsersModule_ProvideISBNResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideISBNResultParserFactory(module);
  }

  public static ISBNResultParser provideISBNResultParser(ContactsParsersModule instance) {
    // A null return is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideISBNResultParser());
  }
}
