package com.jalvazo.unitysdk.entities

/**
 * There is no fromCode here; raw is the only integer mapping.
 */
public enum class TrackingMode(val raw: Int)
{
    /// ARExtension only supports image, fixedImage, surface tracking modes.
    Image(0),

    /// Track detected image.
    ImageFixed(1),

    /// Initial tracking mode, user can place detected plane.
    Surface (2)
}
