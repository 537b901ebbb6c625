package com.jalvazo.unitysdk.entities

public enum class TrackingLimitationReason(val reasonCode: Int, val description: String)
{
    // it is normal internal arcore states for tracking questions
    NONE                        (0, "none"),
    INITIALIZING                (1, "initializing"),
    RELOCALIZING                (2, "relocalizing"),
    
    // arcore doesnt see surroundings, tracking can be possibly broken
    INSUFFICIENT_LIGHT          (3, "insufficientLight"),
    INSUFFICIENT_FEATURES       (4, "insufficientFeatures"),
    EXCESSIVE_MOTION            (5, "excessiveMotion"),
    UNSUPPORTED                 (6, "unsupported");

    public companion object{
        private val map = TrackingLimitationReason.values().associateBy(TrackingLimitationReason::reasonCode)
        /**
         * Unknown codes give NONE, which puts them with the normal states above rather than with
         * those that signal broken tracking.
         */
        public fun fromCode(type: Int): TrackingLimitationReason = map.getOrDefault(type, NONE)
    }
}
