/*
 * Holds a shared content owner's profile strings in Realm, keyed by userId, which is -1 until set.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmSharedContentOwner : RealmObject() {

	@PrimaryKey
	var userId: Int = -1

	var firstName: String = ""
	var lastName: String = ""
	var pic: String = ""
	var login: String = ""
}
