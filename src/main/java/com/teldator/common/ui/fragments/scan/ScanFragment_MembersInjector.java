/*
 * Sets the books provider field on a ScanFragment. injectMembers pulls one value from the stored
 * Dagger Provider per call and routes it through the static setter.
 */
package com.teldator.common.ui.fragments.scan;

import com.teldator.common.data.providers.BooksProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<BooksProvider> booksProviderProvider;

  public ScanFragment_MembersInjector(Provider<BooksProvider> booksProviderProvider) {
    this.booksProviderProvider = booksProviderProvider;
  }

  public static MembersInjector<ScanFragment> create(
      Provider<BooksProvider> booksProviderProvider) {
    return new ScanFragment_MembersInjector(booksProviderProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    injectProvider(instance, booksProviderProvider.get());
  }

  public static void injectProvider(ScanFragment instance, BooksProvider provider) {
    // This is a direct field assignment with no check. Making ScanFragment.provider private would
    // stop this line from compiling.
    instance.provider = provider;
  }
}
