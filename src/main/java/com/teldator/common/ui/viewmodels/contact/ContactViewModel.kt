/*
 * Backs a contact form whose four required inputs recolor the send button as they change; a send
 * click checks them again before posting. On success an alert is shown and the message text is
 * cleared, and the configured API URL decides between test and real sending. The Rx subscription
 * is added to the CompositeDisposable passed in, so its owner controls disposal.
 */
package com.teldator.common.ui.viewmodels.contact

import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jalvazo.common.internal.config.APIUrl
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.entities.dto.ContactMessage
import com.teldator.common.data.providers.EmailProvider
import com.teldator.common.ui.activities.abs.BearActivity
import com.teldator.common.ui.view.elements.CheckableField
import com.teldator.common.ui.view.interfaces.IBaseView
import com.teldator.common.ui.viewmodels.abs.BearViewModelWithProgress
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.extensions.isNotNullOrBlank
import com.teldator.common.utils.extensions.justAdd
import com.teldator.common.utils.extensions.onChange
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody

class ContactViewModel(
    val isLegalNoticeVisible: Boolean,
    private val subscription: CompositeDisposable,
    private val provider: EmailProvider,
    private val view: IBaseView?
) : BearViewModelWithProgress(view) {

    /**
     * Read once on first use and sent as a string in every composed message.
     */
    val deviceId: Int by lazy {
        BearApplication.get().deviceInfo.deviceId
    }

    /**
     * Cached on first use; chooseSender compares it as a whole string against the development URL.
     */
    val apiUrl: String by lazy{
        BearApplication.config.apiUrl.url
    }

    /**
     * Holds a color resource id taken from FabState, not a resolved color value.
     */
    val fabColor: ObservableInt = ObservableInt(FabState.inactive.color)

    /**
     * An empty string clears the error, as validateMessage does for a valid message.
     */
    val lastNameError = ObservableField("")
    val firstNameError = ObservableField("")
    val emailError = ObservableField("")
    val messageError = ObservableField("")

    val lastName = CheckableField(ctx, "", lastNameError,
        R.string.contact_required_fields_missing, String::isNotNullOrBlank).onChange {
        changeFabColor()
    }
    val firstName = CheckableField(ctx, "", firstNameError,
        R.string.contact_required_fields_missing, String::isNotNullOrBlank).onChange {
        changeFabColor()
    }
    val email =
        CheckableField(
            ctx,
            "",
            emailError,
            R.string.contact_hint_invalid_email,
            { it.isNotNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        ).onChange {
            changeFabColor()
        }
   /**
    * A plain field rather than a CheckableField, so its error is set only by validateMessage,
    * while changeFabColor checks it directly.
    */
   val message = ObservableField("").onChange {
       changeFabColor()
    }
    /**
     * Optional and never checked; null is sent as an empty string.
     */
    val phone = ObservableField("")

    /**
     * Returns the result of the alert or of postContact, which is null when view is null.
     */
    fun sendButtonClick(): Unit? {
        // The checks short-circuit: if firstName fails, the error texts of lastName, email and
        // message are not refreshed on this click.
        return (!firstName.validateField() ||
                !lastName.validateField() ||
                !email.validateField() ||
                !validateMessage()
                ).let {
            when (it) {
                true -> view?.showAlert(R.string.contact_required_fields_missing)
                false -> postContact()
            }
        }
    }

    private fun postContact(): Unit? {
        justAdd(
            subscription,
            chooseSender()
                .withProgress()
                .withConnectionStatusCheck()
                .runOnIoObsOnMain()
                .doOnSuccess { view?.showAlert(R.string.contact_sent_success) }
                .subscribeReporting({
                    // Only the message is cleared, so a second message can be sent without
                    // retyping the name and email.
                    message.set("")
                }, { handleNetworkException(it) })
        )
        // Logged as soon as the request is subscribed, before its result arrives, and only when
        // the view is a BearActivity.
        return (view as? BearActivity)?.logAnalyticsEvent(AnalyticsEvents.CONTACT_US_MESSAGE_SENT.it)
    }

    // The development backend only receives test e-mails
    private fun chooseSender(): Single<ResponseBody> {
        return when (apiUrl) {
            // Both branches build the message at call time, from the field values at that moment.
            APIUrl.DEVELOPMENT().url -> provider.sendTestEmail(composeMessage())
            else -> provider.sendEmail(composeMessage())
        }
    }

    /**
     * Positional and named arguments are mixed, so the order of the first four must match
     * ContactMessage's constructor.
     */
    private fun composeMessage(): ContactMessage {
        return ContactMessage(
            firstName.get(),
            lastName.get(),
            email.get(),
            phone.get() ?: "",
            message = message.get() ?: "",
            deviceId = deviceId.toString()
        )
    }

    private fun validateMessage(): Boolean {
        return if (message.get().isNotNullOrBlank()) {
            messageError.set("")
            true
        } else {
            messageError.set(ctx.getString(R.string.contact_required_fields_missing))
            false
        }
    }

    /**
     * Runs after every change to any of the four required inputs, so the button reflects their
     * current state without a click.
     */
    private fun changeFabColor() {
        with(fabColor) {
            if (lastName.isValid() && firstName.isValid() && email.isValid()
                && message.get().isNotNullOrBlank()
            ) {
                set(FabState.active.color)
            } else set(FabState.inactive.color)
        }
    }

    /**
     * Colors are resource ids: the platform's darker_gray while the form is incomplete, the app's
     * colorPrimaryLight once it is complete.
     */
    enum class FabState(val color: Int) {
        inactive(android.R.color.darker_gray),
        active(R.color.colorPrimaryLight)
    }
}
