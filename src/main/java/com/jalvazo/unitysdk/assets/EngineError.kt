package com.jalvazo.unitysdk.assets

/*
 *
 * This class is used to store information about possible errors that can occur in the Unity Interaction Engine.
 *
 *
 * PARAMETERS:
 * [type] - Type of error that occurred.
 * [title] - Title of the error.
 * [message] - Detailed description of the error.
 *
 */
data class EngineError(
    val type: Int,
    val title: String,
    val message: String
)
