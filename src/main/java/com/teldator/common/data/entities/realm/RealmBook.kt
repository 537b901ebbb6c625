/*
 * Stores a book's id and name in Realm.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmBook : RealmObject() {

    /**
     * Primary key: one stored row per id.
     */
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
}
