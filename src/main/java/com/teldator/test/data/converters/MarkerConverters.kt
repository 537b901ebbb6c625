/*
 * Renders marker responses as JSON object strings, filling a fixed template with the entity's
 * properties and constants for the rest.
 */
package com.teldator.test.data.converters

import com.jalvazo.common.internal.data.entities.rest.RestMarker
import com.teldator.common.data.entities.rest.RestExtendedRecoResponse

fun RestMarker.toJsonString(): String {
    // Only the interpolated keys vary. status, rating, scans, the dates and the empty assets array
    // are fixed, and string properties are placed inside quotes as they are.
    return """{"id":$id,"book_id":$bookID,"url":"$url","page_num":"$pageNum","page_display":"$pageDisplay","v_id":"$vId","status":0,"is_gf":$isGf,"tl_lat":$tlLat,"tl_lon":$tlLon,"br_lat":$brLat,"br_lon":$brLon,"valid_from":"2017-02-15 00:00:00","valid_to":"","book_name":"$bookName","rating":3,"owner":$owner,"v_status":"Active","layout":"$layout","scans":7478,"assets_count":$assetsCount,"is_cover":$isCover,"articles_count":$articlesCount,"marker_type":$markerType,"is_offline":false,"is_web_view":$isWebView,"web_view":"$webViewUrl","is_half_screen_web_view":false,"is_duplicate":false,"is_active":true,"active":"Yes","new_articles_url":"$newArticlesUrl","parent":"","created_dt":"2016-03-03 13:48:51","updated_dt":"2019-10-28 10:01:51","instant_fullscreen_asset_id":"$ifAssetId","is_social_allowed":false,"phash":"","iw":$markerWidth,"ih":$markerHeight,"comment":"","if_has_reco_duplicates":false,"has_shadows":$hasShadows,"meta":"","is_extended_tracking":$isExtendedTrackingEnabled,"assets":[]}"""
}

fun RestExtendedRecoResponse.toJsonString(): String {
    // Writes only the nested marker's id, book_id and v_id, all quoted as strings.
    return """{"marker": {"id":"${marker.id}", "book_id":"${marker.bookId}", "v_id":"${marker.vId}"}}"""
}
