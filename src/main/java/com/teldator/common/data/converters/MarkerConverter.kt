/*
 * Converts markers between three shapes: the REST response, the locally stored Realm entity and
 * the plain Marker object. RestMarker.toRealm copies the scalar fields, then hands the nested reco
 * area, articles and social info to their own converters, giving the social info this marker's id.
 * RealmMarker.toObject and RestMarker.toObject both build a Marker from positional arguments and
 * substitute a default RecoArea() when none is present, so the Marker they build never gets a null
 * reco area.
 */
package com.teldator.common.data.converters

import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.data.entities.dto.RecoArea
import com.jalvazo.common.internal.data.entities.rest.RestMarker
import com.teldator.common.data.entities.realm.RealmMarker
import com.teldator.common.data.entities.realm.RealmMarkerSocialInfo
import io.realm.RealmList

fun RestMarker.toRealm(): RealmMarker {
    return RealmMarker().apply {
        id = this@toRealm.id
        bookID = this@toRealm.bookID
        url = this@toRealm.url
        pageDisplay = this@toRealm.pageDisplay
        pageNum = this@toRealm.pageNum
        vId = this@toRealm.vId
        isGf = this@toRealm.isGf
        tlLat = this@toRealm.tlLat
        tlLon = this@toRealm.tlLon
        brLat = this@toRealm.brLat
        brLon = this@toRealm.brLon
        isTl = this@toRealm.isTl
        bookName = this@toRealm.bookName
        owner = this@toRealm.owner
        layout = this@toRealm.layout
        assetsCount = this@toRealm.assetsCount
        isCover = this@toRealm.isCover
        articlesCount = this@toRealm.articlesCount
        markerType = this@toRealm.markerType
        isWebView = this@toRealm.isWebView
        webViewUrl = this@toRealm.webViewUrl
        newArticlesUrl = this@toRealm.newArticlesUrl
        ifAssetId = this@toRealm.ifAssetId
        // The REST markerWidth and markerHeight are stored as Float width and height;
        // RestMarker.toObject below applies the same conversion.
        width = this@toRealm.markerWidth.toFloat()
        height = this@toRealm.markerHeight.toFloat()
        defaultScale = this@toRealm.defaultScale
        hasShadows = this@toRealm.hasShadows
        isSocialAllowed = this@toRealm.isSocialAllowed
        isExtendedTrackingEnabled = this@toRealm.isExtendedTrackingEnabled

        // The flag is derived from the nullable recoArea rather than copied, so it always agrees
        // with whether the next line stores an area.
        isRecoAreaExists = this@toRealm.recoArea != null
        recoArea = this@toRealm.recoArea?.toRealm()
        // Each article is converted and spread into a new RealmList in the same order; an empty
        // article list gives an empty RealmList.
        this@toRealm.articles.asSequence()
            .map { it.toRealm() }
            .toList()
            .toTypedArray()
            .let { articles = RealmList(*it) }
        // Inside apply, id resolves to the RealmMarker's id, which was set at the top of the
        // block, so that assignment must stay before this call or the social info gets the wrong
        // marker id.
        socialInfo = this@toRealm.socialInfo.toRealm(id)
    }
}

/**
 * Arguments are positional, so their order must track the Marker constructor exactly; a missing
 * recoArea becomes a default RecoArea().
 */
fun RealmMarker.toObject(): Marker {
    return Marker(
        id,
        bookID,
        url,
        pageDisplay,
        pageNum,
        vId,
        isGf,
        tlLat,
        tlLon,
        brLat,
        brLon,
        isTl,
        bookName,
        owner,
        layout,
        assetsCount,
        isCover,
        articlesCount,
        markerType,
        isWebView,
        webViewUrl,
        newArticlesUrl,
        ifAssetId,
        width,
        height,
        defaultScale,
        hasShadows,
        isSocialAllowed,
        isRecoAreaExists,
        isExtendedTrackingEnabled,
        recoArea?.toObject() ?: RecoArea(),
        articles.map { it.toObject() },
        // without stored social info, fall back to an empty one bound to this marker
        socialInfo?.toObject() ?: RealmMarkerSocialInfo().apply { markerId = id }.toObject()
    )
}

/**
 * Builds a Marker straight from REST data without going through Realm; isRecoAreaExists is
 * computed from recoArea being non-null, and isMarkerFromSharedLink is passed only here,
 * defaulting to false, while RealmMarker.toObject does not pass it.
 */
fun RestMarker.toObject(isMarkerFromSharedLink: Boolean = false): Marker {
    return Marker(
        id,
        bookID,
        url,
        pageDisplay,
        pageNum,
        vId,
        isGf,
        tlLat,
        tlLon,
        brLat,
        brLon,
        isTl,
        bookName,
        owner,
        layout,
        assetsCount,
        isCover,
        articlesCount,
        markerType,
        isWebView,
        webViewUrl,
        newArticlesUrl,
        ifAssetId,
        markerWidth.toFloat(),
        markerHeight.toFloat(),
        defaultScale,
        hasShadows,
        isSocialAllowed,
        recoArea != null,
        isExtendedTrackingEnabled,
        recoArea?.toObject() ?: RecoArea(),
        articles.map { it.toObject() },
        socialInfo.toObject(),
        isMarkerFromSharedLink
    )
}
