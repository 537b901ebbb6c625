/*
 * Builds ScreenConfig from an Android Context: get() resolves the context from its provider and
 * passes it to ParamsModule.provideScreenConfig. Each call resolves the context again and invokes
 * the module anew, and the static provideScreenConfig checks that the result is not null.
 */
package app.di2;

import android.content.Context;

import com.jalvazo.common.internal.config.ScreenConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenConfigFactory implements Factory<ScreenConfig> {
  private final ParamsModule module;

  private final Provider<Context> contextProvider;

  public ScreenConfigFactory(ParamsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenConfig get() {
    return provideScreenConfig(module, contextProvider.get());
  }

  public static ScreenConfigFactory create(ParamsModule module,
      Provider<Context> contextProvider) {
    return new ScreenConfigFactory(module, contextProvider);
  }

  public static ScreenConfig provideScreenConfig(ParamsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenConfig(context));
  }
}
