/*
 * Converts notifications among the plain Notification, its Realm entity and its REST form, running
 * the date through DateConverter.convert wherever the plain form is involved. The REST form
 * carries no isNew value: toRest drops it and RestNotification.toRealm leaves it unset.
 */
package com.teldator.common.data.converters

import com.teldator.common.data.entities.dto.Notification
import com.teldator.common.data.entities.realm.RealmNotification
import com.teldator.common.data.entities.rest.RestNotification
import com.teldator.common.utils.date.DateConverter

fun Notification.toRealm(): RealmNotification {
    return RealmNotification().apply {
        id = this@toRealm.id
        date = DateConverter.convert(this@toRealm.date)
        messageHeader = this@toRealm.messageHeader
        messageBody = this@toRealm.messageBody
        isNew = this@toRealm.isNew
    }
}


fun Notification.toRest(): RestNotification {
    return RestNotification(
        id,
        DateConverter.convert(date),
        messageHeader,
        messageBody
    )
}

fun RestNotification.toRealm(): RealmNotification {
    return RealmNotification().apply {
        id = this@toRealm.id
        // The REST date is assigned without DateConverter, so the stored date keeps the REST
        // field's representation unchanged.
        date = this@toRealm.date
        messageHeader = this@toRealm.messageHeader
        messageBody = this@toRealm.messageBody
    }
}

fun RealmNotification.toObject(): Notification {
    return Notification(
        id,
        DateConverter.convert(date),
        messageHeader,
        messageBody,
        isNew = isNew
    )
}
