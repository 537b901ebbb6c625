/*
 * Builds an ICommonDataSender from a BearARActivity and an OkHttpClient. get() resolves both
 * dependency providers, passes the results to ShareModule.provideCommonDataSender and null-checks
 * what comes back. The providers are stored unresolved at construction, so the activity and client
 * are looked up only when a sender is requested.
 */
package com.teldator.common.di.modules;

import com.teldator.common.sharing.ICommonDataSender;
import com.teldator.common.ui.activities.main.BearARActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ShareModule_ProvideCommonDataSenderFactory implements Factory<ICommonDataSender> {
  private final ShareModule module;

  /**
   * Resolved only inside get(), so no activity is needed when the factory itself is built.
   */
  private final Provider<BearARActivity> activityProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ShareModule_ProvideCommonDataSenderFactory(ShareModule module,
      Provider<BearARActivity> activityProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ICommonDataSender get() {
    // Arguments evaluate left to right, so the activity is fetched before the client, and a new
    // sender is requested from the module on every call.
    return provideCommonDataSender(module, activityProvider.get(), clientProvider.get());
  }

  public static ShareModule_ProvideCommonDataSenderFactory create(ShareModule module,
      Provider<BearARActivity> activityProvider, Provider<OkHttpClient> clientProvider) {
    return new ShareModule_ProvideCommonDataSenderFactory(module, activityProvider, clientProvider);
  }

  public static ICommonDataSender provideCommonDataSender(ShareModule instance,
      BearARActivity activity, OkHttpClient client) {
    // Throws NullPointerException if provideCommonDataSender returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDataSender(activity, client));
  }
}
