package com.jalvazo.unitysdk.entities

public enum class CoreErrorCode(public val code: Int) {

    /// Recognition algorithms could not recognize marker image in current frame.
    RecognitionTimeout(0),

    /// Screenshot could not be saved with given settings. Please double check your request / screen status.
    ScreenshotTimeout(9);

    public companion object {
        /**
         * Unlike the other code enums, an unknown code throws NoSuchElementException here instead
         * of falling back to a default.
         */
        public fun fromCode(code: Int): CoreErrorCode = values().first { it.code == code }
    }
}
