/*
 * Realm-persisted featured campaign record holding text, media link and marker fields.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmFeaturedCampaign : RealmObject() {
    var id: Int = 0
    /**
     * The primary key is uniqueId rather than id, so two stored campaigns may share the same id
     * value.
     */
    @PrimaryKey
    var uniqueId: String = ""
    var name: String = ""
    var description: String = ""
    var language: String = ""
    var redirectionUrl: String = ""
    var featuredMarkerId: Int = 0
    var featuredMarkerVId: String = ""
    var featuredCoverUrl: String = ""
    var videoUrl: String = ""
    var isFullscreenInteraction: Boolean = false
}
