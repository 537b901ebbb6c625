/*
 * Converts history items between DTO, REST and Realm forms. Dates from the DTO pass through
 * DateConverter.convertToUTC on the way to Realm or REST, and convertFromUTC runs when reading
 * from Realm, so dates are stored in UTC and the DTO holds the converted form. REST dates are
 * stored unchanged. toRest is public, while the other converters are internal.
 */
package com.teldator.common.data.converters

import com.teldator.common.data.entities.dto.HistoryItem
import com.teldator.common.data.entities.realm.RealmHistoryItem
import com.teldator.common.data.entities.rest.RestHistoryItem
import com.teldator.common.utils.date.DateConverter

internal fun HistoryItem.toRealm(): RealmHistoryItem {
    val realmHistoryItem = RealmHistoryItem()
    realmHistoryItem.id = id
    realmHistoryItem.markerId = markerId
    // The DTO date is converted to UTC before storage. toObject undoes this with convertFromUTC.
    realmHistoryItem.date = DateConverter.convertToUTC(date)
    realmHistoryItem.campaign = campaign
    realmHistoryItem.marker = marker
    realmHistoryItem.image = image
    realmHistoryItem.markerVId = markerVId
    realmHistoryItem.isWebView = isWebView
    realmHistoryItem.isInstantFullScreen = isInstantFullScreen
	realmHistoryItem.assetsCount = assetsCount
    return realmHistoryItem
}

fun HistoryItem.toRest(): RestHistoryItem {
  return RestHistoryItem(
    id,
    markerId,
    DateConverter.convertToUTC(date),
    campaign,
    marker,
    image,
    markerVId,
    isWebView,
    isInstantFullScreen,
	  assetsCount
  )
}


internal fun RestHistoryItem.toRealm(): RealmHistoryItem {
    val realmHistoryItem = RealmHistoryItem()
    realmHistoryItem.id = id
    realmHistoryItem.markerId = markerId
    // The REST date is copied with no conversion, yet toObject still applies convertFromUTC to it,
    // just as it does for dates stored from DTOs.
    realmHistoryItem.date = date
    realmHistoryItem.campaign = campaign
    realmHistoryItem.marker = marker
    realmHistoryItem.image = image
    realmHistoryItem.markerVId = markerVId
    realmHistoryItem.isWebView = isWebView
	realmHistoryItem.isInstantFullScreen = isInstantFullScreen
	realmHistoryItem.assetsCount = assetsCount
    return realmHistoryItem
}

internal fun RealmHistoryItem.toObject(): HistoryItem = HistoryItem(
        id,
        markerId,
        DateConverter.convertFromUTC(date),
        campaign,
        marker,
        image,
        markerVId,
        isWebView,
	    isInstantFullScreen,
	    assetsCount
)
