package com.jalvazo.unitysdk.entities

/**
 * Codes must stay unique: associateBy keeps only the last entry when two share a code.
 */
public enum class EngineErrorType(val typeCode: Int) {

    /// Undefined error.
    UNDEFINED_ERROR(-1),

    /// Given bundle does not support platform asset that you requested, e.g image, video, bundlemodel.
    UNSUPPORTED_ASSET(0),

    /// No marker detected with enough confidence.
    /// Marker was too cluttered, overexposed, underexposed.
    INSUFFICIENT_MARKER_QUALITY(1),

    /// Current frame processing is taking longer than the timer allows. To prevent fps chokes engine would throw exception in such case.
    PROCESSING_TIMEOUT(2),

    /// Current frame scanning is taking longer than the timer allows.
    /// To prevent fps chokes engine would throw scanning exception in such case, and schedule the next frame for processing.
    SCANNING_TIMEOUT(3),

    NOT_ENOUGH_MEMORY(4),

    /// Screenshot could not be saved with given settings. Please double check your request / screen status.
    SCREENSHOT_TIMEOUT(5),

    /// Video recording was not able to save to disk for some reason.
    VIDEO_RECORDING_FAILED(6),

    /// Interactions engine could not parse the bundle you are trying to launch. Update your engine to the latest version.
    INTERACTIONS_ENGINE_PARSING_FAILED(7);

    public companion object
    {
        private val map = EngineErrorType.values().associateBy(EngineErrorType::typeCode)
        // Codes with no entry, such as 8 or -2, give UNDEFINED_ERROR instead of throwing.
        public fun fromCode(type: Int): EngineErrorType = map.getOrDefault(type, UNDEFINED_ERROR)
    }
}
