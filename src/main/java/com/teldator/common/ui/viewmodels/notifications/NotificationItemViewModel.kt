/*
 * Adapts one Notification for a recycler row, copying its text and new flag and deriving day and
 * month strings from its date through DateConverter.
 */
package com.teldator.common.ui.viewmodels.notifications

import com.teldator.common.data.entities.dto.Notification
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.date.DateConverter

class NotificationItemViewModel(val notification: Notification) : IRecyclerItemViewModel {

    override val id: Int = notification.id
    val header: String = notification.messageHeader
    val body: String = notification.messageBody
    val day: String = DateConverter.getDay(notification.date)
    val month: String = DateConverter.getMonth(notification.date)
    val isNew: Boolean = notification.isNew

    /**
     * Equality and hash depend only on the wrapped notification; any other type casts to null and
     * compares unequal.
     */
    override fun equals(other: Any?): Boolean = this.notification == (other as? NotificationItemViewModel)?.notification

    override fun hashCode(): Int = notification.hashCode()

}
