/*
 * Supplies application-wide singletons that need only the Context passed in at construction:
 * device info, lifecycle observers and Firebase Analytics, each created on first request and then
 * reused.
 */
package com.teldator.common.di.modules

import android.content.Context

import com.jalvazo.common.internal.utils.DeviceInfo
import com.teldator.common.ui.lifecycle.BearAppLifecycleObserver
import com.teldator.common.ui.lifecycle.BearLifecycleCallback
import com.teldator.common.ui.lifecycle.abs.IActivityLifecycleObserver
import com.teldator.common.ui.lifecycle.abs.IAppLifecycleObserver
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContextModule(private val context: Context) {

    @Provides @Singleton fun provideContext(): Context = context

    @Provides @Singleton fun provideDeviceInfo(): DeviceInfo = DeviceInfo(context)

    @Provides @Singleton fun provideAppLifecycleObserver(): IAppLifecycleObserver = BearAppLifecycleObserver()

    @Provides @Singleton fun provideApplicationActivityLifecycleCallbacks(): IActivityLifecycleObserver = BearLifecycleCallback()

    /**
     * getInstance returns Firebase's own shared instance for the app, so this binding only caches
     * a reference to it.
     */
    @Provides @Singleton fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)


}
