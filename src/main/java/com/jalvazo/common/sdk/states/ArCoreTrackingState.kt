/*
 * Lists the tracking conditions an AR session can report, including fixed mode and unavailability.
 */
package com.jalvazo.common.sdk.states

enum class ArCoreTrackingState {
    NOT_AVAILABLE, FIXED_MODE, TRACKING_IMAGE,
    TRACKING_PLANE, EXCESSIVE_MOTION, TRACKING_LIMITED,
    RELOCALIZATION, PLANE_DETECTED, LOW_LIGHTS_AND_FEATURES,
    INSUFFICIENT_MARKER_QUALITY
}
