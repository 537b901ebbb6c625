/*
 * Assembles the object graph used when the app runs under test. The Builder collects module
 * instances; only the context and config modules must be supplied, and the rest fall back to
 * no-argument defaults. TestBearAppComponentImpl turns those modules into one provider per
 * binding, and nearly every provider is wrapped in DoubleCheck, so each binding resolves to a
 * single shared instance per component. Network bindings come from TestApiModule, which routes
 * service calls to a MockWebServer endpoint, and repositories come from TestRepositoriesModule.
 * Screens receive their dependencies through the inject methods, and provideARComponent creates a
 * child component that builds AR-screen objects on top of the parent's providers.
 */
package com.teldator.test.di.components;

import android.content.Context;

import com.jalvazo.common.internal.bridge.abs.IActionsBridge;
import com.jalvazo.common.internal.bridge.abs.IBridge;
import com.jalvazo.common.internal.config.abs.IAuthManager;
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
import com.teldator.common.di.components.BearArComponent;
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
import okhttp3.mockwebserver.MockWebServer;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Entry point for tests that need the app graph; it can only be reached through builder(), never
 * instantiated.
 */
public final class DaggerTestBearAppComponent {
  /**
   * The private constructor leaves builder() as the only way in, so every component goes through
   * the builder's required-module checks.
   */
  private DaggerTestBearAppComponent() {}

  /**
   * Each call returns a fresh Builder, and each built component owns its own providers, so two
   * components never share cached instances such as the mock server.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the module instances until build(); any field still null at build time is either
   * rejected (context, config) or replaced by a default instance.
   */
  public static final class Builder {
    private ContextModule contextModule;
    private NotificationsModule notificationsModule;
    private ConfigModule configModule;
    private TestRepositoriesModule testRepositoriesModule;
    private TestApiModule testApiModule;
    private ServicesModule servicesModule;
    private FeaturedWebviewModule featuredWebviewModule;
    private RegistrationModule registrationModule;
    private ProvidersModule providersModule;
    private GeolocationModule geolocationModule;

    private Builder() {}

