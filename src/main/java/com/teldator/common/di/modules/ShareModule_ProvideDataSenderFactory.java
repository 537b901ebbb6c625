/*
 * Builds an IDataSender from the same inputs as the common data sender factory, a BearARActivity
 * and an OkHttpClient, but through ShareModule.provideDataSender. Both dependencies are held as
 * providers, resolved on each get(), handed to the module and null-checked.
 */
package com.teldator.common.di.modules;

import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.teldator.common.ui.activities.main.BearARActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ShareModule_ProvideDataSenderFactory implements Factory<IDataSender> {
  private final ShareModule module;

  /**
   * Kept as a Provider so the activity is obtained at request time, not when the factory is
   * created.
   */
  private final Provider<BearARActivity> activityProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ShareModule_ProvideDataSenderFactory(ShareModule module,
      Provider<BearARActivity> activityProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public IDataSender get() {
    // The activity is resolved first, then the client, then the module method runs; nothing is
    // reused between calls.
    return provideDataSender(module, activityProvider.get(), clientProvider.get());
  }

  public static ShareModule_ProvideDataSenderFactory create(ShareModule module,
      Provider<BearARActivity> activityProvider, Provider<OkHttpClient> clientProvider) {
    return new ShareModule_ProvideDataSenderFactory(module, activityProvider, clientProvider);
  }

  public static IDataSender provideDataSender(ShareModule instance, BearARActivity activity,
      OkHttpClient client) {
    // A null sender from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSender(activity, client));
  }
}
