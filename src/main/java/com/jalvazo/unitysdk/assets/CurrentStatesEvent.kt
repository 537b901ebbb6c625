package com.jalvazo.unitysdk.assets

/*
 *
 * This class is used to store information about possible states of Unity Interaction Engine during runtime.
 *
 *
 * PARAMETERS:
 * [trackingState] - Type of current tracking state.
 * [sessionState] - Type of current session state.
 * [limitationReason] - Type of possible device tracking limitation.
 *
 */
data class CurrentStatesEvent(
    val trackingState: Int,
    val sessionState: Int,
    val limitationReason: Int
)
