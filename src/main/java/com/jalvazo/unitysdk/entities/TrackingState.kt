package com.jalvazo.unitysdk.entities

public enum class TrackingState(val stateCode: Int)
{
    /// ARExtension is not running at the moment.
    IDLE(0),

    /// ARExtension is scanning camera frames for registered image markers.
    SEARCHING_IMAGE(1),

    /// ARExtension has found a marker and it is in a tracking mode.
    TRACKING_IMAGE(2),

    /// ARExtension is scanning camera for detected planes / hit results.
    SEARCHING_PLANE(3),

    /// ARExtension has found a surface and is waiting for user to start content tracking in this mode.
    DETECTED_PLANE(4),

    /// ARExtension is currently tracking planes.
    TRACKING_PLANE(5),

    /// ARExtension is in fixed tracking mode.
    FIXED_MODE(6);

    public companion object {
        private val map = values().associateBy(TrackingState::stateCode)
        /**
         * Unknown codes fall back to IDLE, the same state reported when ARExtension is not
         * running, so the two cannot be told apart.
         */
        public fun fromCode(type: Int): TrackingState = map.getOrDefault(type, IDLE)
    }
}
