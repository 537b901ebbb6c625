/*
 * Renders a RestHistoryItem as a JSON object string built from a fixed key template.
 */
package com.teldator.test.data.converters

import com.teldator.common.data.entities.rest.RestHistoryItem

fun RestHistoryItem.toJsonString(): String {
    // marker_id is quoted as a string, while id stays unquoted.
    return """{"id":$id,"marker_id":"$markerId","dt":"$date","campaign":"$campaign","marker":"$marker","image":"$image","target_id":"$markerVId","is_web_view":$isWebView,"is_instant_fullscreen":$isInstantFullScreen,"assets_count":$assetsCount}"""
}
