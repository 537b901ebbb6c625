/*
 * Supplies ZXing's GeoResultParser from ContactsParsersModule.provideGeoResultParser, a call with
 * no inputs. get() repeats that module call each time, and the static helper applies Dagger's
 * not-null check to the result.
 */
package com.teldator.common.di.modules.utils;

import com.google.zxing.client.result.GeoResultParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsParsersModule_ProvideGeoResultParserFactory
    implements Factory<GeoResultParser> {
  private final ContactsParsersModule module;

  public ContactsParsersModule_ProvideGeoResultParserFactory(ContactsParsersModule module) {
    this.module = module;
  }

  @Override
  public GeoResultParser get() {
    return provideGeoResultParser(module);
  }

  public static ContactsParsersModule_ProvideGeoResultParserFactory create(
      ContactsParsersModule module) {
    // create() just wraps the module; nothing is resolved until get() runs.
    return new ContactsParsersModule_ProvideGeoResultParserFactory(module);
  }

  public static GeoResultParser provideGeoResultParser(ContactsParsersModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideGeoResultParser());
  }
}
