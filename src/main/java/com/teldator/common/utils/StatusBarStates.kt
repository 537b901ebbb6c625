package com.teldator.common.utils

/**
 * How the status bar is shown over a screen; Window.setStatusBarAppearance applies it.
 */
enum class StatusBarStates {
    /** Transparent bar with light icons, content drawn under it. */
    TRANSPARENT,
    /** Transparent bar with dark icons, for light pages. */
    LIGHT,
    /** Transparent bar with light icons, for dark pages. */
    DARK,
    /** No status bar. */
    HIDDEN,
    /** The bar keeps the colour the caller has set on the window. */
    ACCENT_COLOR
}
