/*
 * Converts featured campaigns between DTO, REST and Realm forms, and turns a list of REST webview
 * key/value entries into one Realm webview record. The Realm campaign carries a language and, when
 * it comes from REST, a uniqueId. The REST form has no language field. The webview conversion also
 * has a side effect: a non-blank title is published to BearApplication.featuredTitle.
 */
package com.teldator.common.data.converters

import com.teldator.common.common.BearApplication
import com.teldator.common.data.entities.dto.FeaturedCampaign
import com.teldator.common.data.entities.dto.FeaturedWebview
import com.teldator.common.data.entities.realm.RealmFeaturedCampaign
import com.teldator.common.data.entities.realm.RealmFeaturedWebview
import com.teldator.common.data.entities.rest.RestFeaturedCampaign
import com.teldator.common.data.entities.rest.RestFeaturedWebview
import com.teldator.common.utils.errors.EmptyContentException
import com.teldator.common.utils.extensions.reportToBearDeveloper

internal fun FeaturedCampaign.toRealm(): RealmFeaturedCampaign {
  val realmCampaign = RealmFeaturedCampaign()
  realmCampaign.id = id
  realmCampaign.description = description
  realmCampaign.featuredMarkerId = featuredMarkerId
  realmCampaign.featuredCoverUrl = featuredCoverUrl
  realmCampaign.featuredMarkerVId = featuredMarkerVId
  realmCampaign.name = name
  realmCampaign.redirectionUrl = redirectionUrl
  realmCampaign.videoUrl = videoUrl
  realmCampaign.isFullscreenInteraction = isFullscreenInteraction
  realmCampaign.language = language
  return realmCampaign
}

/**
 * RestFeaturedCampaign gets nine positional arguments and no language, so the language is lost on
 * this path.
 */
internal fun FeaturedCampaign.toRest(): RestFeaturedCampaign = RestFeaturedCampaign(
  id,
  description,
  featuredMarkerId,
  featuredCoverUrl,
  featuredMarkerVId,
  name,
  redirectionUrl,
  videoUrl,
  isFullscreenInteraction
)


/**
 * uniqueId joins id and language with no separator. For example, id 12 with "en" gives "12en".
 * This lets the same campaign be stored once per language. The DTO toRealm above never sets
 * uniqueId.
 */
internal fun RestFeaturedCampaign.toRealm(language: String): RealmFeaturedCampaign {
  val realmCampaign = RealmFeaturedCampaign()
  realmCampaign.uniqueId = "$id$language"
  realmCampaign.id = id
  realmCampaign.description = description
  realmCampaign.featuredMarkerId = featuredMarkerId
  realmCampaign.featuredCoverUrl = featuredCoverUrl
  realmCampaign.featuredMarkerVId = featuredMarkerVId
  realmCampaign.name = name
  realmCampaign.redirectionUrl = redirectionUrl
  realmCampaign.videoUrl = videoUrl
  realmCampaign.isFullscreenInteraction = isFullscreenInteraction
  realmCampaign.language = language
  return realmCampaign
}

internal fun RealmFeaturedCampaign.toObject(): FeaturedCampaign = FeaturedCampaign(
  id,
  description,
  featuredMarkerId,
  featuredCoverUrl,
  featuredMarkerVId,
  name,
  redirectionUrl,
  videoUrl,
  isFullscreenInteraction,
  language
)


/**
 * The record's id comes from the first list entry. The title and url are found by scanning all
 * entries for the names FEED_WEB_VIEW_TITLE and FEED_WEB_VIEW. On an empty list nothing is
 * assigned, and the new record is returned with its default fields.
 */
internal fun List<RestFeaturedWebview>.toRealm(): RealmFeaturedWebview {
  val webviewData = RealmFeaturedWebview()
  this.firstOrNull()?.let {
    webviewData.id = it.id
    // If no entry has this name, an EmptyContentException is reported and the title is stored as
    // an empty string instead of failing.
    webviewData.title = this.find { it.name == "FEED_WEB_VIEW_TITLE" }?.value
      ?: EmptyContentException().run {
        reportToBearDeveloper("webview feed title is not defined")
        ""
      }
    // The url follows the same fallback: a missing FEED_WEB_VIEW entry is reported and stored as
    // an empty string.
    webviewData.url = this.find { it.name == "FEED_WEB_VIEW" }?.value
      ?: EmptyContentException().run {
        reportToBearDeveloper("webview feed url is not defined")
        ""
      }

    // A blank or missing title leaves any earlier BearApplication.featuredTitle value unchanged.
    if (webviewData.title.isNotBlank()) {
      BearApplication.featuredTitle.set(webviewData.title)
    }
  }
  return webviewData
}

internal fun RealmFeaturedWebview.toObject(): FeaturedWebview = FeaturedWebview(
  id,
  title,
  url
)
