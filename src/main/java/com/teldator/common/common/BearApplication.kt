/*
 * Application base class that sets up app-wide services in onCreate and shares them with other
 * code. The companion object exposes the running instance, its app info, its config and two
 * observable strings. onCreate stores the context first, runs the update, module and language
 * hooks, and initialises the SDK with the chosen JSON config. It then sets up Realm, lifecycle
 * observers, logging, the Rx error handler and a locale receiver. Subclasses supply the DI
 * component through buildComponent, which runs lazily on first access to appComponent.
 */
package com.teldator.common.common

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.StrictMode
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.sdk.BearSdk
import com.jalvazo.common.sdk.armanager.AuxiliaryArManager
import com.teldator.common.R
import com.teldator.common.common.abs.IBearApplication
import com.teldator.common.common.info.AppInfo
import com.teldator.common.common.info.abs.IAppInfo
import com.teldator.common.common.notifications.NotificationsReadState
import com.teldator.common.config.AppConfigID
import com.teldator.common.config.AppConfigID.CONFIG_DEV
import com.teldator.common.config.AppConfigID.CONFIG_DEV_BORDAS
import com.teldator.common.config.AppConfigID.CONFIG_DEV_SNAPPRESS
import com.teldator.common.config.AppConfigID.CONFIG_PROD
import com.teldator.common.config.AppConfigID.CONFIG_PROD_BORDAS
import com.teldator.common.config.AppConfigID.CONFIG_PROD_SNAPPRESS
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.data.RealmProvider
import com.teldator.common.data.entities.rest.BearRestJsonConfig
import com.teldator.common.di.components.BearAppComponent
import com.teldator.common.di.components.BearArComponent
import com.teldator.common.ui.activities.abs.factory.IActivityFactory
import com.teldator.common.utils.ThemeHelper
import com.teldator.common.utils.errors.CrashlyticsTree
import com.teldator.common.utils.errors.TimberDebugTree
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.reportToBearDeveloper
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Global application for teldator apps.
 * Init sdk, navigation, used in all activities for intents.
 *
 */
@Suppress("LeakingThis")
abstract class BearApplication<T : BearAppComponent> : Application(), IBearApplication<T> {

    companion object {
        /**
         * Assigned as the first step of onCreate, so get(), appInfo and anything else that casts
         * it must not run before that.
         */
        lateinit var context: Context

        /**
         * Lazy, so the first read fixes the value for the process; reading it before onCreate
         * fails because context is still uninitialised.
         */
        val appInfo: IAppInfo by lazy { get().applicationInfo }

        val config: ApplicationConfig by lazy { ApplicationConfigImpl.get() }

        /**
         * Both start empty and can be observed from data bindings.
         */
        val webViewToken = ObservableField("")
        val featuredTitle = ObservableField("")

        fun get(): BearApplication<*> = context as BearApplication<*>
    }

    final override val applicationInfo: IAppInfo by lazy {
        // The lambdas mean isQaBuild and defaultAppTheme are read only when AppInfo calls them,
        // not when this object is built.
        AppInfo(this, { isQaBuild }, { defaultAppTheme })
    }

    /**
     * Compared in onCreate to detect a module change and passed to the module-change hook.
     */
    override val moduleName: String = "BEAR_UI"

    override val deviceInfo: DeviceInfo by lazy { DeviceInfo(this.applicationContext) }

    override val appComponent: T by lazy {
        // Built once, on first use, by the subclass's buildComponent.
        buildComponent()
    }

    override val activityFactory: IActivityFactory by lazy { BearApplicationActivityFactory() }

    override val bearSdk: BearSdk by lazy { BearSdk.getInstance(this) }

    /**
     * Passed to bearSdk.init along with the chosen config.
     */
    override val configVersion: String = "1.20"

    override val isDevApi: Boolean by Delegates.preference(applicationInfo.isDevApi)

    override val appJsonConfig: String by lazy {
        // The when is exhaustive over AppConfigID, so adding an ID needs a new branch here. The
        // chosen string resource is the bundled fallback for encryptedConfig.
        when(AppConfigID.fromId(appApiConfigID)) {
            CONFIG_DEV -> getString(R.string.config_dev)
            CONFIG_PROD -> getString(R.string.config_prod)
            CONFIG_DEV_SNAPPRESS -> getString(R.string.config_dev_snappress)
            CONFIG_PROD_SNAPPRESS -> getString(R.string.config_prod_snappress)
            CONFIG_DEV_BORDAS -> getString(R.string.config_dev_bordas_flash_page)
            CONFIG_PROD_BORDAS -> getString(R.string.config_prod_bordas_flash_page)
        }
    }
    override val sharedPrefConfig: String by Delegates.preference(applicationInfo.encryptedConfig)

