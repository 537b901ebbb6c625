/*
 * Supplies the app-wide IAppLifecycleObserver by delegating to
 * ContextModule.provideAppLifecycleObserver and refusing a null result.
 */
package com.teldator.common.di.modules;

import com.teldator.common.ui.lifecycle.abs.IAppLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideAppLifecycleObserverFactory implements Factory<IAppLifecycleObserver> {
  private final ContextModule module;

  public ContextModule_ProvideAppLifecycleObserverFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public IAppLifecycleObserver get() {
    // Nothing is cached here, so each get() call runs the module method again.
    return provideAppLifecycleObserver(module);
  }

  public static ContextModule_ProvideAppLifecycleObserverFactory create(ContextModule module) {
    return new ContextModule_ProvideAppLifecycleObserverFactory(module);
  }

  public static IAppLifecycleObserver provideAppLifecycleObserver(ContextModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // code never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver());
  }
}
