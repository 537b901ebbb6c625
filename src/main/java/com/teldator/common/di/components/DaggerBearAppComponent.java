/*
 * Assembles the application's object graph. A builder collects modules, and a root component wires
 * every binding into providers. A nested AR component is then built on top of the root; it wires
 * the scanning, bridging and sharing objects and reuses the root's instances. Network objects form
 * one chain: the JSON config leads to the endpoint, the auth service, the auth interceptor, the
 * HTTP client and then Retrofit, whose services feed the data providers injected into activities
 * and fragments. No bound object is created while wiring; each is made on the first get() of its
 * provider. Callers build the root first and then request AR components from it.
 */
package com.teldator.common.di.components;

import android.content.Context;

import com.jalvazo.common.internal.bridge.abs.IActionsBridge;
import com.jalvazo.common.internal.bridge.abs.IBridge;
import com.jalvazo.common.internal.config.abs.IAuthManager;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;
import com.jalvazo.common.internal.data.network.services.AnalyticsService;
import com.jalvazo.common.internal.data.network.services.AuthService;
import com.jalvazo.common.internal.scanning.IArStateHandler;
import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.DeviceInfo;
import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker;
import com.jalvazo.common.internal.vuforia.abs.IBglConfig;
import com.teldator.common.common.notifications.INotificationsHandler;
import com.teldator.common.config.ApplicationConfig;
import com.teldator.common.data.entities.dto.BearJsonConfig;
import com.teldator.common.data.network.services.BooksService;
import com.teldator.common.data.network.services.CommonMarkersService;
import com.teldator.common.data.network.services.EmailService;
import com.teldator.common.data.network.services.FeaturedWebviewService;
import com.teldator.common.data.network.services.HistoryService;
import com.teldator.common.data.network.services.NotificationsService;
import com.teldator.common.data.providers.AnalyticsProvider;
import com.teldator.common.data.providers.BearRegistrationProvider;
import com.teldator.common.data.providers.BooksProvider;
import com.teldator.common.data.providers.EmailProvider;
import com.teldator.common.data.providers.FeaturedWebviewProvider;
import com.teldator.common.data.providers.HistoryProvider;
import com.teldator.common.data.providers.MarkerProvider;
import com.teldator.common.data.providers.NotificationsProvider;
import com.teldator.common.data.repositories.BooksRepository;
import com.teldator.common.data.repositories.FeaturedWebviewRepository;
import com.teldator.common.data.repositories.HistoryRepository;
import com.teldator.common.data.repositories.MarkerRepository;
import com.teldator.common.data.repositories.NotificationsRepository;
import com.teldator.common.di.components.interfaces.Interactor;
import com.teldator.common.di.modules.ArActivityModule;
import com.teldator.common.di.modules.ArActivityModule_ProvideArActivityFactory;
import com.teldator.common.di.modules.ArFragmentsFactoryModule;
import com.teldator.common.di.modules.ArFragmentsFactoryModule_ProvideArFragmentsFactoryFactory;
import com.teldator.common.di.modules.BGLModule;
import com.teldator.common.di.modules.BGLModule_ProvideActionsHandlerFactory;
import com.teldator.common.di.modules.BGLModule_ProvideArStateHandlerFactory;
import com.teldator.common.di.modules.BGLModule_ProvideBGLConfigFactory;
import com.teldator.common.di.modules.BGLModule_ProvideBridgeFactory;
import com.teldator.common.di.modules.BGLModule_ProvideScanResultsHandlerFactory;
import com.teldator.common.di.modules.ConfigModule;
import com.teldator.common.di.modules.ConfigModule_ProvideApplicationConfigFactory;
import com.teldator.common.di.modules.ConfigModule_ProvideIJsonConfigFactory;
import com.teldator.common.di.modules.ConfigModule_ProvideJsonConfigFactory;
import com.teldator.common.di.modules.ContextModule;
import com.teldator.common.di.modules.ContextModule_ProvideAppLifecycleObserverFactory;
import com.teldator.common.di.modules.ContextModule_ProvideApplicationActivityLifecycleCallbacksFactory;
import com.teldator.common.di.modules.ContextModule_ProvideContextFactory;
import com.teldator.common.di.modules.ContextModule_ProvideDeviceInfoFactory;
import com.teldator.common.di.modules.ContextModule_ProvideFirebaseAnalyticsFactory;
import com.teldator.common.di.modules.ShareModule;
import com.teldator.common.di.modules.ShareModule_ProvideCommonDataSenderFactory;
import com.teldator.common.di.modules.ShareModule_ProvideDataSenderFactory;
import com.teldator.common.di.modules.data.ProvidersModule;
import com.teldator.common.di.modules.data.ProvidersModule_ProvideAnalyticsProviderFactory;
import com.teldator.common.di.modules.data.ProvidersModule_ProvideBookProviderFactory;
import com.teldator.common.di.modules.data.ProvidersModule_ProvideEmailProviderFactory;
import com.teldator.common.di.modules.data.ProvidersModule_ProvideHistoryProviderFactory;
import com.teldator.common.di.modules.data.ProvidersModule_ProvideMarkerProviderFactory;
import com.teldator.common.di.modules.data.ProvidersModule_ProvideNotificationsProviderFactory;
import com.teldator.common.di.modules.data.RegistrationModule;
import com.teldator.common.di.modules.data.RegistrationModule_ProvideRegistrationProviderFactory;
import com.teldator.common.di.modules.data.RepositoriesModule;
import com.teldator.common.di.modules.data.RepositoriesModule_ProvideBooksRepositoryFactory;
import com.teldator.common.di.modules.data.RepositoriesModule_ProvideMarkerRepositoryFactory;
import com.teldator.common.di.modules.data.RepositoriesModule_ProvideNotificationsRepositoryFactory;
import com.teldator.common.di.modules.data.RepositoriesModule_ProvideTimelineRepositoryFactory;
import com.teldator.common.di.modules.data.network.ApiModule;
import com.teldator.common.di.modules.data.network.ApiModule_ProvideAuthInterceptorFactory;
import com.teldator.common.di.modules.data.network.ApiModule_ProvideAuthManagerFactory;
import com.teldator.common.di.modules.data.network.ApiModule_ProvideAuthServiceFactory;
import com.teldator.common.di.modules.data.network.ApiModule_ProvideEndPointFactory;
import com.teldator.common.di.modules.data.network.ApiModule_ProvideMainClientFactory;
import com.teldator.common.di.modules.data.network.ApiModule_ProvideRetrofitFactory;
import com.teldator.common.di.modules.data.network.FeaturedWebviewModule;
import com.teldator.common.di.modules.data.network.FeaturedWebviewModule_ProvideFeatureWebviewProviderFactory;
import com.teldator.common.di.modules.data.network.FeaturedWebviewModule_ProvideFeaturedWebviewRepositoryFactory;
import com.teldator.common.di.modules.data.network.FeaturedWebviewModule_ProvideFeaturedWebviewServiceFactory;
import com.teldator.common.di.modules.data.network.ServicesModule;
import com.teldator.common.di.modules.data.network.ServicesModule_ProvideAnalyticsServiceFactory;
import com.teldator.common.di.modules.data.network.ServicesModule_ProvideBooksServiceFactory;
import com.teldator.common.di.modules.data.network.ServicesModule_ProvideEmailServiceFactory;
import com.teldator.common.di.modules.data.network.ServicesModule_ProvideMarkersServiceFactory;
import com.teldator.common.di.modules.data.network.ServicesModule_ProvideNotificationsServiceFactory;
import com.teldator.common.di.modules.data.network.ServicesModule_ProvideTimelineServiceFactory;
import com.teldator.common.di.modules.utils.ContactsParsersModule;
import com.teldator.common.di.modules.utils.GeolocationModule;
import com.teldator.common.di.modules.utils.GeolocationModule_ProvideGeolocationCheckerFactory;
import com.teldator.common.di.modules.utils.GeolocationModule_ProvideLocationRequestFactory;
import com.teldator.common.di.modules.utils.GeolocationModule_ProvideReactiveLocationProviderFactory;
import com.teldator.common.di.modules.utils.NotificationsModule;
import com.teldator.common.di.modules.utils.NotificationsModule_ProvideNotificationsHandlerFactory;
import com.teldator.common.di.modules.utils.ParsersModule;
import com.teldator.common.di.modules.utils.ParsersModule_ProvideMarkerParserFactory;
import com.teldator.common.di.modules.utils.UtilsModule;
import com.teldator.common.di.modules.utils.UtilsModule_ProvideBearTrackerFactory;
import com.teldator.common.sharing.ICommonDataSender;
import com.teldator.common.ui.activities.browser.BearBrowserActivity;
import com.teldator.common.ui.activities.contact.ContactActivity;
import com.teldator.common.ui.activities.contact.ContactActivity_MembersInjector;
import com.teldator.common.ui.activities.main.BearARActivity;
import com.teldator.common.ui.activities.main.BearARActivity_MembersInjector;
import com.teldator.common.ui.activities.splash.SplashActivity;
import com.teldator.common.ui.activities.splash.SplashActivity_MembersInjector;
import com.teldator.common.ui.fragments.abs.factory.IArFragmentsFactory;
import com.teldator.common.ui.fragments.afterscan.AfterScanFragment;
import com.teldator.common.ui.fragments.history.HistoryFragment;
import com.teldator.common.ui.fragments.history.HistoryFragment_MembersInjector;
import com.teldator.common.ui.fragments.scan.ScanFragment;
import com.teldator.common.ui.fragments.scan.ScanFragment_MembersInjector;
import com.teldator.common.ui.lifecycle.abs.IActivityLifecycleObserver;
import com.teldator.common.ui.lifecycle.abs.IAppLifecycleObserver;
import com.teldator.common.utils.gcm.FCMService;
import com.teldator.common.utils.parsers.ICommonMarkerParser;
import com.teldator.common.vuforia.abs.IBearScanResultHandler;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Holds only the static entry point, and the private constructor keeps it from being instantiated.
 * This makes builder() the single way to obtain a component.
 */
