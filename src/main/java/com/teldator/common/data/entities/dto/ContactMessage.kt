package com.teldator.common.data.entities.dto

/**
 * A message of the contact form, sent by EmailProvider.
 */
data class ContactMessage(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val telephone: String,
    val subject: String = "",
    val message: String,
    val deviceId: String
)
