/*
 * Maps a RestRecoArea to a RecoArea field for field, while MarkerConverter supplies the default
 * when none exists.
 */
package com.jalvazo.common.internal.data.converters

import com.jalvazo.common.internal.data.entities.dto.RecoArea
import com.jalvazo.common.internal.data.entities.rest.RestRecoArea

fun RestRecoArea.toObject(): RecoArea {
    return RecoArea(
        areaTargetId,
        image,
        cx  ,
        cy  ,
        width  ,
        height  ,
    )
}
