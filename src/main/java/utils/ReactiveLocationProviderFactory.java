/*
 * Supplies a ReactiveLocationProvider by handing a Context from contextProvider to
 * LocationModule.provideReactiveLocationProvider. GeolocationCheckerFactory consumes this type.
 * get resolves the context on each call and delegates to the static method.
 */
package utils;

import android.content.Context;
import di.utils.LocationModule;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields ReactiveLocationProvider from LocationModule. Each get() asks the providers again.
 */
public final class ReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public ReactiveLocationProviderFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    return provideReactiveLocationProvider(module, contextProvider.get());
  }

  public static ReactiveLocationProviderFactory create(LocationModule module, Provider<Context> contextProvider) {
    return new ReactiveLocationProviderFactory(module, contextProvider);
  }

  public static ReactiveLocationProvider provideReactiveLocationProvider(LocationModule instance, Context context) {
    // A null from the module surfaces here as a NullPointerException, not as a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideReactiveLocationProvider(context));
  }
}
