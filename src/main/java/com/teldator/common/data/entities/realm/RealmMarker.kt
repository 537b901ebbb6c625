/*
 * Realm-stored marker with its size, geographic bounds, book page details and display flags. Its
 * assets and articles are held in RealmLists beside separate count fields, and its reco area and
 * social info are optional linked objects.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmMarker : RealmObject() {
    @PrimaryKey
    var id = 0
    var owner = ""
    var vId = ""
    var height = 0f
    var width = 0f
    var url = ""
    var assetsCount = 0
    /**
     * Kept apart from assetsCount, and nothing here keeps the two in step.
     */
    var assets = RealmList<RealmAsset>()
    var ifAssetId = 0
    /**
     * Starts at 1, unlike the other numeric fields, which start at 0.
     */
    var defaultScale = 1f
    var isGf = false
    var isExtendedTrackingEnabled = false
    var brLat = 0.0
    var brLon = 0.0
    var tlLat = 0.0
    var tlLon = 0.0
    var markerType = 0
    var articles = RealmList<RealmArticle>()
    var articlesCount = 0

    var bookName = ""
    var pageNum = ""
    var pageDisplay = ""
    var bookID = 0
    var isTl = false
    var isWebView = false
    var webViewUrl = ""
    /**
     * Null until a reco area is linked; isRecoAreaExists is set separately.
     */
    var recoArea: RealmRecoArea? = null
    var isRecoAreaExists = false
    var socialInfo: RealmMarkerSocialInfo? = null
    var hasShadows = false
    var layout = ""
    var isCover = false
    var isSocialAllowed = false
    var newArticlesUrl = ""
}
