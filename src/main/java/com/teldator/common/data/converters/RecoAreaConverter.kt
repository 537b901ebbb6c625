/*
 * Copies a reco area's six fields unchanged between the REST, plain RecoArea and Realm forms; no
 * value is converted or validated on any path, so a missing or zero field passes through as is.
 */
package com.teldator.common.data.converters

import com.jalvazo.common.internal.data.entities.dto.RecoArea
import com.jalvazo.common.internal.data.entities.rest.RestRecoArea
import com.teldator.common.data.entities.realm.RealmRecoArea

/**
 * The constructor arguments are positional, so their order must match RecoArea's parameter list;
 * RealmRecoArea.toObject below relies on the same order.
 */
fun RestRecoArea.toObject(): RecoArea {
    return RecoArea(
        areaTargetId,
        image,
        cx,
        cy,
        width,
        height
    )
}

fun RecoArea.toRealm(): RealmRecoArea {
    return RealmRecoArea().apply {
        areaTargetId = this@toRealm.areaTargetId
        image = this@toRealm.image
        cx = this@toRealm.cx
        cy = this@toRealm.cy
        width = this@toRealm.width
        height = this@toRealm.height
    }
}

fun RestRecoArea.toRealm(): RealmRecoArea {
    return RealmRecoArea().apply {
        areaTargetId = this@toRealm.areaTargetId
        image = this@toRealm.image
        cx = this@toRealm.cx
        cy = this@toRealm.cy
        width = this@toRealm.width
        height = this@toRealm.height
    }
}

fun RealmRecoArea.toObject(): RecoArea {
    return RecoArea(
        areaTargetId,
        image,
        cx,
        cy,
        width,
        height
    )
}
