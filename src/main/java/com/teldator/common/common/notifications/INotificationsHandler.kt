package com.teldator.common.common.notifications

import com.teldator.common.data.providers.NotificationsProvider
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

interface INotificationsHandler {
    /**
     * While it has [Preference] delegate, it is not designed to observing its value changes.
     * Please use [notificationsReadStateSubject] instead.
     */
    val notificationsReadState: NotificationsReadState
    /**
     * Emits only on real state changes and replays nothing to late subscribers.
     */
    val notificationsReadStateSubject: PublishSubject<NotificationsReadState>
    val provider: NotificationsProvider

    /** Sets [notificationsReadState] and notifies all subscribers. */
    fun setReadState(newState: NotificationsReadState)

    /**
     * Updates cache in case it was set on the backend directly.
     */
    fun updateStateFromNetwork(): Disposable = provider.updateReadStateFromRest()
        .runOnIoObsOnMain()
        .subscribeSilently(
            { setReadState(if (it) NotificationsReadState.UNREAD else NotificationsReadState.READ) },
            {}
        )
}
