/*
 * Converts a marker's social info and its shared-content owners between the REST, Realm and plain
 * forms. RestMarkerSocialInfo.toRealm takes the marker id from its caller and stores it on the
 * entity, converting each owner before wrapping the owners in a RealmList. The toObject functions
 * map the owner lists element by element and build the plain objects from positional arguments.
 */
package com.teldator.common.data.converters

import com.jalvazo.common.internal.data.entities.dto.MarkerSocialInfo
import com.jalvazo.common.internal.data.entities.dto.SharedContentOwner
import com.jalvazo.common.internal.data.entities.rest.RestMarkerSocialInfo
import com.jalvazo.common.internal.data.entities.rest.RestSharedContentOwner
import com.teldator.common.data.entities.realm.RealmMarkerSocialInfo
import com.teldator.common.data.entities.realm.RealmSharedContentOwner
import io.realm.RealmList

fun RestSharedContentOwner.toRealm(): RealmSharedContentOwner {
    return RealmSharedContentOwner().apply {
        userId = this@toRealm.userId
        firstName = this@toRealm.firstName
        lastName = this@toRealm.lastName
        login = this@toRealm.login
        pic = this@toRealm.pic
    }
}

fun RealmSharedContentOwner.toObject(): SharedContentOwner {
    return SharedContentOwner(
        userId,
        firstName,
        lastName,
        login,
        pic
    )
}

/**
 * The parameter shadows the entity's property, hence this.markerId; RestMarker.toRealm passes the
 * id it has just set on the RealmMarker.
 */
fun RestMarkerSocialInfo.toRealm(markerId: Int): RealmMarkerSocialInfo {
    return RealmMarkerSocialInfo().apply {
        this.markerId = markerId
        isUserHasSocialContent = this@toRealm.isUserHasSocialContent
        mySharedContentCode = this@toRealm.mySharedContentCode
        // Owners are converted one by one and spread into a new RealmList in their original order;
        // an empty owner list gives an empty RealmList.
        sharedContentOwners = this@toRealm.sharedContentOwners.map { it.toRealm() }
            .toList()
            .toTypedArray()
            .let { RealmList(*it) }
    }
}

/**
 * markerId is not carried over, since MarkerSocialInfo is built from just these three values.
 */
fun RealmMarkerSocialInfo.toObject(): MarkerSocialInfo {
    return MarkerSocialInfo(
        isUserHasSocialContent,
        mySharedContentCode,
        sharedContentOwners.map { it.toObject() }
    )
}

fun RestMarkerSocialInfo.toObject(): MarkerSocialInfo {
    return MarkerSocialInfo(
        isUserHasSocialContent,
        mySharedContentCode,
        sharedContentOwners.map { it.toObject() }
    )
}

/**
 * Copies the five owner fields positionally, in the same order as RealmSharedContentOwner.toObject
 * above.
 */
fun RestSharedContentOwner.toObject(): SharedContentOwner {
    return SharedContentOwner(
        userId,
        firstName,
        lastName,
        login,
        pic
    )
}
