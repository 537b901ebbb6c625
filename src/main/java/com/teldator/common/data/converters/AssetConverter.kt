/*
 * Converts assets between REST, Realm and DTO forms. Each function copies every field as it is,
 * except one case: when a REST asset goes to Realm, a zero markerId is replaced by the caller's
 * pageId. The toObject functions pass arguments by position, so their order must match Asset's
 * constructor exactly.
 */
package com.teldator.common.data.converters

import com.jalvazo.common.internal.data.entities.dto.Asset
import com.jalvazo.common.internal.data.entities.rest.RestAsset
import com.teldator.common.data.entities.realm.RealmAsset

internal fun RestAsset.toRealm(pageId: Int = 0): RealmAsset {
	val realm = RealmAsset()
	realm.id = id
	realm.userId = userId
	// A markerId of 0 counts as unset. Example: markerId 0 with pageId 17 stores 17, markerId 5
	// keeps 5, and with the default pageId 0 the stored value stays 0.
	realm.markerId = if (markerId != 0) markerId else pageId
	realm.assetType = assetType
	realm.x = x
	realm.y = y
	realm.z = z
	realm.alpha = alpha
	realm.theta = theta
	realm.psi = psi
	realm.width = width
	realm.height = height
	realm.s1 = s1
	realm.customImage = customImage
	realm.actionType = actionType
	realm.actionS1 = actionS1
	realm.scale = scale
	realm.launchFullScreen = launchFullScreen
	realm.transparent = transparent
	realm.keyColor = keyColor
	realm.autoplay = autoplay
	realm.onTexture = onTexture
	realm.zOrder = zOrder
	realm.is3dContext = this.is3dContext
	realm.autoplayInLoop = autoplayInLoop
	realm.hasShadows = hasShadows
	realm.isActive = isActive
	realm.isOpenLinkInAppBrowser = isOpenLinkInAppBrowser
	realm.isAlphaChannelVideo=isAlphaChannelVideo
	return realm
}

internal fun RealmAsset.toObject(): Asset = Asset(
	id,
	userId,
	markerId,
	assetType,
	x,
	y,
	z,
	alpha,
	theta,
	psi,
	width,
	height,
	s1,
	customImage,
	actionType,
	actionS1,
	scale,
	launchFullScreen,
	transparent,
	keyColor,
	autoplay,
	onTexture,
	zOrder,
	this.is3dContext,
	autoplayInLoop,
	hasShadows,
	isActive,
	isOpenLinkInAppBrowser,isAlphaChannelVideo
)

/**
 * This direction has no pageId fallback, so a REST markerId of 0 stays 0 in the resulting Asset.
 */
internal fun RestAsset.toObject(): Asset= Asset(
        id,
        userId,
        markerId,
        assetType,
        x,
        y,
        z,
        alpha,
        theta,
        psi,
        width,
        height,
        s1,
        customImage,
        actionType,
        actionS1,
        scale,
        launchFullScreen,
        transparent,
        keyColor,
        autoplay,
        onTexture,
        zOrder,
        this.is3dContext,
        autoplayInLoop,
        hasShadows,
        isActive,
        isOpenLinkInAppBrowser,isAlphaChannelVideo
)
