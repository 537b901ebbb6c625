/*
 * Holds the notifications read state, seeded from a stored preference when the handler is built.
 * Every change is written back to that preference and pushed to subscribers of the PublishSubject.
 */
package com.teldator.common.common.notifications

import com.teldator.common.common.BearApplication
import com.teldator.common.data.providers.NotificationsProvider
import com.teldator.common.utils.extensions.preference
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates

class BearNotificationsHandler(
    override val provider: NotificationsProvider
) : INotificationsHandler {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the changes made after it
     * subscribes.
     */
    override val notificationsReadStateSubject = PublishSubject.create<NotificationsReadState>()
    /** @see notificationsReadState */
    private var isUserHasUnreadNotifications by Delegates.preference(BearApplication.appInfo.isUserHasUnreadNotifications)

    override var notificationsReadState: NotificationsReadState by Delegates.observable(
        initialValue = if (isUserHasUnreadNotifications) NotificationsReadState.UNREAD else NotificationsReadState.READ
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            isUserHasUnreadNotifications = newValue == NotificationsReadState.UNREAD
            notificationsReadStateSubject.onNext(newValue)
        }
    }

    override fun setReadState(newState: NotificationsReadState) {
        notificationsReadState = newState
    }
}
