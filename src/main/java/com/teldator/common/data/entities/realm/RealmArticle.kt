/*
 * Realm-persisted article record keyed by id; the class is open so Realm can generate its managed
 * proxy subclass.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmArticle : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    var name: String = ""
    var shortName: String = ""
    var url: String = ""
    var status: Int = 0
    var order: Int = 0
}
