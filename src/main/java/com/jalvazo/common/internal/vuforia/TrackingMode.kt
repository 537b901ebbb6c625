package com.jalvazo.common.internal.vuforia

/**
 * How a marker's scene is shown: on the tracked image, fixed on screen, or on a surface.
 */
enum class TrackingMode {
    IMAGE, IMAGE_FIXED, SURFACE
}
