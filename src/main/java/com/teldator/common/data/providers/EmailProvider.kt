/*
 * Sends a contact-form message through EmailService, unpacking the ContactMessage fields into the
 * call's parameters and wrapping each request in a connection-status check. sendTestEmail uses the
 * testSendEmail call with one extra receiver argument.
 */
package com.teldator.common.data.providers

import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.entities.dto.ContactMessage
import com.teldator.common.data.network.services.EmailService
import io.reactivex.Single
import okhttp3.ResponseBody

class EmailProvider(private val emailService: EmailService) {

    fun sendEmail(contact: ContactMessage): Single<ResponseBody> =
        emailService.sendEmail(contact.firstName, contact.lastName, contact.email,
            contact.subject, contact.message, contact.deviceId, contact.telephone)
            .withConnectionStatusCheck()

    // Sends the message to the test receiver address from resources
    fun sendTestEmail(contact: ContactMessage): Single<ResponseBody> =
        with(contact) {
            // with(contact) lets the fields be passed by bare name, in the same order sendEmail
            // uses.
            emailService
                .testSendEmail(firstName, lastName, email,
                    subject, message, deviceId, telephone, BearApplication.context.getString(R.string.test_email_receiver)
                ).withConnectionStatusCheck()
        }
}
