/*
 * Realm-persisted record pairing a title with a url, with id as its unique primary key.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmFeaturedWebview : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var title: String = ""
    var url: String = ""
}
