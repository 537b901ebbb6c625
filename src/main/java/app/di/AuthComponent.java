/*
 * Wires a small object graph whose end product is an AuthInterceptor: the context and crypt feed
 * the config loader, its JSON config yields the auth base URL and the auth service, and these
 * together with the auth manager build the interceptor. The builder demands a ContextModule2 and
 * fills the other two modules with defaults before handing all three to the private
 * implementation. Its constructor sets every provider once, each wrapped by DoubleCheck, so its
 * object is made on the first get and then reused for the component's life.
 */
package app.di;

import android.content.Context;

import com.teldator.common.config.NewCrypt;
import com.jalvazo.common.internal.config.SdkConfigLoader;
import com.jalvazo.common.internal.config.abs.IAuthManager;
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig;
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor;
import com.jalvazo.common.internal.data.network.services.AuthService;
import com.jalvazo.common.internal.di.components.SdkAuthComponent;

import app.di2.ConfigLoaderModule;
import app.di2.ContextFactory;
import app.di2.ContextModule2;
import app.di2.CryptFactory;
import app.di2.JsonConfigFactory;
import app.di2.SdkConfigLoaderFactory;

import app.network.AuthBaseUrlFactory;
import app.network.AuthInterceptorFactory;
import app.network.AuthManagerFactory;
import app.network.AuthModule;
import app.network.AuthServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class AuthComponent {
    /**
     * Not instantiable; builder() is the only way in.
     */
    private AuthComponent() {
    }

    public static AuthComponentBuilder builder() {
        return new AuthComponentBuilder();
    }

    /**
     * Collects the modules; since setModule is its only setter, the config-loader and auth modules
     * always end up as fresh defaults in build.
     */
    public static final class AuthComponentBuilder {
        private ContextModule2 contextModule;
        private ConfigLoaderModule configLoaderModule;
        private AuthModule authModule;

        private AuthComponentBuilder() {
        }

        public SdkAuthComponent build() {
            // The context has no default, so calling build before setModule fails here with the
            // class name in the message.
            if (contextModule == null) {
                throw new IllegalStateException(
                        ContextModule2.class.getCanonicalName() + " must be set");
            }
            if (configLoaderModule == null) {
                configLoaderModule = new ConfigLoaderModule();
            }
            if (authModule == null) {
                authModule = new AuthModule();
            }
            return new AuthComponentImpl(contextModule, configLoaderModule,
                    authModule);
        }

        public AuthComponentBuilder setModule(ContextModule2 module) {
            // Preconditions.checkNotNull throws a NullPointerException on null, so a missing
            // module is caught when it is set rather than in build.
            this.contextModule = Preconditions.<ContextModule2>checkNotNull(module);
            return this;
        }
    }

    private static final class AuthComponentImpl implements SdkAuthComponent {
        private final AuthComponentImpl appComponent = this;
        private Provider<Context> context;
        private Provider<NewCrypt> crypt;
        private Provider<HttpUrl> baseUrl;
        private Provider<IJsonConfig> jsonConfig;
        private Provider<SdkConfigLoader> configLoader;
        private Provider<AuthService> authService;
        private Provider<IAuthManager> authManager;
        private Provider<AuthInterceptor> authInterceptor;


        private AuthComponentImpl(
                ContextModule2 contextModuleParam,
                ConfigLoaderModule configLoaderModuleParam,
                AuthModule authModuleParam
        ) {
            initialize(contextModuleParam, configLoaderModuleParam, authModuleParam);
        }

        private void initialize(final ContextModule2 contextModuleParam,
                                final ConfigLoaderModule configLoaderModuleParam,
                                final AuthModule authModuleParam) {

            // Order matters: each factory receives the field's current value, so a provider must
            // be assigned before anything that takes it or a null would be captured; crypt and
            // context come before configLoader for that reason.
            this.crypt = DoubleCheck.provider(CryptFactory.create(configLoaderModuleParam));
            this.context = DoubleCheck.provider(ContextFactory.create(contextModuleParam));

            this.configLoader = DoubleCheck.provider(SdkConfigLoaderFactory.create(
                    configLoaderModuleParam,
                    this.crypt,
                    this.context));
            this.jsonConfig = DoubleCheck.provider(JsonConfigFactory.create(configLoaderModuleParam, this.configLoader));
            // The base URL depends on the loaded JSON config, so it is resolved on the first get
            // of this provider rather than at construction.
            this.baseUrl = DoubleCheck.provider(AuthBaseUrlFactory.create(authModuleParam, this.jsonConfig));

            this.authService = DoubleCheck.provider(
                    AuthServiceFactory.create(authModuleParam, this.baseUrl)
            );

            this.authManager = DoubleCheck.provider(AuthManagerFactory.create(authModuleParam, context));
            // jsonConfig is the same cached provider used for the base URL, so the interceptor and
            // the service see one config instance.
            this.authInterceptor = DoubleCheck.provider(AuthInterceptorFactory.create(authModuleParam, authService, jsonConfig, authManager));
        }

        @Override
        public AuthInterceptor getAuthInterceptor() {
            // The first call creates the whole chain behind the interceptor; later calls return
            // that same instance.
            return this.authInterceptor.get();
        }
    }
}
