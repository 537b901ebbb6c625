/*
 * Builds a Marker from a RestMarker, converting its nested articles, reco area and social info
 * with the other toObject extensions.
 */
package com.jalvazo.common.internal.data.converters

import com.jalvazo.common.internal.data.entities.dto.Article
import com.jalvazo.common.internal.data.entities.dto.Marker
import com.jalvazo.common.internal.data.entities.dto.RecoArea
import com.jalvazo.common.internal.data.entities.rest.RestMarker

fun RestMarker.toObject(): Marker {
    // Articles are kept in source order, and an empty REST list gives an empty list.
    val articles = arrayListOf<Article>()
    for (restArticle in this.articles) {
        articles.add(
            restArticle.toObject()
        )
    }
    // isRecoAreaExists records whether recoArea was null, because the default RecoArea() put in
    // its place carries no such mark; marker width and height are converted to Float here.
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
        isRecoAreaExists = this.recoArea != null,
        isExtendedTrackingEnabled,
        recoArea = this.recoArea?.toObject() ?: RecoArea(),
        articles = articles,
        socialInfo = this.socialInfo.toObject()
    )
}
