/*
 * Parsed show_camera deeplink: optional book id and book name.
 */
package com.teldator.common.utils

data class ShowCameraResult(
    val bookId: Int? = null,
    val bookName: String = ""
) : IDeeplinkResult
