/*
 * Renders a RestFeaturedCampaign as a one-line JSON object string by placing its properties into a
 * fixed key template.
 */
package com.teldator.test.data.converters

import com.teldator.common.data.entities.rest.RestFeaturedCampaign

fun RestFeaturedCampaign.toJsonString(): String {
    // featuredMarkerVId fills featured_cover_target_id as a quoted string.
    return """{"id":$id,"name":"$name","description":"$description","featured_cover_page_id":$featuredMarkerId,"featured_cover_url":"$featuredCoverUrl","featured_cover_target_id":"$featuredMarkerVId","redirection_url":"$redirectionUrl","video_url":"$videoUrl","is_fullscreen_interaction":$isFullscreenInteraction}"""
}
