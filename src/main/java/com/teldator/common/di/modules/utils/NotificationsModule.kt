/*
 * Binds INotificationsHandler to one BearNotificationsHandler, built once from
 * NotificationsProvider and then shared by every class that injects the interface.
 */
package com.teldator.common.di.modules.utils

import com.teldator.common.common.notifications.BearNotificationsHandler
import com.teldator.common.common.notifications.INotificationsHandler
import com.teldator.common.data.providers.NotificationsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NotificationsModule {

    @Provides
    @Singleton
    fun provideNotificationsHandler(provider: NotificationsProvider): INotificationsHandler =
        BearNotificationsHandler(provider)

}
