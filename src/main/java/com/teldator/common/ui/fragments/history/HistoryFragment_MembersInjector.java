/*
 * Sets the history provider field on a HistoryFragment. The stored Dagger Provider is asked for a
 * value on every injectMembers call, and the value goes through the static setter, which callers
 * may also use directly.
 */
package com.teldator.common.ui.fragments.history;

import com.teldator.common.data.providers.HistoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryProvider> historyProviderProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryProvider> historyProviderProvider) {
    this.historyProviderProvider = historyProviderProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryProvider> historyProviderProvider) {
    return new HistoryFragment_MembersInjector(historyProviderProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectProvider(instance, historyProviderProvider.get());
  }

  public static void injectProvider(HistoryFragment instance, HistoryProvider provider) {
    // This is a direct write, so HistoryFragment.provider must remain accessible from this
    // package. A null argument is stored as is.
    instance.provider = provider;
  }
}
