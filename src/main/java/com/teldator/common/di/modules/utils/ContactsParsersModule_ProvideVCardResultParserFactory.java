/*
 * Produces a zxing VCardResultParser for injection by delegating to
 * ContactsParsersModule.provideVCardResultParser. The factory needs no other dependency, so get()
 * only calls the stored module, and the static provideVCardResultParser() does the same with an
 * explicit module. A null from the module surfaces as a NullPointerException, and each call
 * reaches the module anew.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.VCardResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideVCardResultParserFactory
    implements Factory<VCardResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideVCardResultParserFactory(ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public VCardResultParser get() {
    return Preconditions.checkNotNullFromProvides(module.provideVCardResultParser());
  }

  public static ContactsParsersModule_ProvideVCardResultParserFactory create(
      ContactsParsersModule module) {
    return new ContactsParsersModule_ProvideVCardResultParserFactory(module);
  }

  public static VCardResultParser provideVCardResultParser(ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVCardResultParser());
  }
}