public final class DaggerBearAppComponent {
  private DaggerBearAppComponent() {
  }

  /**
   * Each call returns a new, empty builder, so separate calls never share module instances or
   * cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Each setter passes its argument through
   * Preconditions.checkNotNull, which throws NullPointerException on null, and returns the same
   * builder so setters can be chained in any order.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private ConfigModule configModule;

    private FeaturedWebviewModule featuredWebviewModule;

    private RepositoriesModule repositoriesModule;

    private ApiModule apiModule;

    private ServicesModule servicesModule;

    private RegistrationModule registrationModule;

    private NotificationsModule notificationsModule;

    private ProvidersModule providersModule;

    private GeolocationModule geolocationModule;

    private Builder() {
    }

    /**
     * Required: build() throws IllegalStateException if this was never set. The context, Firebase
     * analytics, device info and both lifecycle observers are all wired from this module.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Also required, because it supplies the JSON config on which the application config depends,
     * and through it the endpoint and the HTTP client.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Optional. If this or any of the later modules is left unset, build() replaces it with an
     * instance made by its no-argument constructor.
     */
    public Builder featuredWebviewModule(FeaturedWebviewModule featuredWebviewModule) {
      this.featuredWebviewModule = Preconditions.checkNotNull(featuredWebviewModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder providersModule(ProvidersModule providersModule) {
      this.providersModule = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder geolocationModule(GeolocationModule geolocationModule) {
      this.geolocationModule = Preconditions.checkNotNull(geolocationModule);
      return this;
    }

    /**
     * Checks the two required modules, fills the remaining ones with defaults, then hands the
     * builder to the component, which reads the module fields once while wiring.
     */
    public BearAppComponent build() {
      // Example: builder().configModule(c).build() fails here with the ContextModule canonical
      // name followed by " must be set", before any default is written.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored back into the builder's fields, so a second build() reuses these same
      // module objects. Each call still returns a new component with its own cached instances.
      if (featuredWebviewModule == null) {
        this.featuredWebviewModule = new FeaturedWebviewModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (providersModule == null) {
        this.providersModule = new ProvidersModule();
      }
      if (geolocationModule == null) {
        this.geolocationModule = new GeolocationModule();
      }
      return new BearAppComponentImpl(this);
    }
  }

  /**
   * Root component, one instance per build() call. Every DoubleCheck-wrapped provider caches its
   * object for the lifetime of this instance, so two separately built components never share
   * objects.
   */
  private static final class BearAppComponentImpl implements BearAppComponent {
    /**
     * Each provider field is assigned exactly once in initialize(); calling get() on it yields the
     * bound object and creates it if needed.
     */
    private Provider<ApplicationConfig> provideApplicationConfigProvider;

    private Provider<BearJsonConfig> provideJsonConfigProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<IJsonConfig> provideIJsonConfigProvider;

    private Provider<Context> provideContextProvider;

    private Provider<IAuthManager> provideAuthManagerProvider;

    private Provider<HttpUrl> provideEndPointProvider;

    private Provider<OkHttpClient> provideMainClientProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<EmailService> provideEmailServiceProvider;

    private Provider<EmailProvider> provideEmailProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<AnalyticsProvider> provideAnalyticsProvider;

    private Provider<BooksService> provideBooksServiceProvider;

    private Provider<BooksRepository> provideBooksRepositoryProvider;

    /**
     * One registration provider instance feeds the books, history, featured webview and
     * notifications providers, so all four see the same registration object.
     */
    private Provider<BearRegistrationProvider> provideRegistrationProvider;

    private Provider<BooksProvider> provideBookProvider;

    private Provider<HistoryService> provideTimelineServiceProvider;

    private Provider<HistoryRepository> provideTimelineRepositoryProvider;

    private Provider<HistoryProvider> provideHistoryProvider;

    private Provider<FeaturedWebviewService> provideFeaturedWebviewServiceProvider;

    private Provider<FeaturedWebviewRepository> provideFeaturedWebviewRepositoryProvider;

    private Provider<FeaturedWebviewProvider> provideFeatureWebviewProvider;

    private Provider<NotificationsService> provideNotificationsServiceProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<NotificationsProvider> provideNotificationsProvider;

    private Provider<INotificationsHandler> provideNotificationsHandlerProvider;

    private Provider<IAppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<IActivityLifecycleObserver> provideApplicationActivityLifecycleCallbacksProvider;

    private Provider<CommonMarkersService> provideMarkersServiceProvider;

    private Provider<MarkerRepository> provideMarkerRepositoryProvider;

    private Provider<DeviceInfo> provideDeviceInfoProvider;

    private Provider<MarkerProvider> provideMarkerProvider;

    /**
     * Unlike the other root fields, this one and the geolocation checker field are left unwrapped,
     * so each get() builds a new object.
     */
    private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

    private Provider<LocationRequest> provideLocationRequestProvider;

    private Provider<GeolocationChecker> provideGeolocationCheckerProvider;

    /**
     * All wiring happens in the constructor, so the component is complete before build() returns
     * it.
     */
    private BearAppComponentImpl(Builder builder) {
      initialize(builder);
    }

    /**
     * Order matters here: each factory keeps the provider objects passed to create(). A provider
     * must therefore be assigned before any line that hands it on, or a still-null field would be
     * captured instead.
     */
    private void initialize(final Builder builder) {
      // DoubleCheck.provider wraps a factory so that the first get() creates the object under a
      // lock and later calls return that same instance. The JSON config is the root of the
      // configuration chain.
      this.provideJsonConfigProvider = DoubleCheck.provider(ConfigModule_ProvideJsonConfigFactory.create(builder.configModule));
      // Example: the first getConfig() call asks this provider, which asks the JSON config
      // provider in turn, so both objects are created at that moment and cached for later calls.
      this.provideApplicationConfigProvider = DoubleCheck.provider(ConfigModule_ProvideApplicationConfigFactory.create(builder.configModule, provideJsonConfigProvider));
      this.provideEndPointProvider = DoubleCheck.provider(ApiModule_ProvideEndPointFactory.create(builder.apiModule, provideApplicationConfigProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ContextModule_ProvideFirebaseAnalyticsFactory.create(builder.contextModule));
      // Built from the endpoint and analytics rather than from Retrofit, because the interceptor
      // inside the main client depends on this service; going through Retrofit would make the
      // graph circular.
      this.provideAuthServiceProvider = DoubleCheck.provider(ApiModule_ProvideAuthServiceFactory.create(builder.apiModule, provideEndPointProvider, provideFirebaseAnalyticsProvider));
      // Derived from the same cached JSON config object that the application config uses.
      this.provideIJsonConfigProvider = DoubleCheck.provider(ConfigModule_ProvideIJsonConfigFactory.create(builder.configModule, provideJsonConfigProvider));
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
      this.provideAuthManagerProvider = DoubleCheck.provider(ApiModule_ProvideAuthManagerFactory.create(builder.apiModule, provideContextProvider));
      // Combines the auth service, the JSON config interface and the auth manager, so these three
      // are created when the interceptor or the client is first requested.
      this.provideAuthInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideAuthInterceptorFactory.create(builder.apiModule, provideAuthServiceProvider, provideIJsonConfigProvider, provideAuthManagerProvider));
      // The single HTTP client of the root component. Retrofit and both AR data senders take it
      // from here, so they all share the same interceptor wiring.
      this.provideMainClientProvider = DoubleCheck.provider(ApiModule_ProvideMainClientFactory.create(builder.apiModule, provideAuthInterceptorProvider, provideApplicationConfigProvider, provideFirebaseAnalyticsProvider));
      // One Retrofit instance bound to the endpoint and the main client; every Retrofit-backed
      // service below is created from it.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideMainClientProvider, provideEndPointProvider));
      this.provideEmailServiceProvider = DoubleCheck.provider(ServicesModule_ProvideEmailServiceFactory.create(builder.servicesModule, provideRetrofitProvider));
      this.provideEmailProvider = DoubleCheck.provider(ProvidersModule_ProvideEmailProviderFactory.create(builder.providersModule, provideEmailServiceProvider));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideAnalyticsServiceFactory.create(builder.servicesModule, provideRetrofitProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(ProvidersModule_ProvideAnalyticsProviderFactory.create(builder.providersModule, provideAnalyticsServiceProvider));
      this.provideBooksServiceProvider = DoubleCheck.provider(ServicesModule_ProvideBooksServiceFactory.create(builder.servicesModule, provideRetrofitProvider));
      // Repositories take nothing but their module, so they can be created without touching the
      // network chain.
      this.provideBooksRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideBooksRepositoryFactory.create(builder.repositoriesModule));
      this.provideRegistrationProvider = DoubleCheck.provider(RegistrationModule_ProvideRegistrationProviderFactory.create(builder.registrationModule, provideContextProvider));
      // The book provider joins the books service, its repository and the shared registration
      // provider. BearARActivity and ScanFragment both receive this same cached instance.
      this.provideBookProvider = DoubleCheck.provider(ProvidersModule_ProvideBookProviderFactory.create(builder.providersModule, provideBooksServiceProvider, provideBooksRepositoryProvider, provideRegistrationProvider));
      this.provideTimelineServiceProvider = DoubleCheck.provider(ServicesModule_ProvideTimelineServiceFactory.create(builder.servicesModule, provideRetrofitProvider));
      this.provideTimelineRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTimelineRepositoryFactory.create(builder.repositoriesModule));
      // Mirrors the book provider's wiring, pairing the history service with its repository and
      // the shared registration provider.
      this.provideHistoryProvider = DoubleCheck.provider(ProvidersModule_ProvideHistoryProviderFactory.create(builder.providersModule, provideTimelineServiceProvider, provideTimelineRepositoryProvider, provideRegistrationProvider));
      // The featured webview service is built from the endpoint, auth service, config, context and
      // analytics instead of the Retrofit instance used by the other services.
      this.provideFeaturedWebviewServiceProvider = DoubleCheck.provider(FeaturedWebviewModule_ProvideFeaturedWebviewServiceFactory.create(builder.featuredWebviewModule, provideEndPointProvider, provideAuthServiceProvider, provideApplicationConfigProvider, provideContextProvider, provideFirebaseAnalyticsProvider));
      this.provideFeaturedWebviewRepositoryProvider = DoubleCheck.provider(FeaturedWebviewModule_ProvideFeaturedWebviewRepositoryFactory.create(builder.featuredWebviewModule));
      this.provideFeatureWebviewProvider = DoubleCheck.provider(FeaturedWebviewModule_ProvideFeatureWebviewProviderFactory.create(builder.featuredWebviewModule, provideFeaturedWebviewServiceProvider, provideFeaturedWebviewRepositoryProvider, provideRegistrationProvider));
      this.provideNotificationsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideNotificationsServiceFactory.create(builder.servicesModule, provideRetrofitProvider));
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideNotificationsRepositoryFactory.create(builder.repositoriesModule));
      this.provideNotificationsProvider = DoubleCheck.provider(ProvidersModule_ProvideNotificationsProviderFactory.create(builder.providersModule, provideNotificationsServiceProvider, provideNotificationsRepositoryProvider, provideRegistrationProvider));
      // The notifications handler depends on the notifications provider, so its first get() can
      // build that provider, the notifications service, the repository, the registration provider
      // and the whole network chain.
      this.provideNotificationsHandlerProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsHandlerFactory.create(builder.notificationsModule, provideNotificationsProvider));
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ContextModule_ProvideAppLifecycleObserverFactory.create(builder.contextModule));
      this.provideApplicationActivityLifecycleCallbacksProvider = DoubleCheck.provider(ContextModule_ProvideApplicationActivityLifecycleCallbacksFactory.create(builder.contextModule));
      this.provideMarkersServiceProvider = DoubleCheck.provider(ServicesModule_ProvideMarkersServiceFactory.create(builder.servicesModule, provideRetrofitProvider));
      this.provideMarkerRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideMarkerRepositoryFactory.create(builder.repositoriesModule));
      this.provideDeviceInfoProvider = DoubleCheck.provider(ContextModule_ProvideDeviceInfoFactory.create(builder.contextModule));
      // The marker provider also needs device info from the context module, alongside its service
      // and repository.
      this.provideMarkerProvider = DoubleCheck.provider(ProvidersModule_ProvideMarkerProviderFactory.create(builder.providersModule, provideMarkersServiceProvider, provideMarkerRepositoryProvider, provideDeviceInfoProvider));
      this.provideReactiveLocationProvider = GeolocationModule_ProvideReactiveLocationProviderFactory.create(builder.geolocationModule, provideContextProvider);
      // Cached, so every geolocation checker built below shares one LocationRequest.
      this.provideLocationRequestProvider = DoubleCheck.provider(GeolocationModule_ProvideLocationRequestFactory.create(builder.geolocationModule));
      // Example: two get() calls here give two checkers, each with a fresh
      // ReactiveLocationProvider, yet both hold the single cached LocationRequest.
      this.provideGeolocationCheckerProvider = GeolocationModule_ProvideGeolocationCheckerFactory.create(builder.geolocationModule, provideReactiveLocationProvider, provideLocationRequestProvider);
    }

    @Override
    public void inject(FCMService service) {
    }

    @Override
    public void inject(ContactActivity object) {
      injectContactActivity(object);
    }

    @Override
    public void inject(SplashActivity object) {
      injectSplashActivity(object);
    }

    @Override
    public void inject(BearBrowserActivity object) {
    }

    @Override
    public void inject(ScanFragment object) {
      injectScanFragment(object);
    }

    @Override
    public void inject(HistoryFragment object) {
      injectHistoryFragment(object);
    }

    /**
     * Each getter forwards to its provider. All six providers behind these getters are cached, so
     * repeated calls return the same instance.
     */
    @Override
    public ApplicationConfig getConfig() {
      return provideApplicationConfigProvider.get();
    }

    @Override
    public FeaturedWebviewProvider getFeaturedWebviewProvider() {
      return provideFeatureWebviewProvider.get();
    }

    /**
     * Returns the same interceptor object that sits in the main client's wiring.
     */
    @Override
    public AuthInterceptor getAuthInterceptor() {
      return provideAuthInterceptorProvider.get();
    }

    @Override
    public INotificationsHandler getNotificationsHandler() {
      return provideNotificationsHandlerProvider.get();
    }

    @Override
    public IAppLifecycleObserver getAppLifecycleObserver() {
      return provideAppLifecycleObserverProvider.get();
    }

    @Override
    public IActivityLifecycleObserver getActivityLifecycleObserver() {
      return provideApplicationActivityLifecycleCallbacksProvider.get();
    }

    /**
     * All five modules must be non-null, or a NullPointerException is thrown before anything is
     * built. Each call makes a new AR component whose own providers start empty, so AR-side
     * objects differ per call while root objects are shared.
     */
    @Override
    public BearArComponent provideARComponent(ArActivityModule arActivityModule,
        ArFragmentsFactoryModule arFragmentsFactoryModule, ShareModule shareModule,
        ParsersModule parsersModule, ContactsParsersModule contactsParsersModule) {
      Preconditions.checkNotNull(arActivityModule);
      Preconditions.checkNotNull(arFragmentsFactoryModule);
      Preconditions.checkNotNull(shareModule);
      Preconditions.checkNotNull(parsersModule);
      Preconditions.checkNotNull(contactsParsersModule);
      return new BearArComponentImpl(arActivityModule, arFragmentsFactoryModule, shareModule, parsersModule, contactsParsersModule);
    }

    /**
     * Sets the scoped email provider, so every injected ContactActivity receives the same
     * instance.
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      ContactActivity_MembersInjector.injectProvider(instance, provideEmailProvider.get());
      return instance;
    }

    /**
     * Sets the scoped analytics provider; its first use builds the analytics service and so the
     * network chain.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectProvider(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Gives the fragment the same cached book provider that the AR component passes to
     * BearARActivity.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      ScanFragment_MembersInjector.injectProvider(instance, provideBookProvider.get());
      return instance;
    }

    /**
     * Sets the cached history provider, shared by every HistoryFragment injected by this
     * component.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectProvider(instance, provideHistoryProvider.get());
      return instance;
    }

    /**
     * Inner, non-static class so that it can read the root's providers through
     * BearAppComponentImpl.this. Objects here may depend on root objects, but the root does not
     * depend on these.
     */
    private final class BearArComponentImpl implements BearArComponent {
      /**
       * Wraps the activity module's binding; other providers here receive the activity through
       * this field.
       */
      private Provider<BearARActivity> provideArActivityProvider;

      private Provider<IBridge> provideBridgeProvider;

      private Provider<ICommonDataSender> provideCommonDataSenderProvider;

      private Provider<IDataSender> provideDataSenderProvider;

      private Provider<IActionsBridge> provideActionsHandlerProvider;

      private Provider<IArFragmentsFactory> provideArFragmentsFactoryProvider;

      private Provider<ICommonMarkerParser> provideMarkerParserProvider;

      /**
       * One scan results handler per AR component, shared by the marker parser, the bridge and the
       * AR state handler.
       */
      private Provider<IBearScanResultHandler> provideScanResultsHandlerProvider;

      private Provider<IArStateHandler> provideArStateHandlerProvider;

      private Provider<IBearTracker> provideBearTrackerProvider;

      private Provider<IBglConfig> provideBGLConfigProvider;

      /**
       * Like the root, this wires everything in its constructor, so the component is ready when
       * provideARComponent returns it.
       */
      private BearArComponentImpl(ArActivityModule arActivityModule,
          ArFragmentsFactoryModule arFragmentsFactoryModule, ShareModule shareModule, ParsersModule parsersModule, ContactsParsersModule contactsParsersModule) {
        initialize(arActivityModule, arFragmentsFactoryModule, shareModule, parsersModule, contactsParsersModule);
      }

      /**
       * Same ordering rule as the root: the activity and scan handler providers are assigned
       * before the parser and the bridge, which capture them.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ArActivityModule arActivityModule,
          final ArFragmentsFactoryModule arFragmentsFactoryModule, final ShareModule shareModule,
          final ParsersModule parsersModule, final ContactsParsersModule contactsParsersModule) {
        this.provideArActivityProvider = DoubleCheck.provider(ArActivityModule_ProvideArActivityFactory.create(arActivityModule));
        // bGLModule is a field declared further down, but Java runs field initializers before the
        // constructor body, so it is already set when initialize() runs.
        this.provideScanResultsHandlerProvider = DoubleCheck.provider(BGLModule_ProvideScanResultsHandlerFactory.create(bGLModule));
        // Mixes root bindings (marker provider, geolocation checker) with local ones. Because the
        // parser is cached and the checker provider is not, one checker is created for each
        // parser, meaning one per AR component.
        this.provideMarkerParserProvider = DoubleCheck.provider(ParsersModule_ProvideMarkerParserFactory.create(parsersModule, BearAppComponentImpl.this.provideMarkerProvider, BearAppComponentImpl.this.provideGeolocationCheckerProvider, provideScanResultsHandlerProvider, provideArActivityProvider));
        // The tracker uses the root's analytics service and device info, with utilsModule supplied
        // by the component itself rather than by the caller.
        this.provideBearTrackerProvider = DoubleCheck.provider(UtilsModule_ProvideBearTrackerFactory.create(utilsModule, BearAppComponentImpl.this.provideAnalyticsServiceProvider, BearAppComponentImpl.this.provideDeviceInfoProvider));
        // The common data sender is built from the activity and the root's main client.
        this.provideCommonDataSenderProvider = DoubleCheck.provider(ShareModule_ProvideCommonDataSenderFactory.create(shareModule, provideArActivityProvider, BearAppComponentImpl.this.provideMainClientProvider));
        // The bridge ties together the parser, tracker, common data sender and scan handler; its
        // first get() creates any of these not yet made.
        this.provideBridgeProvider = DoubleCheck.provider(BGLModule_ProvideBridgeFactory.create(bGLModule, provideMarkerParserProvider, provideBearTrackerProvider, provideCommonDataSenderProvider, provideScanResultsHandlerProvider));
        // The data sender uses the same inputs as the common data sender but is kept by a separate
        // cached provider, so it is a distinct binding.
        this.provideDataSenderProvider = DoubleCheck.provider(ShareModule_ProvideDataSenderFactory.create(shareModule, provideArActivityProvider, BearAppComponentImpl.this.provideMainClientProvider));
        // The actions handler depends only on the data sender.
        this.provideActionsHandlerProvider = DoubleCheck.provider(BGLModule_ProvideActionsHandlerFactory.create(bGLModule, provideDataSenderProvider));
        this.provideArFragmentsFactoryProvider = DoubleCheck.provider(ArFragmentsFactoryModule_ProvideArFragmentsFactoryFactory.create(arFragmentsFactoryModule));
        // Shares the scan results handler with the parser and the bridge.
        this.provideArStateHandlerProvider = DoubleCheck.provider(BGLModule_ProvideArStateHandlerFactory.create(bGLModule, provideScanResultsHandlerProvider));
        // Built from the root's cached application config.
        this.provideBGLConfigProvider = DoubleCheck.provider(BGLModule_ProvideBGLConfigFactory.create(bGLModule, BearAppComponentImpl.this.provideApplicationConfigProvider));
      }

      /**
       * Created with the AR component rather than passed in, so each AR component holds its own
       * BGLModule and callers cannot supply one.
       */
      private final BGLModule bGLModule = new BGLModule();

      /**
       * Created the same way; only the tracker binding uses it.
       */
      private final UtilsModule utilsModule = new UtilsModule();

      @Override
      public void inject(BearARActivity object) {
        injectBearARActivity(object);
      }

      @Override
      public void inject(AfterScanFragment object) {
      }

      /**
       * These getters return the cached objects, so repeated calls on one AR component give the
       * same instance.
       */
      @Override
      public IArFragmentsFactory getArFragmentsFactory() {
        return provideArFragmentsFactoryProvider.get();
      }

      @Override
      public ICommonMarkerParser getMarkerParser() {
        return provideMarkerParserProvider.get();
      }

      @Override
      public IBearScanResultHandler getScanResultHandler() {
        return provideScanResultsHandlerProvider.get();
      }

      @Override
      public IArStateHandler getArStateHandler() {
        return provideArStateHandlerProvider.get();
      }

      @Override
      public IBglConfig getBglConfig() {
        return provideBGLConfigProvider.get();
      }

      @Override
      public void injectMembers(Interactor ar) {
      }

      /**
       * The bridge is fetched first, which can create the parser, tracker, common data sender and
       * scan handler. The actions bridge then creates the data sender, and the book provider comes
       * from the root.
       */
      private BearARActivity injectBearARActivity(BearARActivity instance) {
        BearARActivity_MembersInjector.injectMainBridge(instance, provideBridgeProvider.get());
        BearARActivity_MembersInjector.injectActionsBridge(instance, provideActionsHandlerProvider.get());
        BearARActivity_MembersInjector.injectBooksProvider(instance, BearAppComponentImpl.this.provideBookProvider.get());
        return instance;
      }
    }
  }
}
