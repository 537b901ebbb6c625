/*
 * Holds one Realm history entry for a marker, with its campaign, image, date and display flags.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmHistoryItem : RealmObject() {
    /**
     * Realm primary keys are unique, so each marker has at most one history entry.
     */
    @PrimaryKey
    var markerId = 0
    var id = 0
    var campaign = ""
    var marker = ""
    var image = ""
    var markerVId = ""
    var date = ""
    var assetsCount = 0
    var isWebView = false
    var isInstantFullScreen = false
}
