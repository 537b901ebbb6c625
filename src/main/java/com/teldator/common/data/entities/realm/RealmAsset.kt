/*
 * Realm-persisted asset record keyed by its own id and tied to a marker through markerId, with its
 * placement, appearance, playback and action settings stored as flat columns.
 */
package com.teldator.common.data.entities.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RealmAsset: RealmObject() {
    @PrimaryKey
    var id: Int = 0
    /**
     * A plain integer reference rather than a Realm relation, so Realm does not check that the
     * marker exists.
     */
    var markerId: Int = 0
    var assetType: Int = 0
    var isActive: Boolean = false
    var keyColor: Int = 0
    var customImage: String = ""
    var zOrder: Int = 0
    var autoplay: Boolean = false
    var autoplayInLoop: Boolean = false
    var isAlphaChannelVideo: Boolean = false
    var transparent: Boolean = false
    var x: Float = 0f
    var y: Float = 0f
    var z: Float = 0f
    var psi: Float = 0f
    var theta: Float = 0f
    var width: Float = 0f
    var height: Float = 0f
    var scale: Float = 0f
    var alpha: Float = 0f
    var onTexture: Boolean = false
    var is3dContext: Boolean = false
    var hasShadows: Boolean = false
    var userId: String = ""
    var s1: String = ""
    var actionType: Int = 0
    var actionS1: String = ""
    var launchFullScreen: Boolean = false
    /**
     * Defaults to true when no value is set, unlike every other boolean in this class.
     */
    var isOpenLinkInAppBrowser: Boolean = true
}
