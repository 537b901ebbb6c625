/*
 * Maps a RestArticle to an Article by passing its six fields positionally, in Article's
 * constructor order.
 */
package com.jalvazo.common.internal.data.converters

import com.jalvazo.common.internal.data.entities.dto.Article
import com.jalvazo.common.internal.data.entities.rest.RestArticle

fun RestArticle.toObject(): Article {
    return Article(
        id,
        name,
        status,
        url,
        shortName,
        order
    )
}
