/*
 * Builds the app-wide object graph and hands out per-screen subgraphs for the AR activity. The app
 * component derives a Retrofit instance from the OkHttp client and a base URL taken from the
 * loaded JSON config, and from it the registration and system-app-info services and providers,
 * alongside downloading and file-path helpers. provideARComponent creates a child component that
 * reads the parent's provider fields directly, so singletons such as retrofit, context, deviceInfo
 * and configLoader are shared by every child, while each child keeps its own cached scanner,
 * bridges, parser and config objects. Every provider is wrapped by DoubleCheck, so each object is
 * made on its first get and reused after.
 */
package app.di;

import android.content.Context;

import com.jalvazo.common.internal.bridge.abs.IActionsBridge;
import com.jalvazo.common.internal.bridge.abs.IBridge;
import com.jalvazo.common.internal.config.BglParams;
import com.jalvazo.common.internal.config.ColorsConfig;
import com.teldator.common.config.NewCrypt;
import com.jalvazo.common.internal.config.ScreenConfig;
import com.jalvazo.common.internal.config.SdkConfigLoader;
import com.jalvazo.common.internal.config.TimerConfig;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.services.AnalyticsService;
import com.jalvazo.common.internal.data.network.services.MarkersService;
import com.jalvazo.common.internal.data.network.services.RegistrationService;
import com.jalvazo.common.internal.data.network.services.SystemAppInfoService;
import com.jalvazo.common.internal.data.providers.MarkerProvider2;
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider;
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider;
import com.jalvazo.common.internal.di.components.SdkARActivityComponent;
import com.jalvazo.common.internal.di.components.SdkAppComponent;
import com.jalvazo.common.internal.scanning.ArScanHandler;
import com.jalvazo.common.internal.sharing.abs.IDataSender;
import com.jalvazo.common.internal.utils.DeviceInfo;
import com.jalvazo.common.internal.utils.GeolocationChecker;
import com.jalvazo.common.internal.utils.file.IFilePathManager;
import com.jalvazo.common.internal.utils.network.IContentDownloader;
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser;
import com.jalvazo.common.internal.utils.tracking.customanalytics.IBearTracker;
import com.jalvazo.common.internal.vuforia.abs.IBglConfig;
import com.jalvazo.common.sdk.ui.activities.main.ArActivity;
import com.google.android.gms.location.LocationRequest;

import app.activity.ActivityModule;
import app.activity.ArActivityFactory;

import app.di2.ActionsBridgeFactory;
import app.di2.ArActivityModule2;
import app.di2.BearTrackerFactory;
import app.di2.BglConfigFactory;
import app.di2.BglParamsFactory;
import app.di2.BridgeFactory;
import app.di2.ColorsConfigFactory;
import app.di2.ConfigLoaderModule;
import app.di2.ConfigModule2;
import app.di2.ContextFactory;
import app.di2.ContextModule2;
import app.di2.CryptFactory;
import app.di2.DataSenderFactory;
import app.di2.DataSenderModule;
import app.di2.DeviceInfoFactory;
import app.di2.JsonConfigFactory;
import app.di2.ParamsModule;
import app.di2.ScanningFactory;
import app.di2.ScreenConfigFactory;
import app.di2.SdkConfigLoaderFactory;
import app.di2.TimerConfigFactory;

import app.network.AnalyticsServiceFactory;
import app.network.BaseUrlFactory;
import app.network.MarkersServiceFactory;
import app.network.NetworkModule;
import app.network.OkHttpClientFactory;
import app.network.RegistrationModule2;
import app.network.RegistrationProviderFactory;
import app.network.RegistrationServiceFactory;
import app.network.RetrofitFactory;
import app.network.ServiceModule;
import app.network.SystemAppInfoModule;
import app.network.SystemAppInfoProviderFactory;
import app.network.SystemAppInfoServiceFactory;

import app.providers.DataProviderFactory;
import app.providers.DataProviderModule;

import utils.ContentDownloaderFactory;
import di.utils.FileModule;
import utils.FilePathManagerFactory;
import utils.GeolocationCheckerFactory;
import di.utils.LocationModule;
import utils.LocationRequestFactory;
import utils.ReactiveLocationProviderFactory;
import di.utils.VuforiaModule;
import utils.VuforiaParserFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

public final class SdkComponent {
    private SdkComponent() {
    }

    public static SdkAppComponentBuilder builder() {
        return new SdkAppComponentBuilder();
    }

