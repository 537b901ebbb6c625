/*
 * Dagger factory supplying an AssetManager from ArActivityModule; get and the static
 * provideAssetManager share one path, a module call followed by a non-null check.
 */
package com.teldator.common.di.modules;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArActivityModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final ArActivityModule module;

  public ArActivityModule_ProvideAssetManagerFactory(ArActivityModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module);
  }

  public static ArActivityModule_ProvideAssetManagerFactory create(ArActivityModule module) {
    return new ArActivityModule_ProvideAssetManagerFactory(module);
  }

  public static AssetManager provideAssetManager(ArActivityModule module) {
    // No instance is kept here, so the module is called on every use.
    return Preconditions.checkNotNullFromProvides(module.provideAssetManager());
  }
}
