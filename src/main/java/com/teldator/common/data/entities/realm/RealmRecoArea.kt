/*
 * Stores one area target's image and box values in Realm, keyed by areaTargetId; width and height
 * default to 1, not 0.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmRecoArea : RealmObject() {

	@PrimaryKey var areaTargetId: String = ""
	var image: String = ""

	var cx: Float = 0f
	var cy: Float = 0f
	var width: Float = 1f
	var height: Float = 1f
}
