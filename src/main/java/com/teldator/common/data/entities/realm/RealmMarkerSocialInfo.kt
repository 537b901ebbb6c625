/*
 * Realm record of a marker's social state: the user's content flag, their share code, and the
 * owners of shared content.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmMarkerSocialInfo : RealmObject() {
    @PrimaryKey
    var markerId = -1
    var isUserHasSocialContent = false
    var mySharedContentCode = ""

    var sharedContentOwners = RealmList<RealmSharedContentOwner>()
}
