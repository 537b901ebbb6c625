/*
 * Converts a marker's social data, mapping each RestSharedContentOwner with the second function
 * and keeping their order.
 */
package com.jalvazo.common.internal.data.converters

import com.jalvazo.common.internal.data.entities.dto.MarkerSocialInfo
import com.jalvazo.common.internal.data.entities.dto.SharedContentOwner
import com.jalvazo.common.internal.data.entities.rest.RestMarkerSocialInfo
import com.jalvazo.common.internal.data.entities.rest.RestSharedContentOwner

fun RestMarkerSocialInfo.toObject(): MarkerSocialInfo {
    // This is a new list, so nothing aliases the REST list, and zero owners yield an empty list.
    val sharedContentOwners = ArrayList<SharedContentOwner>()
    for (o in this.sharedContentOwners) {
        sharedContentOwners.add(o.toObject())
    }

    return MarkerSocialInfo(
        this.isUserHasSocialContent,
        this.mySharedContentCode,
        sharedContentOwners
    )
}

/**
 * The five owner fields are passed positionally, so they must follow SharedContentOwner's
 * constructor order.
 */
fun RestSharedContentOwner.toObject(): SharedContentOwner {
    return SharedContentOwner(
        this.userId,
        this.firstName,
        this.lastName,
        this.login,
        this.pic
    )
}