    override val defaultAppTheme: ThemeHelper.ThemeMode = ThemeHelper.ThemeMode.AUTO_MODE

    private val appApiConfigID: Int by Delegates.preference(applicationInfo.appApiConfigID)

    /**
     * A non-empty stored value wins; for example, an empty stored string makes this return the
     * bundled appJsonConfig.
     */
    override val encryptedConfig: String
        get() = if (sharedPrefConfig.isNotEmpty()) sharedPrefConfig else appJsonConfig

    /**
     * Log type used for arManager
     */
    override val unityLogType: AuxiliaryArManager.LogType = AuxiliaryArManager.LogType.Error

    override fun onCreate() {
        super.onCreate()
        // Must come before any companion accessor or code that calls get() is used.
        context = this
        ThemeHelper.init()
        // Each hook runs only when its matching change check returns true.
        if (applicationInfo.isAppUpdated()) applicationInfo.runUponAppUpdate()
        if (applicationInfo.isAppModuleChanged(moduleName)) applicationInfo.runUponAppModuleChange(moduleName)
        if (applicationInfo.isOsLanguageChanged()) applicationInfo.runUponOsLanguageChanged()
        // encryptedConfig is read here, so the stored-or-bundled choice is made at startup.
        bearSdk.init(encryptedConfig, isDevApi, BearRestJsonConfig::class.java, configVersion, appComponent.authInterceptor)
        // Realm.init has to run before setDefaultConfiguration further down.
        Realm.init(this)

        // The cast throws if the component's observer is not an ActivityLifecycleCallbacks.
        registerActivityLifecycleCallbacks(appComponent.activityLifecycleObserver as
        Application.ActivityLifecycleCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        appLifecycleObserver.run {
            // On every process ON_START, the notification state is refreshed from the network on
            // an IO thread.
            appLifecycleEventSubject.runOnIoObsOnIo()
                .subscribe { event ->
                    if (event == Lifecycle.Event.ON_START) {
                        callFromAppSubscription(notificationsHandler.updateStateFromNetwork())
                    }
                }
        }

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        ViewTarget.setTagId(R.id.glide_tag)
        Realm.setDefaultConfiguration(RealmProvider.config)

        // QA builds log through the debug tree; all other builds use the crash-reporting tree.
        if (config.isQaBuild) Timber.plant(TimberDebugTree()) else Timber.plant(CrashlyticsTree())

        getFeedUrlAndTitle()

        // Errors that reach RxJava's global handler are reported with the current activity in the
        // message, instead of going to the default handler.
        RxJavaPlugins.setErrorHandler { throwable ->
            throwable.reportToBearDeveloper("$currentActivity throws UndeliverableException")
        }
        registerReceiver(languageReceiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))

    }

    /**
     * Created when the object is constructed and registered at the end of onCreate; each
     * locale-change broadcast reruns the language hook.
     */
    private val languageReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            applicationInfo.runUponOsLanguageChanged()
        }
    }

    override fun onNotificationReceived(title: String, message: String) {
        // A blank message is ignored and leaves the read state unchanged.
        if (message.isBlank()) return
        // Marked unread even when no activity is showing, in which case no dialog appears.
        notificationsHandler.setReadState(NotificationsReadState.UNREAD)
        currentActivity?.let {
            it.runOnUiThread {
                MaterialAlertDialogBuilder(ContextThemeWrapper(it, R.style.BearAlertDialogTheme)).apply {
                    if (title.isNotBlank()) setTitle(title)
                    setMessage(message)
                    setCancelable(true)
                    // Only the OK button marks the notification read; cancelling the dialog leaves
                    // it unread.
                    setPositiveButton(android.R.string.ok) { di, _ ->
                        notificationsHandler.setReadState(NotificationsReadState.READ)
                        di.dismiss()
                    }
                }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Starts as null.
     */
    override var arComponent: BearArComponent? = null


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, before onCreate runs.
        MultiDex.install(this)
    }

    private fun getFeedUrlAndTitle() =
        appComponent.featuredWebviewProvider.get().runOnIoObsOnIo()
            .subscribeSilently {}

    init {
        // Runs during construction, before attachBaseContext and onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
