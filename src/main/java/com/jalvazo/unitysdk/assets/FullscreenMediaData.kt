package com.jalvazo.unitysdk.assets

/*
 *
 * This class is used to store information about media that wants to show in fullscreen mode.
 *
 *
 * PARAMETERS:
 * [startOffset] - Time from which media should start.
 * [mediaURL] - URL of media that should be opened in fullscreen.
 *
 */
data class FullscreenMediaData(
    val startOffset: Float,
    val mediaURL: String
)
