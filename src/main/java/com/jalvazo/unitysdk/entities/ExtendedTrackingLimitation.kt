package com.jalvazo.unitysdk.entities

public enum class ExtendedTrackingLimitation(val limitationCode: Int)
{
    /// No limitations, can perform extended tracking
    NONE(0),

    /// Can do extended tracking for marker only when marker is in visible view of camera for first time ar scene has been loaded
    MARKER_REQUIRED_FOR_EXTENDED_TRACKING(1),

    /// Can do extended tracking for marker only when has been successfully recognized inside AR-scene
    RECOGNIZED_MARKER_NOT_FOUND_BY_EXTENDED_TRACKING(2);

    public companion object
    {
        private val map = ExtendedTrackingLimitation.values().associateBy(ExtendedTrackingLimitation::limitationCode)
        // Unknown codes fall back to NONE, so an unrecognised value reads as no limitation on
        // extended tracking.
        public fun fromCode(type: Int): ExtendedTrackingLimitation = map.getOrDefault(type, NONE)
    }
}
