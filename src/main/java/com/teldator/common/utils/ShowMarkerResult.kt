/*
 * Parsed show_marker deeplink: required target id plus two flags.
 */
package com.teldator.common.utils

data class ShowMarkerResult(
    val targetId: String,
    val enableArMode: Boolean,
    val hideMarker: Boolean
) : IDeeplinkResult
