package com.jalvazo.common.internal.config

import com.jalvazo.common.internal.utils.file.IFilePathManager

/**
 * What the engine's config is updated with before it is handed to the engine.
 */
data class BglParams(
    val timerConfig: TimerConfig,
    val colorsConfig: ColorsConfig,
    val screenConfig: ScreenConfig,
    val filePathManager: IFilePathManager
)
