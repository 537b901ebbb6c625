/*
 * Sets the analytics provider field on a SplashActivity. The Dagger Provider is stored by the
 * constructor or by create, and each injectMembers call fetches one value from it and hands it to
 * injectProvider.
 */
package com.teldator.common.ui.activities.splash;

import com.teldator.common.data.providers.AnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  public SplashActivity_MembersInjector(Provider<AnalyticsProvider> analyticsProviderProvider) {
    this.analyticsProviderProvider = analyticsProviderProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AnalyticsProvider> analyticsProviderProvider) {
    return new SplashActivity_MembersInjector(analyticsProviderProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectProvider(instance, analyticsProviderProvider.get());
  }

  public static void injectProvider(SplashActivity instance, AnalyticsProvider provider) {
    // This is a plain field assignment with no null check. The field must stay visible to this
    // package for this line to compile.
    instance.provider = provider;
  }
}
