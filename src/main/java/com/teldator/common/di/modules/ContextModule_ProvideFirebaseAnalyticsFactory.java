/*
 * Supplies the FirebaseAnalytics instance returned by ContextModule.provideFirebaseAnalytics; the
 * factory adds only a null check.
 */
package com.teldator.common.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ContextModule module;

  public ContextModule_ProvideFirebaseAnalyticsFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // The result is not memoized: each get() asks the module again, so any single-instance
    // guarantee must come from the module method.
    return provideFirebaseAnalytics(module);
  }

  public static ContextModule_ProvideFirebaseAnalyticsFactory create(ContextModule module) {
    return new ContextModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ContextModule instance) {
    // A null from the module causes a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}
