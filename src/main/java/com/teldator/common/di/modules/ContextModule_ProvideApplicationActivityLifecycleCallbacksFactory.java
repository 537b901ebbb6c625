/*
 * Supplies an IActivityLifecycleObserver by calling
 * ContextModule.provideApplicationActivityLifecycleCallbacks. The method name speaks of callbacks,
 * but the bound type is the observer interface.
 */
package com.teldator.common.di.modules;

import com.teldator.common.ui.lifecycle.abs.IActivityLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideApplicationActivityLifecycleCallbacksFactory implements Factory<IActivityLifecycleObserver> {
  private final ContextModule module;

  public ContextModule_ProvideApplicationActivityLifecycleCallbacksFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public IActivityLifecycleObserver get() {
    // Every call goes back to the module, so whether one shared observer exists depends on the
    // module method, not on this factory.
    return provideApplicationActivityLifecycleCallbacks(module);
  }

  public static ContextModule_ProvideApplicationActivityLifecycleCallbacksFactory create(
      ContextModule module) {
    return new ContextModule_ProvideApplicationActivityLifecycleCallbacksFactory(module);
  }

  public static IActivityLifecycleObserver provideApplicationActivityLifecycleCallbacks(
      ContextModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationActivityLifecycleCallbacks());
  }
}