    /**
     * Validates and fills in modules, then builds the component; calling build twice reuses the
     * same module objects but yields two independent graphs with separate cached instances.
     */
    public TestBearAppComponent build() {
      // ContextModule has no default here, so building without contextModule(...) fails at this
      // point instead of later when a provider first asks for the Context.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Modules not set by the caller are created with their no-argument constructors; the same
      // pattern repeats for every optional module below.
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      // ConfigModule is required like ContextModule, because the JSON config and ApplicationConfig
      // bindings depend on it.
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      if (testRepositoriesModule == null) {
        this.testRepositoriesModule = new TestRepositoriesModule();
      }
      // The default TestApiModule supplies the mock server, endpoint, auth and HTTP client
      // bindings; pass a different instance to change how network calls are served.
      if (testApiModule == null) {
        this.testApiModule = new TestApiModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (featuredWebviewModule == null) {
        this.featuredWebviewModule = new FeaturedWebviewModule();
      }
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      if (providersModule == null) {
        this.providersModule = new ProvidersModule();
      }
      if (geolocationModule == null) {
        this.geolocationModule = new GeolocationModule();
      }
      // The constructor argument order must match the parameter order of TestBearAppComponentImpl,
      // because several modules share no common type that would catch a swap.
      return new TestBearAppComponentImpl(
          contextModule,
          notificationsModule,
          configModule,
          testRepositoriesModule,
          testApiModule,
          servicesModule,
          featuredWebviewModule,
          registrationModule,
          providersModule,
          geolocationModule);
    }

    /**
     * checkNotNull makes a null argument fail immediately; calling a setter again simply replaces
     * the earlier module.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder testRepositoriesModule(TestRepositoriesModule testRepositoriesModule) {
      this.testRepositoriesModule = Preconditions.checkNotNull(testRepositoriesModule);
      return this;
    }

    /**
     * Lets a test supply its own API module, for example one that builds its mock server or client
     * differently; null is rejected.
     */
    public Builder testApiModule(TestApiModule testApiModule) {
      this.testApiModule = Preconditions.checkNotNull(testApiModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder featuredWebviewModule(FeaturedWebviewModule featuredWebviewModule) {
      this.featuredWebviewModule = Preconditions.checkNotNull(featuredWebviewModule);
      return this;
    }

    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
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
  }

  /**
   * App-level component. Provider fields are assigned once in initialize, and no object is built
   * until a getter or inject method calls get() on a provider.
   */
  private static final class TestBearAppComponentImpl implements TestBearAppComponent {
    private Provider<ApplicationConfig> provideApplicationConfigProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<IAuthManager> provideAuthManagerProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Holds the single MockWebServer shared by the endpoint, and through it by every service built
     * on that endpoint.
     */
    private Provider<MockWebServer> provideMockServerProvider;

    /**
     * The base URL that AuthService, Retrofit and FeaturedWebviewService all receive, so they all
     * point at the same mock server.
     */
    private Provider<HttpUrl> provideEndPointProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<BearJsonConfig> provideJsonConfigProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<FeaturedWebviewService> provideFeaturedWebviewServiceProvider;

    private Provider<FeaturedWebviewRepository> provideFeaturedWebviewRepositoryProvider;

    private Provider<BearRegistrationProvider> provideRegistrationProvider;

    private Provider<FeaturedWebviewProvider> provideFeatureWebviewProvider;

    private Provider<IAppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<IActivityLifecycleObserver> provideApplicationActivityLifecycleCallbacksProvider;

    private Provider<DeviceInfo> provideDeviceInfoProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    /**
     * The OkHttpClient carrying the auth interceptor; Retrofit and both data senders in the AR
     * child component use this same client.
     */
    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AnalyticsProvider> provideAnalyticsProvider;

    private Provider<BooksService> provideBooksServiceProvider;

    private Provider<BooksRepository> provideBooksRepositoryProvider;

    private Provider<BooksProvider> provideBookProvider;

    private Provider<HistoryService> provideTimelineServiceProvider;

    private Provider<HistoryRepository> provideTimelineRepositoryProvider;

    private Provider<EmailService> provideEmailServiceProvider;

    private Provider<EmailProvider> provideEmailProvider;

    private Provider<HistoryProvider> provideHistoryProvider;

    private Provider<NotificationsService> provideNotificationsServiceProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<NotificationsProvider> provideNotificationsProvider;

    private Provider<INotificationsHandler> provideNotificationsHandlerProvider;

    private Provider<CommonMarkersService> provideMarkersServiceProvider;

    private Provider<MarkerRepository> provideMarkerRepositoryProvider;

    private Provider<MarkerProvider> provideMarkerProvider;

    /**
     * Unlike most fields, this provider is not memoized, so each get() asks the geolocation module
     * for a new ReactiveLocationProvider.
     */
    private Provider<ReactiveLocationProvider> provideReactiveLocationProvider;

    private Provider<LocationRequest> provideLocationRequestProvider;

    /**
     * Also not memoized: each get() builds a new GeolocationChecker from a fresh
     * ReactiveLocationProvider and the shared cached LocationRequest.
     */
    private Provider<GeolocationChecker> provideGeolocationCheckerProvider;

    /**
     * The constructor only forwards the modules to initialize, which does all the wiring.
     */
    private TestBearAppComponentImpl(
        ContextModule contextModuleParam,
        NotificationsModule notificationsModuleParam,
        ConfigModule configModuleParam,
        TestRepositoriesModule testRepositoriesModuleParam,
        TestApiModule testApiModuleParam,
        ServicesModule servicesModuleParam,
        FeaturedWebviewModule featuredWebviewModuleParam,
        RegistrationModule registrationModuleParam,
        ProvidersModule providersModuleParam,
        GeolocationModule geolocationModuleParam) {

      initialize(
          contextModuleParam,
          notificationsModuleParam,
          configModuleParam,
          testRepositoriesModuleParam,
          testApiModuleParam,
          servicesModuleParam,
          featuredWebviewModuleParam,
          registrationModuleParam,
          providersModuleParam,
          geolocationModuleParam);

    }

    // Providers are created in dependency order so every factory receives an already built provider.
    @SuppressWarnings("unchecked")
    private void initialize(
        final ContextModule contextModuleParam,
        final NotificationsModule notificationsModuleParam,
        final ConfigModule configModuleParam,
        final TestRepositoriesModule testRepositoriesModuleParam,
        final TestApiModule testApiModuleParam,
        final ServicesModule servicesModuleParam,
        final FeaturedWebviewModule featuredWebviewModuleParam,
        final RegistrationModule registrationModuleParam,
        final ProvidersModule providersModuleParam,
        final GeolocationModule geolocationModuleParam) {

      // The mock server provider comes first because the endpoint provider below depends on it.
      this.provideMockServerProvider = DoubleCheck.provider(TestApiModule_ProvideMockServerFactory.create(testApiModuleParam));
      // The endpoint is derived from the memoized server, so the URL and getMockWebServer() refer
      // to the same server instance.
      this.provideEndPointProvider = DoubleCheck.provider(TestApiModule_ProvideEndPointFactory.create(testApiModuleParam, provideMockServerProvider));
      // AuthService is built against the mock endpoint directly, not through the shared Retrofit,
      // since the interceptor that Retrofit's client needs depends on it.
      this.provideAuthServiceProvider = DoubleCheck.provider(TestApiModule_ProvideAuthServiceFactory.create(testApiModuleParam, provideEndPointProvider));
      this.provideJsonConfigProvider = DoubleCheck.provider(ConfigModule_ProvideJsonConfigFactory.create(configModuleParam));
      // ApplicationConfig is built from the parsed JSON config, so both providers must come from
      // the same ConfigModule.
      this.provideApplicationConfigProvider = DoubleCheck.provider(ConfigModule_ProvideApplicationConfigFactory.create(configModuleParam, provideJsonConfigProvider));
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      // The auth manager needs only the Context, which is why the Context provider is created just
      // before it.
      this.provideAuthManagerProvider = DoubleCheck.provider(TestApiModule_ProvideAuthManagerFactory.create(testApiModuleParam, provideContextProvider));
      // The interceptor combines the auth service, application config and auth manager; all three
      // must already exist, which fixes their place earlier in this sequence.
      this.provideAuthInterceptorProvider = DoubleCheck.provider(TestApiModule_ProvideAuthInterceptorFactory.create(testApiModuleParam, provideAuthServiceProvider, provideApplicationConfigProvider, provideAuthManagerProvider));
      // Wrapping the interceptor into the client means every request sent through this client or
      // through Retrofit passes through the auth interceptor.
      this.provideClientProvider = DoubleCheck.provider(TestApiModule_ProvideClientFactory.create(testApiModuleParam, provideAuthInterceptorProvider));
      // Retrofit joins the authenticated client with the mock endpoint; every ServicesModule
      // service created below is built from this single Retrofit instance.
      this.provideRetrofitProvider = DoubleCheck.provider(TestApiModule_ProvideRetrofitFactory.create(testApiModuleParam, provideClientProvider, provideEndPointProvider));
      this.provideEmailServiceProvider = DoubleCheck.provider(ServicesModule_ProvideEmailServiceFactory.create(servicesModuleParam, provideRetrofitProvider));
      // The email provider wraps only the email service, with no repository or registration
      // dependency.
      this.provideEmailProvider = DoubleCheck.provider(ProvidersModule_ProvideEmailProviderFactory.create(providersModuleParam, provideEmailServiceProvider));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideAnalyticsServiceFactory.create(servicesModuleParam, provideRetrofitProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(ProvidersModule_ProvideAnalyticsProviderFactory.create(providersModuleParam, provideAnalyticsServiceProvider));
      this.provideBooksServiceProvider = DoubleCheck.provider(ServicesModule_ProvideBooksServiceFactory.create(servicesModuleParam, provideRetrofitProvider));
      // Repositories come from the test module and take no inputs, so they are independent of the
      // network stack.
      this.provideBooksRepositoryProvider = DoubleCheck.provider(TestRepositoriesModule_ProvideBooksRepositoryFactory.create(testRepositoriesModuleParam));
      // The registration provider is shared by the books, history, featured webview and
      // notifications providers below, so all four see the same registration state.
      this.provideRegistrationProvider = DoubleCheck.provider(RegistrationModule_ProvideRegistrationProviderFactory.create(registrationModuleParam, provideContextProvider));
      // The books provider joins the network service, the test repository and registration;
      // BearARActivity and ScanFragment receive this same instance.
      this.provideBookProvider = DoubleCheck.provider(ProvidersModule_ProvideBookProviderFactory.create(providersModuleParam, provideBooksServiceProvider, provideBooksRepositoryProvider, provideRegistrationProvider));
      // The history binding is wired from the timeline service and timeline repository factories,
      // so the names differ while the types match.
      this.provideTimelineServiceProvider = DoubleCheck.provider(ServicesModule_ProvideTimelineServiceFactory.create(servicesModuleParam, provideRetrofitProvider));
      this.provideTimelineRepositoryProvider = DoubleCheck.provider(TestRepositoriesModule_ProvideTimelineRepositoryFactory.create(testRepositoriesModuleParam));
      this.provideHistoryProvider = DoubleCheck.provider(ProvidersModule_ProvideHistoryProviderFactory.create(providersModuleParam, provideTimelineServiceProvider, provideTimelineRepositoryProvider, provideRegistrationProvider));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(ContextModule_ProvideFirebaseAnalyticsFactory.create(contextModuleParam));
      // The featured webview service does not use the shared Retrofit; it gets the endpoint, auth
      // service, config, context and analytics directly and builds its own access from them.
      this.provideFeaturedWebviewServiceProvider = DoubleCheck.provider(FeaturedWebviewModule_ProvideFeaturedWebviewServiceFactory.create(featuredWebviewModuleParam, provideEndPointProvider, provideAuthServiceProvider, provideApplicationConfigProvider, provideContextProvider, provideFirebaseAnalyticsProvider));
      this.provideFeaturedWebviewRepositoryProvider = DoubleCheck.provider(FeaturedWebviewModule_ProvideFeaturedWebviewRepositoryFactory.create(featuredWebviewModuleParam));
      // Combines the featured webview service and repository with the shared registration
      // provider; getFeaturedWebviewProvider() returns this instance.
      this.provideFeatureWebviewProvider = DoubleCheck.provider(FeaturedWebviewModule_ProvideFeatureWebviewProviderFactory.create(featuredWebviewModuleParam, provideFeaturedWebviewServiceProvider, provideFeaturedWebviewRepositoryProvider, provideRegistrationProvider));
      this.provideNotificationsServiceProvider = DoubleCheck.provider(ServicesModule_ProvideNotificationsServiceFactory.create(servicesModuleParam, provideRetrofitProvider));
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(TestRepositoriesModule_ProvideNotificationsRepositoryFactory.create(testRepositoriesModuleParam));
      // Notifications follow the same service, repository and registration pattern, and the
      // handler on the next line wraps this provider.
      this.provideNotificationsProvider = DoubleCheck.provider(ProvidersModule_ProvideNotificationsProviderFactory.create(providersModuleParam, provideNotificationsServiceProvider, provideNotificationsRepositoryProvider, provideRegistrationProvider));
      this.provideNotificationsHandlerProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsHandlerFactory.create(notificationsModuleParam, provideNotificationsProvider));
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ContextModule_ProvideAppLifecycleObserverFactory.create(contextModuleParam));
      this.provideApplicationActivityLifecycleCallbacksProvider = DoubleCheck.provider(ContextModule_ProvideApplicationActivityLifecycleCallbacksFactory.create(contextModuleParam));
      this.provideMarkersServiceProvider = DoubleCheck.provider(ServicesModule_ProvideMarkersServiceFactory.create(servicesModuleParam, provideRetrofitProvider));
      this.provideMarkerRepositoryProvider = DoubleCheck.provider(TestRepositoriesModule_ProvideMarkerRepositoryFactory.create(testRepositoriesModuleParam));
      this.provideDeviceInfoProvider = DoubleCheck.provider(ContextModule_ProvideDeviceInfoFactory.create(contextModuleParam));
      // The marker provider needs DeviceInfo in addition to its service and repository, which is
      // why the DeviceInfo provider is created just above it.
      this.provideMarkerProvider = DoubleCheck.provider(ProvidersModule_ProvideMarkerProviderFactory.create(providersModuleParam, provideMarkersServiceProvider, provideMarkerRepositoryProvider, provideDeviceInfoProvider));
      // Left unwrapped, so this binding is recreated on every get() rather than cached for the
      // component.
      this.provideReactiveLocationProvider = GeolocationModule_ProvideReactiveLocationProviderFactory.create(geolocationModuleParam, provideContextProvider);
      this.provideLocationRequestProvider = DoubleCheck.provider(GeolocationModule_ProvideLocationRequestFactory.create(geolocationModuleParam));
      // The checker depends on the unscoped location provider, so each get() yields a new checker;
      // the AR child calls get() only once per marker parser because the parser itself is cached.
      this.provideGeolocationCheckerProvider = GeolocationModule_ProvideGeolocationCheckerFactory.create(geolocationModuleParam, provideReactiveLocationProvider, provideLocationRequestProvider);
    }

    /**
     * Sets the shared email provider on the activity through its member injector.
     */
    @Override
    public void inject(ContactActivity activity) {
      injectContactActivity(activity);
    }

    /**
     * Sets the shared analytics provider on the splash activity.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Gives the scan fragment the same BooksProvider instance that BearARActivity receives.
     */
    @Override
    public void inject(ScanFragment fragment) {
      injectScanFragment(fragment);
    }

    /**
     * Sets the shared history provider on the fragment.
     */
    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    /**
     * Nothing is injected into BearBrowserActivity; the call returns without touching the
     * instance.
     */
    @Override
    public void inject(BearBrowserActivity activity) {
    }

    /**
     * The FCM service receives nothing here either.
     */
    @Override
    public void inject(FCMService service) {
    }

    /**
     * Returns the cached ApplicationConfig, so repeated calls give the same object that BGL config
     * and the auth interceptor were built with.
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
     * Returns the same interceptor instance that is installed in the shared OkHttpClient.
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
     * Returns the same server the endpoint was derived from, so responses a test enqueues on it
     * are what the services built on that endpoint receive.
     */
    @Override
    public MockWebServer getMockWebServer() {
      return provideMockServerProvider.get();
    }

    /**
     * Checks that all five modules are non-null, then creates a new child component; each call
     * gives a fresh set of AR-scoped instances that still share the parent's cached instances.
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
     * Injects and returns the same instance; the public inject method ignores the return value.
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      ContactActivity_MembersInjector.injectProvider(instance, provideEmailProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectProvider(instance, provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * The provider get() happens at injection time, so this is where the books provider and its
     * dependency chain are first constructed if nothing requested them earlier.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      ScanFragment_MembersInjector.injectProvider(instance, provideBookProvider.get());
      return instance;
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectProvider(instance, provideHistoryProvider.get());
      return instance;
    }

    /**
     * Non-static inner class so its initialize can read the parent's provider fields, such as the
     * marker, analytics service, device info, client and config providers.
     */
    private final class BearArComponentImpl implements BearArComponent {
      /**
       * The child creates its own BGL and utils modules instead of taking them from the caller.
       */
      private final BGLModule bGLModule;

      private final UtilsModule utilsModule;

      private Provider<BearARActivity> provideArActivityProvider;

      private Provider<ICommonMarkerParser> provideMarkerParserProvider;

      private Provider<IBearScanResultHandler> provideScanResultsHandlerProvider;

      private Provider<IBearTracker> provideBearTrackerProvider;

      private Provider<ICommonDataSender> provideCommonDataSenderProvider;

      private Provider<IBridge> provideBridgeProvider;

      private Provider<IDataSender> provideDataSenderProvider;

      private Provider<IActionsBridge> provideActionsHandlerProvider;

      private Provider<IArFragmentsFactory> provideArFragmentsFactoryProvider;

      private Provider<IArStateHandler> provideArStateHandlerProvider;

      private Provider<IBglConfig> provideBGLConfigProvider;

      private BearArComponentImpl(ArActivityModule arActivityModuleParam,
          ArFragmentsFactoryModule arFragmentsFactoryModuleParam, ShareModule shareModuleParam,
          ParsersModule parsersModuleParam, ContactsParsersModule contactsParsersModuleParam) {

        // These two modules are built with default constructors here, so callers of
        // provideARComponent cannot replace them.
        this.bGLModule = new BGLModule();
        this.utilsModule = new UtilsModule();
        initialize(arActivityModuleParam, arFragmentsFactoryModuleParam, shareModuleParam, parsersModuleParam, contactsParsersModuleParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ArActivityModule arActivityModuleParam,
          final ArFragmentsFactoryModule arFragmentsFactoryModuleParam,
          final ShareModule shareModuleParam, final ParsersModule parsersModuleParam,
          final ContactsParsersModule contactsParsersModuleParam) {

        // The activity provider comes first because the marker parser and both data senders depend
        // on it.
        this.provideArActivityProvider = DoubleCheck.provider(ArActivityModule_ProvideArActivityFactory.create(arActivityModuleParam));
        // The scan result handler is cached, so the marker parser, the bridge and the AR state
        // handler all receive one shared instance.
        this.provideScanResultsHandlerProvider = DoubleCheck.provider(BGLModule_ProvideScanResultsHandlerFactory.create(bGLModule));
        // The parser mixes child bindings (scan handler, activity) with parent bindings (marker
        // provider, geolocation checker), which is why those parent providers must exist before
        // any child component is made.
        this.provideMarkerParserProvider = DoubleCheck.provider(ParsersModule_ProvideMarkerParserFactory.create(parsersModuleParam, provideMarkerProvider, provideGeolocationCheckerProvider, provideScanResultsHandlerProvider, provideArActivityProvider));
        // The tracker reuses the parent's analytics service and device info rather than creating
        // its own.
        this.provideBearTrackerProvider = DoubleCheck.provider(UtilsModule_ProvideBearTrackerFactory.create(utilsModule, provideAnalyticsServiceProvider, provideDeviceInfoProvider));
        // Both data senders are built from the same activity and the parent's authenticated
        // OkHttpClient.
        this.provideCommonDataSenderProvider = DoubleCheck.provider(ShareModule_ProvideCommonDataSenderFactory.create(shareModuleParam, provideArActivityProvider, provideClientProvider));
        // The bridge needs the parser, tracker, common data sender and scan handler, so it must be
        // created after all four.
        this.provideBridgeProvider = DoubleCheck.provider(BGLModule_ProvideBridgeFactory.create(bGLModule, provideMarkerParserProvider, provideBearTrackerProvider, provideCommonDataSenderProvider, provideScanResultsHandlerProvider));
        this.provideDataSenderProvider = DoubleCheck.provider(ShareModule_ProvideDataSenderFactory.create(shareModuleParam, provideArActivityProvider, provideClientProvider));
        // The actions handler wraps the plain data sender, separate from the common data sender
        // used by the bridge.
        this.provideActionsHandlerProvider = DoubleCheck.provider(BGLModule_ProvideActionsHandlerFactory.create(bGLModule, provideDataSenderProvider));
        this.provideArFragmentsFactoryProvider = DoubleCheck.provider(ArFragmentsFactoryModule_ProvideArFragmentsFactoryFactory.create(arFragmentsFactoryModuleParam));
        // The AR state handler is built on the same cached scan result handler the bridge uses.
        this.provideArStateHandlerProvider = DoubleCheck.provider(BGLModule_ProvideArStateHandlerFactory.create(bGLModule, provideScanResultsHandlerProvider));
        // The BGL config derives from the parent's ApplicationConfig, the same instance
        // getConfig() returns.
        this.provideBGLConfigProvider = DoubleCheck.provider(BGLModule_ProvideBGLConfigFactory.create(bGLModule, provideApplicationConfigProvider));
      }

      @Override
      public void inject(BearARActivity activity) {
        // Delegates to injectBearARActivity, which sets the bridge, actions handler and books
        // provider.
        injectBearARActivity(activity);
      }

      /**
       * No members are injected into an Interactor.
       */
      @Override
      public void injectMembers(Interactor member) {
      }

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

      /**
       * AfterScanFragment receives nothing; the call leaves the fragment unchanged.
       */
      @Override
      public void inject(AfterScanFragment fragment) {
      }

      /**
       * Sets the bridge, then the actions handler, then the books provider; the books provider
       * comes from the parent, so the activity shares it with ScanFragment.
       */
      private BearARActivity injectBearARActivity(BearARActivity instance) {
        BearARActivity_MembersInjector.injectMainBridge(instance, provideBridgeProvider.get());
        BearARActivity_MembersInjector.injectActionsBridge(instance, provideActionsHandlerProvider.get());
        BearARActivity_MembersInjector.injectBooksProvider(instance, provideBookProvider.get());
        return instance;
      }
    }
  }
}
