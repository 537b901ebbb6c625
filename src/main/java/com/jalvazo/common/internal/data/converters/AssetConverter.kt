/*
 * Maps a RestAsset to an Asset by copying every listed field straight across, with no conversion
 * or defaults.
 */
package com.jalvazo.common.internal.data.converters

import com.jalvazo.common.internal.data.entities.dto.Asset
import com.jalvazo.common.internal.data.entities.rest.RestAsset

fun RestAsset.toObject(): Asset {
    // Arguments are positional, so reordering Asset's constructor without changing this list would
    // silently swap values of matching types.
    return Asset(
        id,
        userId,
        markerId,
         assetType,
         x ,
         y ,
         z ,
         alpha ,
         theta ,
         psi ,
         width ,
         height ,
         s1,
        customImage,
        actionType,
        actionS1,
         scale ,
         launchFullScreen ,
        transparent,
        keyColor,
        autoplay ,
        onTexture,
        zOrder,
        is3dContext,
        autoplayInLoop,
        hasShadows,
        isActive,
        isOpenLinkInAppBrowser,
        isAlphaChannelVideo
    )
}
