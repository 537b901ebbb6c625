/*
 * Exposes the Android Context held by ContextModule2: get() forwards to provideContext, which asks
 * the module on every call and throws NullPointerException if it hands back null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ContextModule2 module;

  public ContextFactory(ContextModule2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(ContextModule2 module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(ContextModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