    /**
     * Holds six modules; only the context and network modules have setters, so the other four are
     * always replaced by default instances in build.
     */
    public static final class SdkAppComponentBuilder {
        private ContextModule2 contextModule;
        private NetworkModule networkModule;
        private ConfigLoaderModule configLoaderModule;
        private SystemAppInfoModule systemAppInfoModule;
        private FileModule fileModule;
        private RegistrationModule2 registrationModule;

        private SdkAppComponentBuilder() {
        }

        public SdkAppComponent build() {
            // Checked first, so when both required modules are missing the error names
            // ContextModule2.
            if (contextModule == null) {
                throw new IllegalStateException(
                        ContextModule2.class.getCanonicalName() + " must be set");
            }
            if (configLoaderModule == null) {
                configLoaderModule = new ConfigLoaderModule();
            }
            // Unlike the config-loader, system-app-info, file and registration modules, the
            // network module has no default and must come from setNetworkModule.
            if (networkModule == null) {
                throw new IllegalStateException(
                        NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (systemAppInfoModule == null) {
                systemAppInfoModule = new SystemAppInfoModule();
            }
            if (fileModule == null) {
                fileModule = new FileModule();
            }
            if (registrationModule == null) {
                registrationModule = new RegistrationModule2();
            }
            // All six modules are non-null at this point; their order must match the
            // AppComponentImpl constructor parameters.
            return new SdkComponent.AppComponentImpl(contextModule, configLoaderModule,
                    networkModule, systemAppInfoModule, fileModule, registrationModule);
        }

        public SdkAppComponentBuilder setModule(ContextModule2 module) {
            this.contextModule = Preconditions.<ContextModule2>checkNotNull(module);
            return this;
        }

        public SdkAppComponentBuilder setNetworkModule(NetworkModule module) {
            // Null is rejected here with a NullPointerException rather than surfacing later in
            // build.
            this.networkModule = Preconditions.<NetworkModule>checkNotNull(module);
            return this;
        }
    }

    /**
     * Owns one cached provider per app-wide dependency; the fields are private, but
     * ArActivityComponentImpl, nested in the same outer class, reads them directly to share these
     * singletons.
     */
    private static final class AppComponentImpl implements SdkAppComponent {
        private final SdkComponent.AppComponentImpl appComponent = this;
        private Provider<Context> context;
        private Provider<NewCrypt> crypt;
        private Provider<HttpUrl> baseUrl;
        private Provider<OkHttpClient> okHttpClient;
        private Provider<IJsonConfig> jsonConfig;
        private Provider<Retrofit> retrofit;
        private Provider<SystemAppInfoService> systemAppInfoService;
        private Provider<ISystemAppInfoProvider> systemAppProvider;
        private Provider<DeviceInfo> deviceInfo;
        private Provider<RegistrationService> registrationService;
        private Provider<IRegistrationProvider> registrationProvider;
        private Provider<IFilePathManager> filePathManager;
        private Provider<IContentDownloader> contentDownloader;
        private Provider<SdkConfigLoader> configLoader;

        private AppComponentImpl(
                ContextModule2 contextModuleParam,
                ConfigLoaderModule configLoaderModuleParam,
                NetworkModule networkModuleParam,
                SystemAppInfoModule systemAppInfoModuleParam,
                FileModule fileModuleParam,
                RegistrationModule2 registrationModuleParam
        ) {

            initialize(contextModuleParam, configLoaderModuleParam, networkModuleParam, systemAppInfoModuleParam, fileModuleParam, registrationModuleParam);
        }

        private void initialize(final ContextModule2 contextModuleParam,
                                final ConfigLoaderModule configLoaderModuleParam,
                                final NetworkModule networkModuleParam,
                                final SystemAppInfoModule systemAppInfoModuleParam,
                                final FileModule fileModuleParam,
                                final RegistrationModule2 registrationModuleParam) {

            // Assignment order follows dependencies because each factory receives a field's
            // current value: okHttpClient comes first as both retrofit and contentDownloader take
            // it, and configLoader needs crypt and context set beforehand; moving a line above its
            // inputs would pass a null provider.
            this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam));
            this.crypt = DoubleCheck.provider(CryptFactory.create(configLoaderModuleParam));
            this.context = DoubleCheck.provider(ContextFactory.create(contextModuleParam));
            this.configLoader = DoubleCheck.provider(SdkConfigLoaderFactory.create(configLoaderModuleParam, this.crypt, this.context));
            // jsonConfig is cached once from the cached loader, and that single instance feeds
            // baseUrl, systemAppProvider, registrationProvider and the child's getJsonConfig.
            this.jsonConfig = DoubleCheck.provider(JsonConfigFactory.create(configLoaderModuleParam, this.configLoader));
            // The base URL is read from that config, so it is fixed on first use and stays the
            // same for the component's life.
            this.baseUrl = DoubleCheck.provider(BaseUrlFactory.create(networkModuleParam, this.jsonConfig));
            // One Retrofit serves every service here and in each child component (markers and
            // analytics), all through the same client and base URL.
            this.retrofit = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, this.okHttpClient, this.baseUrl));
            this.systemAppInfoService = DoubleCheck.provider(SystemAppInfoServiceFactory.create(systemAppInfoModuleParam, this.retrofit));

