/*
 * Immutable notification message with a date, header and body, made Parcelable by Parcelize.
 */
package com.teldator.common.data.entities.dto

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * isNew defaults to true, so any other value must be passed explicitly.
 */
@Parcelize
data class Notification(
    val id: Int,
    val date: Date,
    val messageHeader: String,
    val messageBody: String,
    val isNew: Boolean = true
) : Parcelable
