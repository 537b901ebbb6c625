/*
 * Maps a RestRegResponse to a RegResponse, copying its six fields positionally in constructor
 * order without any conversion.
 */
package com.jalvazo.common.internal.data.converters

import com.jalvazo.common.internal.data.entities.dto.RegResponse
import com.jalvazo.common.internal.data.entities.rest.RestRegResponse

fun RestRegResponse.toObject(): RegResponse {
    return RegResponse(
        id,
        userId,
        udid,
        platform,
        systemApp,
        model
    )
}
