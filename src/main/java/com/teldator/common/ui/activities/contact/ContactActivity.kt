/*
 * Shows the contact screen: once injection has run, it inflates the layout, builds a
 * ContactViewModel from a language-based legal-notice flag, the current subscription, the injected
 * email provider and this activity, then makes the legal notice's email address clickable and sets
 * up the toolbar. showAlert is the callback that shows messages as a long Snackbar on the
 * coordinator.
 */
package com.teldator.common.ui.activities.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.providers.EmailProvider
import com.teldator.common.databinding.ActivityContactBinding
import com.teldator.common.ui.activities.abs.SubscriberBearActivity
import com.teldator.common.ui.viewmodels.contact.ContactViewModel
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.buildToolbar
import com.teldator.common.utils.extensions.getTextView
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class ContactActivity : SubscriberBearActivity() {

    companion object {
        /**
         * Despite its name it returns nothing; it starts the activity right away with an explicit
         * intent that carries no extras.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, ContactActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var provider: EmailProvider

    private lateinit var binding: ActivityContactBinding

    override val screenName: String = ScreenNames.CONTACT_US.description

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the binding below reads provider; reading the lateinit property any
        // earlier throws.
        BearApplication.get().appComponent.inject(this)

        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only English and French device languages set the flag; for example, a German locale
        // gives false.
        val showLegalNotice = when (Locale.getDefault().language) {
            Locale.ENGLISH.language, Locale.FRENCH.language -> true
            else -> false
        }
        binding.viewModel = ContactViewModel(showLegalNotice, subscription, provider, this)

        with(binding.contactContent.legalNotice) {
            // Every match of the address in the legal notice text becomes a link that opens the
            // mailto URI for that address.
            Linkify.addLinks(
                this, Pattern.compile("privacy@company.example"),
                "mailto:privacy@company.example"
            )
        }

        buildToolbar(binding.toolbar, true, getString(R.string.contact_title))

        binding.coordinator.fitFullscreenPadding()
    }

    /**
     * Uses binding, so it only works after onCreate has set it; the Snackbar's text view is
     * adjusted for the bottom cutout before the Snackbar is shown.
     */
    override fun showAlert(message: String) {
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).apply {
            this@ContactActivity.applySupportBottomCutout(this.getTextView())
        }.show()
    }
}
