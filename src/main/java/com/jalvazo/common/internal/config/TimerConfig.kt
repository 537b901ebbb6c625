package com.jalvazo.common.internal.config

/**
 * Scan timeout and stand-by time, both in seconds.
 */
data class TimerConfig(val scanTimeout: Int, val standbyModeTime: Int = 120)
