/*
 * Declares the application-wide Dagger component, which is assembled from ten modules and exposes
 * shared objects such as the config, lifecycle observers, notifications handler, auth interceptor
 * and featured webview provider. It also creates the AR subcomponent through provideARComponent.
 * The caller passes that subcomponent's activity-level modules as instances. The subcomponent can
 * then use every binding of this component as well as its own.
 */
package com.teldator.common.di.components

import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.teldator.common.common.notifications.INotificationsHandler
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.data.providers.FeaturedWebviewProvider
import com.teldator.common.di.components.interfaces.BEARLibraryGraph
import com.teldator.common.di.modules.ArActivityModule
import com.teldator.common.di.modules.ArFragmentsFactoryModule
import com.teldator.common.di.modules.ConfigModule
import com.teldator.common.di.modules.ContextModule
import com.teldator.common.di.modules.ShareModule
import com.teldator.common.di.modules.data.ProvidersModule
import com.teldator.common.di.modules.data.RegistrationModule
import com.teldator.common.di.modules.data.RepositoriesModule
import com.teldator.common.di.modules.data.network.ApiModule
import com.teldator.common.di.modules.data.network.FeaturedWebviewModule
import com.teldator.common.di.modules.data.network.ServicesModule
import com.teldator.common.di.modules.utils.ContactsParsersModule
import com.teldator.common.di.modules.utils.GeolocationModule
import com.teldator.common.di.modules.utils.NotificationsModule
import com.teldator.common.di.modules.utils.ParsersModule
import com.teldator.common.ui.lifecycle.abs.IActivityLifecycleObserver
import com.teldator.common.ui.lifecycle.abs.IAppLifecycleObserver
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ContextModule::class,
        ConfigModule::class,
        FeaturedWebviewModule::class,
        RepositoriesModule::class,
        ApiModule::class,
        ServicesModule::class,
        RegistrationModule::class,
        NotificationsModule::class,
        ProvidersModule::class,
        GeolocationModule::class
    ]
)
/**
 * Because it extends BEARLibraryGraph, the code Dagger generates for this component must also
 * satisfy every accessor that interface declares, using only bindings reachable from the listed
 * modules.
 */
interface BearAppComponent : BEARLibraryGraph {

    /**
     * Getter for configuration object of application
     */
    fun getConfig(): ApplicationConfig

    /**
     * general function for generating AR component
     */
    fun provideARComponent(
        arActivityModule: ArActivityModule,
        arFragmentsFactoryModule: ArFragmentsFactoryModule,
        shareModule: ShareModule,
        parsersModule: ParsersModule,
        contactsParsersModule: ContactsParsersModule
    ): BearArComponent

    /**
     * Function for getting a instance of app's lifecycle observer
     */
    val appLifecycleObserver: IAppLifecycleObserver

    /**
     * Function for getting a instance of activity's lifecycle observer
     */
    val activityLifecycleObserver: IActivityLifecycleObserver

    /**
     * Getter for notifications handler
     */
    val notificationsHandler: INotificationsHandler

    /**
     * Getter for auth interceptor
     */
    val authInterceptor: AuthInterceptor

    /**
     * Getter for featured webview provider
     */
    val featuredWebviewProvider: FeaturedWebviewProvider
}
