/*
 * Defines what an application object must supply to the shared code: its dependency-injection
 * component, configuration strings, build flags and SDK handles. Several default getters read
 * through appComponent each time they are accessed, so it must be ready before they are called.
 * The AR subcomponent has its own lifecycle: provideArComponent builds it and caches it in
 * arComponent, clearArComponent drops it, and arFragmentsFactory follows that cached value.
 */
package com.teldator.common.common.abs

import android.app.Activity

import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.sdk.BearSdk
import com.jalvazo.common.sdk.armanager.AuxiliaryArManager
import com.teldator.common.R
import com.teldator.common.common.info.abs.IAppInfo
import com.teldator.common.common.notifications.INotificationsHandler
import com.teldator.common.di.components.BearAppComponent
import com.teldator.common.di.components.BearArComponent
import com.teldator.common.di.modules.ArActivityModule
import com.teldator.common.di.modules.ArFragmentsFactoryModule
import com.teldator.common.di.modules.ShareModule
import com.teldator.common.di.modules.utils.ContactsParsersModule
import com.teldator.common.di.modules.utils.ParsersModule
import com.teldator.common.ui.activities.abs.factory.IActivityFactory
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.fragments.abs.factory.BearArFragmentsFactory
import com.teldator.common.ui.fragments.abs.factory.IArFragmentsFactory
import com.teldator.common.ui.lifecycle.abs.IAppLifecycleObserver
import com.teldator.common.utils.ThemeHelper

interface IBearApplication<T : BearAppComponent> {

    /**
     * Null until provideArComponent runs, and null again after clearArComponent; the most recently
     * built subcomponent is the one kept.
     */
    var arComponent: BearArComponent?

    val activityFactory: IActivityFactory

    val appLifecycleObserver: IAppLifecycleObserver
        get() = appComponent.appLifecycleObserver

    val defaultAppTheme: ThemeHelper.ThemeMode

    val notificationsHandler: INotificationsHandler
        get() = appComponent.notificationsHandler

    /**
     * Returns null whenever arComponent is null, so callers must handle the time before an AR
     * activity requests its component.
     */
    val arFragmentsFactory: IArFragmentsFactory?
        get() = arComponent?.arFragmentsFactory

    /**
     * Asks the activity lifecycle observer on each read, so the result can change between calls.
     */
    val currentActivity: Activity?
        get() = appComponent.activityLifecycleObserver.currentActivity

    val unityLogType: AuxiliaryArManager.LogType

    val moduleName: String

    val encryptedConfig: String

    val sharedPrefConfig: String

    val configVersion: String

    val applicationInfo: IAppInfo

    val bearSdk: BearSdk

    val deviceInfo: DeviceInfo

    val isDevApi: Boolean

    val isQaBuild: Boolean

    val appJsonConfig: String


    val appComponent: T

    fun buildComponent(): T

    fun onNotificationReceived(title: String, message: String)

    fun clearArComponent() {
        arComponent = null
    }

    /**
     * Each call builds a new subcomponent for the given activity, with a fragments factory that
     * targets R.id.fragmentsContainer. It stores the result in arComponent through apply before
     * returning it, replacing any earlier one.
     */
    fun provideArComponent(activity: BearARActivity): BearArComponent {
        return appComponent.provideARComponent(
            ArActivityModule(activity),
            ArFragmentsFactoryModule(BearArFragmentsFactory(activity, R.id.fragmentsContainer)),
            ShareModule(),
            ParsersModule(),
            ContactsParsersModule()
        ).apply { arComponent = this }
    }
}
