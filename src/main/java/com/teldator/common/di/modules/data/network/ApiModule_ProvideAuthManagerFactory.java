/*
 * Produces the IAuthManager from an Android Context by delegating to ApiModule. The Context
 * provider is resolved anew on each get(), and a null result from the module throws instead of
 * being returned.
 */
package com.teldator.common.di.modules.data.network;

import android.content.Context;

import com.jalvazo.common.internal.config.abs.IAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthManagerFactory implements Factory<IAuthManager> {
  private final ApiModule module;

  /**
   * Queried on every get(); whichever Context the component binds is what the auth manager is
   * built from.
   */
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideAuthManagerFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAuthManager get() {
    return provideAuthManager(module, contextProvider.get());
  }

  public static ApiModule_ProvideAuthManagerFactory create(
      ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideAuthManagerFactory(module, contextProvider);
  }

  public static IAuthManager provideAuthManager(ApiModule instance, Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager(context));
  }
}