            this.systemAppProvider = DoubleCheck.provider(SystemAppInfoProviderFactory.create(systemAppInfoModuleParam, this.systemAppInfoService, this.jsonConfig));

            // registrationService is set before registrationProvider, which needs it along with
            // context, deviceInfo and jsonConfig.
            this.registrationService = DoubleCheck.provider(RegistrationServiceFactory.create(registrationModuleParam, this.retrofit));
            // deviceInfo is built from the context module directly rather than from the context
            // provider; it must still precede registrationProvider, and children also use it for
            // the data provider and the tracker.
            this.deviceInfo = DoubleCheck.provider(DeviceInfoFactory.create(contextModuleParam));

            this.registrationProvider = DoubleCheck.provider(RegistrationProviderFactory.create(registrationModuleParam, this.context, this.registrationService, this.deviceInfo, this.jsonConfig));

            // The downloader is given the same cached OkHttp client that backs Retrofit.
            this.contentDownloader = DoubleCheck.provider(ContentDownloaderFactory.create(fileModuleParam, this.okHttpClient));
            this.filePathManager = DoubleCheck.provider(FilePathManagerFactory.create(fileModuleParam, this.context));
        }

        @Override
        public SdkConfigLoader getConfigLoader() {
            // Each getter returns its provider's cached instance, creating it and any dependencies
            // not yet made on the first call.
            return this.configLoader.get();
        }

        @Override
        public IContentDownloader getContentDownloader() {
            return this.contentDownloader.get();
        }

        @Override
        public IFilePathManager getFilePathManager() {
            return this.filePathManager.get();
        }

        @Override
        public IRegistrationProvider getRegistrationProvider() {
            return this.registrationProvider.get();
        }

        @Override
        public ISystemAppInfoProvider getSystemAppProvider() {
            return this.systemAppProvider.get();
        }

        /**
         * Each call builds a new child component with fresh caches: two calls give two different
         * main bridges, yet both use this component's one retrofit and context.
         */
        @Override
        public SdkARActivityComponent provideARComponent(
                ActivityModule activityModuleParam,
                ConfigModule2 configModuleParam) {

            // Both modules are null-checked up front, throwing NullPointerException before any
            // child state is created.
            Preconditions.checkNotNull(activityModuleParam);
            Preconditions.checkNotNull(configModuleParam);
            // appComponent is this same instance, so the child reads this component's providers.
            return new ArActivityComponentImpl(this.appComponent, activityModuleParam, configModuleParam);
        }
    }

    /**
     * Per-activity subgraph; its own providers are cached per instance, while app-level objects
     * come from the parent's fields.
     */
    private static final class ArActivityComponentImpl implements SdkARActivityComponent {

        private final SdkComponent.ArActivityComponentImpl self = this;
        private final SdkComponent.AppComponentImpl appComponent;

        private final VuforiaModule vuforiaModule;
        private final DataProviderModule dataProviderModule;
        private final ServiceModule serviceModule;
        private final LocationModule locationModule;
        private final ArActivityModule2 arActivityModule;
        private final DataSenderModule dataSenderModule;
        private final ParamsModule paramsModule;

        private Provider<ArActivity> arActivity;
        private Provider<ArScanHandler> scanner;
        private Provider<MarkersService> markersService;
        private Provider<MarkerProvider2> dataProvider;
        private Provider<ReactiveLocationProvider> locationProvider;
        private Provider<LocationRequest> locationRequest;
        private Provider<GeolocationChecker> geolocationChecker;
        private Provider<VuforiaMarkerParser> markerParser;
        private Provider<AnalyticsService> analyticsService;
        private Provider<IBearTracker> bearTracker;
        private Provider<IDataSender> dataSender;
        private Provider<IBridge> mainBridge;
        private Provider<IActionsBridge> actionsBridge;

        private Provider<TimerConfig> timerConfig;
        private Provider<ColorsConfig> colorsConfig;
        private Provider<ScreenConfig> screenConfig;
        private Provider<BglParams> bglParams;

        private Provider<IBglConfig> bglConfig;

        private ArActivityComponentImpl(
                SdkComponent.AppComponentImpl appComponent,
                ActivityModule activityModuleParam,
                ConfigModule2 configModuleParam) {

            // Seven modules are created here with no arguments; only the activity and config
            // modules come from the caller.
            this.vuforiaModule = new VuforiaModule();
            this.dataProviderModule = new DataProviderModule();
            this.serviceModule = new ServiceModule();
            this.locationModule = new LocationModule();
            this.arActivityModule = new ArActivityModule2();
            this.dataSenderModule = new DataSenderModule();
            this.paramsModule = new ParamsModule();

            // Must be set before initialize, which dereferences appComponent for retrofit,
            // deviceInfo, context, filePathManager and configLoader; the reverse order would throw
            // a NullPointerException.
            this.appComponent = appComponent;
            initialize(activityModuleParam, configModuleParam);
        }

        private void initialize(final ActivityModule activityModuleParam, final ConfigModule2 configModuleParam) {

            // The markers service shares the parent's Retrofit, so it uses the base URL from the
            // parent's JSON config.
            this.markersService = DoubleCheck.provider(MarkersServiceFactory.create(this.serviceModule, this.appComponent.retrofit));
            this.dataProvider = DoubleCheck.provider(DataProviderFactory.create(this.dataProviderModule, this.markersService, this.appComponent.deviceInfo));
            this.locationProvider = DoubleCheck.provider(ReactiveLocationProviderFactory.create(this.locationModule, this.appComponent.context));
            this.locationRequest = DoubleCheck.provider(LocationRequestFactory.create(this.locationModule));
            // geolocationChecker needs locationProvider and locationRequest, so both are assigned
            // just above it.
            this.geolocationChecker = DoubleCheck.provider(GeolocationCheckerFactory.create(this.locationModule, this.locationProvider, this.locationRequest));
            // The activity comes from the caller's module and is shared by markerParser and
            // dataSender.
            this.arActivity = DoubleCheck.provider(ArActivityFactory.create(activityModuleParam));
            this.scanner = DoubleCheck.provider(ScanningFactory.create(this.arActivityModule));
            // markerParser takes five providers, so dataProvider, geolocationChecker, arActivity
            // and scanner must all be set before this line.
            this.markerParser = DoubleCheck.provider(VuforiaParserFactory.create(this.vuforiaModule, this.dataProvider, this.geolocationChecker, this.arActivity, this.scanner));
            this.analyticsService = DoubleCheck.provider(AnalyticsServiceFactory.create(this.serviceModule, this.appComponent.retrofit));
            this.bearTracker = DoubleCheck.provider(BearTrackerFactory.create(this.arActivityModule, this.analyticsService, this.appComponent.deviceInfo));
            this.dataSender = DoubleCheck.provider(DataSenderFactory.create(this.dataSenderModule, this.arActivity));
            // mainBridge and actionsBridge take the same cached dataSender, so both bridges send
            // through one instance per child component.
            this.mainBridge = DoubleCheck.provider(BridgeFactory.create(this.arActivityModule, this.markerParser, this.bearTracker, this.dataSender));
            this.actionsBridge = DoubleCheck.provider(ActionsBridgeFactory.create(this.arActivityModule, this.dataSender));
            // Timer and colour settings come from the caller's config module, while screen
            // settings come from paramsModule and the app context.
            this.timerConfig = DoubleCheck.provider(TimerConfigFactory.create(configModuleParam));
            this.colorsConfig = DoubleCheck.provider(ColorsConfigFactory.create(configModuleParam));
            this.screenConfig = DoubleCheck.provider(ScreenConfigFactory.create(this.paramsModule, this.appComponent.context));
            // bglParams gathers the parent's filePathManager with the three config providers
            // above, which is why they are assigned first.
            this.bglParams = DoubleCheck.provider(BglParamsFactory.create(this.paramsModule, this.appComponent.filePathManager, this.timerConfig, this.colorsConfig, this.screenConfig));
            // bglConfig combines those parameters with the parent's config loader.
            this.bglConfig = DoubleCheck.provider(BglConfigFactory.create(this.arActivityModule, this.bglParams, this.appComponent.configLoader));
        }

        @Override
        public IActionsBridge getActionsBridge() {
            return this.actionsBridge.get();
        }

        @Override
        public IBglConfig getBglConfig() {
            return this.bglConfig.get();
        }

        @Override
        public IJsonConfig getJsonConfig() {
            // Returns the parent's cached JSON config, so every child and the app component share
            // one instance.
            return this.appComponent.jsonConfig.get();
        }

        @Override
        public IBridge getMainBridge() {
            return this.mainBridge.get();
        }

        @Override
        public VuforiaMarkerParser getMarkerParser() {
            return this.markerParser.get();
        }
    }
}
