/*
 * Builds the FeaturedWebviewProvider from three inputs: the webview service, the webview
 * repository and the BearRegistrationProvider. get() resolves the three providers and passes them
 * to FeaturedWebviewModule. The service input depends on the auth service, config, context and
 * analytics, so creating this provider can trigger that whole graph. A null result from the module
 * throws rather than being injected.
 */
package com.teldator.common.di.modules.data.network;

import com.teldator.common.data.network.services.FeaturedWebviewService;
import com.teldator.common.data.providers.BearRegistrationProvider;
import com.teldator.common.data.providers.FeaturedWebviewProvider;
import com.teldator.common.data.repositories.FeaturedWebviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedWebviewModule_ProvideFeatureWebviewProviderFactory implements Factory<FeaturedWebviewProvider> {
  private final FeaturedWebviewModule module;

  /**
   * Supplied by the featured webview service factory; resolving it resolves that factory's five
   * inputs.
   */
  private final Provider<FeaturedWebviewService> serviceProvider;

  /**
   * Supplied by the featured webview repository factory when the component wires the same module
   * binding.
   */
  private final Provider<FeaturedWebviewRepository> repositoryProvider;

  private final Provider<BearRegistrationProvider> registrationProvider;

  public FeaturedWebviewModule_ProvideFeatureWebviewProviderFactory(
      FeaturedWebviewModule module,
      Provider<FeaturedWebviewService> serviceProvider,
      Provider<FeaturedWebviewRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.registrationProvider = registrationProvider;
  }

  @Override
  public FeaturedWebviewProvider get() {
    // Resolution order is service, then repository, then registration; a failure in an earlier
    // provider stops the later ones from being resolved.
    return provideFeatureWebviewProvider(module, serviceProvider.get(), repositoryProvider.get(), registrationProvider.get());
  }

  public static FeaturedWebviewModule_ProvideFeatureWebviewProviderFactory create(
      FeaturedWebviewModule module,
      Provider<FeaturedWebviewService> serviceProvider,
      Provider<FeaturedWebviewRepository> repositoryProvider,
      Provider<BearRegistrationProvider> registrationProvider) {
    return new FeaturedWebviewModule_ProvideFeatureWebviewProviderFactory(module, serviceProvider, repositoryProvider, registrationProvider);
  }

  public static FeaturedWebviewProvider provideFeatureWebviewProvider(
      FeaturedWebviewModule instance,
      FeaturedWebviewService service,
      FeaturedWebviewRepository repository,
      BearRegistrationProvider registration) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureWebviewProvider(service, repository, registration));
  }
}
