/*
 * Holds one process-wide SDK instance that wires dependency components, tracks backend
 * reachability, refreshes the encrypted config and registers the device. init must run before
 * anything that reaches appComponent; otherwise the lazy providers, registerDevice,
 * registerFirebaseToken and provideArComponent hit an uninitialized lateinit property. init stores
 * the secret key and builds the component with the caller's auth interceptor or a default one. It
 * then points reachability checks at the API URL of the current decrypted config, optionally
 * starts config polling and registers the device.
 */
package com.jalvazo.common.sdk

import android.content.Context

import app.di.AuthComponent
import app.di.SdkComponent
import app.activity.ActivityModule
import app.di2.ConfigModule2
import app.di2.ContextModule2
import app.network.NetworkModule

import com.jalvazo.common.internal.config.ColorsConfig
import com.jalvazo.common.internal.config.SdkConfigLoader
import com.jalvazo.common.internal.config.SecretKey
import com.jalvazo.common.internal.config.TimerConfig
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.entities.rest.AbstractRestJsonConfig
import com.jalvazo.common.internal.data.entities.rest.SdkRestJsonConfig
import com.jalvazo.common.internal.data.network.interceptors.AuthInterceptor
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider
import com.jalvazo.common.internal.di.components.SdkARActivityComponent
import com.jalvazo.common.internal.di.components.SdkAppComponent
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.extensions.preference
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.jalvazo.common.sdk.ui.activities.main.ArActivity

import io.reactivex.Single

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

class BearSdk private constructor(context: Context) {

    /**
     * Only the application context is kept, so the singleton does not hold on to an activity.
     */
    private val ctx: Context = context.applicationContext

    companion object {
        private var instance: BearSdk? = null

        @JvmStatic
        fun getInstance(context: Context): BearSdk = synchronized(BearSdk::class.java) {
            if (instance == null) instance = BearSdk(context)
            instance!!
        }
    }

    internal lateinit var appComponent: SdkAppComponent
    /**
     * Keeps the running poller so that a repeated init can stop it before starting another.
     */
    internal var configScheduler: ScheduledExecutorService? = null

    private var adId: String by Delegates.preference("ADVERTISING_ID", "", ctx)

    private var isLimitAdEnabled: Boolean by Delegates.preference("IS_LIMIT_AD_TRACKING_ENABLED",
                                                                  true, ctx)
    private var isAdIdChanged = false

    init {
        // Runs at construction, so monitoring starts before init supplies a backend URL.
        NetworkStatusHandler.init(context.applicationContext)
    }

    /**
     * Resolved on first access from whatever appComponent exists then; a later init that rebuilds
     * appComponent does not change an already resolved value.
     */
    internal val configLoader: SdkConfigLoader by lazy {
        appComponent.configLoader }
    private val registrationProvider: IRegistrationProvider by lazy {
        appComponent.registrationProvider }
    private val systemAppProvider: ISystemAppInfoProvider by lazy { appComponent.systemAppProvider }
    /**
     * Built on first access, which init only triggers when no interceptor is passed in.
     */
    private val sdkAuthInterceptor: AuthInterceptor by lazy {
        AuthComponent.builder()
            .setModule(ContextModule2(ctx))
            .build()
            .authInterceptor
    }

    private val deviceInfo: DeviceInfo by lazy { DeviceInfo(ctx) }
    val androidId: String by lazy { deviceInfo.androidId }
    /**
     * Read from deviceInfo on every access, whereas androidId is computed once and cached.
     */
    val deviceId: Int
        get() = deviceInfo.deviceId

    @JvmOverloads
    fun init(secretKey: String, isDev: Boolean = false) {
        // Passes SdkRestJsonConfig, an empty config version and no interceptor, so this form
        // always starts polling and uses the default interceptor.
        init(secretKey, isDev, SdkRestJsonConfig::class.java, "", null)
    }

    internal fun provideArComponent(activity: ArActivity,
                                    scanTimeout: Int,
                                    scanLineColor: Int): SdkARActivityComponent = this.appComponent
        .provideARComponent(ActivityModule(activity),
                            ConfigModule2(TimerConfig(
                             scanTimeout), ColorsConfig(scanLineColor)))

    fun registerDevice(): Single<Int> = registrationProvider.registrationResult

    fun registerFirebaseToken(token: String) {
        registrationProvider.register(token)
    }

    fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> init(secretKey: String,
                                                              isDev: Boolean, classType: Class<T>?,
                                                              configVersion: String,
                                                              authInterceptor: AuthInterceptor?) {
        SecretKey.init(secretKey, isDev)
        // Every call builds a new component and replaces the previous one.
        appComponent = SdkComponent.builder()
            .setModule(ContextModule2(ctx))
            .setNetworkModule(NetworkModule(authInterceptor ?: sdkAuthInterceptor))
            .build()
        // Reachability is checked against the backend that the config names.
        NetworkStatusHandler.backendUrl = appComponent.configLoader
            .decryptCurrentConfig(SdkRestJsonConfig::class.java)?.apiUrl?.toHttpUrlOrNull()

        // With a null class type no polling starts, and any earlier poller keeps running.
        classType?.let { updateConfigFromBackend(classType, configVersion) }

        // Called right after polling is scheduled, not after a config update completes.
        registrationProvider.register()
    }

    // Polls the backend for the config every 60 seconds until one update succeeds
    private fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> updateConfigFromBackend(
        classType: Class<T>,
        configVersion: String
    ) {
        // shutdownNow also interrupts a tick that is in progress.
        configScheduler?.shutdownNow()

        val scheduler = Executors.newSingleThreadScheduledExecutor()
        configScheduler = scheduler
        // The first tick runs at once, then every 60 seconds. An error anywhere in the chain skips
        // the shutdown step, so the next tick tries again.
        scheduler.scheduleAtFixedRate({
                                                  systemAppProvider.getEncryptedConfigFromRest(
                                                      configVersion)
                                                      .withConnectionStatusCheck()
                                                      .map { if (scheduler.isShutdown) Unit else configLoader.checkAndUpdateConfig(it,
                                                                                               classType) }
                                                      .map {
                                                          // Blocks further ticks, because scheduleAtFixedRate
                                                          // stops once the executor is shut down.
                                                          scheduler.shutdown()
                                                      }.runOnIoObsOnIo()
                                                      .subscribeSilently { }
                                              }, 0, 60, TimeUnit.SECONDS)
    }

    fun registerFirebaseToken(token: String, onSuccessAction: (Int) -> Unit) {
        registrationProvider.register(token, onSuccessAction)
    }
}
