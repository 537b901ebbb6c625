/*
 * Supplies the IAuthManager by calling TestApiModule.provideAuthManager with an Android Context
 * taken from a Provider. Each get() fetches the context and calls the module again. The static
 * helper also works without a factory instance and fails if the module returns null.
 */
package com.teldator.test.di.components;

import android.content.Context;

import com.jalvazo.common.internal.config.abs.IAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestApiModule_ProvideAuthManagerFactory implements Factory<IAuthManager> {
  private final TestApiModule module;

  private final Provider<Context> contextProvider;

  public TestApiModule_ProvideAuthManagerFactory(TestApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAuthManager get() {
    // The context is resolved on every call, so a failing Context binding surfaces here.
    return provideAuthManager(module, contextProvider.get());
  }

  public static TestApiModule_ProvideAuthManagerFactory create(TestApiModule module,
      Provider<Context> contextProvider) {
    return new TestApiModule_ProvideAuthManagerFactory(module, contextProvider);
  }

  public static IAuthManager provideAuthManager(TestApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager(context));
  }
}
