package com.jalvazo.unitysdk

/**
 * Defines the log types for logging within **ARGOUnitySDK**.
 */
enum class UnityLogType {
    /**
     * Declaration order fixes each ordinal, so reordering entries changes their ordinal values.
     */
    Error,

    Assert,

    Warning,

    Log,

    Exception,

    Disabled
}
