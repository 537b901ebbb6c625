/*
 * Stores a notification in Realm keyed by id, with an isNew flag that starts true.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmNotification : RealmObject() {

	@PrimaryKey
	var id: Int = 0

	var date: String = ""
	var messageHeader: String = ""
	var messageBody: String = ""
	var isNew: Boolean = true

	/**
	 * Takes only isNew from old, so a record replacing one with the same id keeps the earlier flag
	 * while its own date and text stay.
	 */
	fun update(old: RealmNotification) {
		isNew = old.isNew
	}
}
