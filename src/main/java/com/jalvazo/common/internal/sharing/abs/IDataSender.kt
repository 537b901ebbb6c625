/*
 * Turns recognized content such as phone numbers, links, map URIs, ISBN and UPC codes, email
 * addresses, SMS URIs, vCards and share data into Android intents launched from the implementer's
 * activity. Implementers supply the activity, downloader, file path manager, alerts and the web
 * view and player openers, and the default methods build intents on top of these. Most launches go
 * through launchIntent or launchIntentWithChooser, which report a missing handler through
 * showAlert on the UI thread, while the private browse only prints the stack trace and returns
 * false. openVCard downloads to a cache file, reads it, and passes the text through showVCard into
 * an add-contact handler.
 */
package com.jalvazo.common.internal.sharing.abs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import androidx.core.app.ShareCompat
import com.jalvazo.common.R
import com.jalvazo.common.internal.utils.extensions.addNotEmptyLine
import com.jalvazo.common.internal.utils.extensions.create
import com.jalvazo.common.internal.utils.extensions.getFilename
import com.jalvazo.common.internal.utils.extensions.isAppInstalled
import com.jalvazo.common.internal.utils.extensions.shareImage
import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.internal.utils.parsers.address.AddressBookParser
import com.jalvazo.common.internal.utils.parsers.address.LocaleManager
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.VCardResultParser
import ezvcard.VCard
import ezvcard.io.text.VCardReader
import java.io.File
import java.io.IOException

interface IDataSender {

    fun openPlayer(url: String, timeStamp: Long)

    val activity: Activity

    val contentDownloader: IContentDownloader

    val filePathManager: IFilePathManager

    /**
     * Only ActivityNotFoundException is caught, so any other failure from startActivity reaches
     * the caller. The fail action is posted with runOnUiThread, so showAlert may touch UI even
     * when this runs off the main thread.
     */
    fun launchIntent(intent: Intent, actionOnFail: () -> Unit = { showAlert("Failed") }) {
        try {
            activity.startActivity(intent, null)
        } catch (e: ActivityNotFoundException) {
            activity.runOnUiThread {
                actionOnFail()
            }
        }
    }

    fun launchIntentWithChooser(intent: Intent, alertMessageId: Int) {

        // The chooser is created with a null title, and the alert comes from the string resource
        // id.
        launchIntent(Intent.createChooser(intent, null)) {
            showAlert(alertMessageId)
        }

    }

    /**
     * Same as the resource-id overload, but the alert text is given directly and defaults to
     * "Failed".
     */
    fun launchIntentWithChooser(intent: Intent, alertMessage: String = "Failed") {

        launchIntent(Intent.createChooser(intent, null)) {
            showAlert(alertMessage)
        }
    }

    fun dialPhone(number: String) {

        launchIntentWithChooser(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")), R.string.recognized_interaction_cannot_call)
    }

    fun openMap(geoURI: String) {

        // Goes through browse, not a chooser, so a missing handler gives no alert and the Boolean
        // result is dropped.
        browse(geoURI)
    }

    fun openURL(url: String) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        launchIntentWithChooser(intent)
    }

    fun openBookSearch(isbn: String) {

        // The country domain is picked from the activity by LocaleManager, and the ISBN is
        // concatenated into the query as is.
        browse("http://books.google." + LocaleManager.getBookSearchCountryTLD(activity) + "/books?vid=isbn$isbn")
    }

    fun openProductSearch(upc: String) {

        browse("http://www.google." + LocaleManager.getProductSearchCountryTLD(activity) + "/m/products?q=$upc&source=zxing")
    }

    fun openFacebook(url: String, deeplink: String) {
        val fbInstalled = isAppInstalled(activity, "com.facebook.katana")
        when(fbInstalled) {
            true -> browse("fb://facewebmodal/f?href=$url")
            else -> browse(url)
        }

    }

    fun shareImage(uri: Uri) {

        activity.shareImage(
            uri
        )
    }

    fun openVCard(url: String) {

        try {
            // The cache file is named after the URL's file name; an IOException here is caught
            // below, while download failures arrive through the error callback.
            val file = createCacheFile(url.getFilename())
            contentDownloader.downloadFromUrl(
                url,
                file.path,
                {
                    val contents = file.readText()
                    showVCard(contents)
                }, { // onError
                    // An error without a localized message produces no alert.
                    val msg = it.localizedMessage
                    msg?.let {
                        showAlert(msg)
                    }
                }
            )
        } catch (e: IOException) {
            val msg = e.localizedMessage
            msg?.let {
                showAlert(it)
            }
            return
        }
    }

    // Parses the vCard text and offers to add it as a contact
    private fun showVCard(vCardText: String) {

        // Empty text ends the flow without any alert.
        if (vCardText.isEmpty()) {
            return
        }
        // The text is wrapped in a zxing Result tagged QR_CODE so VCardResultParser can read it,
        // and a null parse ends the flow silently.
        val result = Result(vCardText, null, null, BarcodeFormat.QR_CODE)
        val parsedResult = VCardResultParser().parse(result) ?: return

        var vCard: VCard? = null
        // The second parse is only used for the first name suffix and prefix; if it fails, both
        // are passed as null.
        try {
            vCard = VCardReader(vCardText).readNext()
        } catch (e: IOException) {
            // ignore
        }

        val showContact = AddressBookParser.AddContactResultHandler(this)
        showContact.addContact(
            parsedResult.names,
            parsedResult.pronunciation,
            parsedResult.nicknames,
            parsedResult.birthday,
            parsedResult.phoneNumbers,
            parsedResult.phoneTypes,
            parsedResult.emails,
            parsedResult.emailTypes,
            parsedResult.instantMessenger,
            parsedResult.urLs,
            parsedResult.addresses,
            parsedResult.addressTypes,
            parsedResult.org,
            parsedResult.title,
            parsedResult.note,
            vCard?.structuredName?.suffixes?.getOrNull(0),
            vCard?.structuredName?.prefixes?.getOrNull(0))
    }

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK; every call in this interface uses the default false.
     */
    private fun browse(url: String, newTask: Boolean = false): Boolean {

        return try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            true
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            false
        }
    }

    fun sendEmail(email: String) {

        when {
            MailTo.isMailTo(email) -> {
                val mailTo = MailTo.parse(email)
                sendEmail(
                    arrayOf(mailTo.headers["to"] ?: ""),
                    mailTo.headers["subject"] ?: "",
                    mailTo.headers["body"] ?: "",
                    arrayOf(mailTo.headers["cc"] ?: ""),
                    arrayOf(mailTo.headers["bcc"] ?: ""))
            }
            else -> {
                // A plain address keeps the defaults: empty subject and body, and cc and bcc of
                // [""].
                sendEmail(arrayOf(email))
            }
        }
    }

    fun sendEmail(
        email: Array<String?>,
        subject: String = "",
        body: String = "",
        ccs: Array<String?> = arrayOf(""),
        bccs: Array<String?> = arrayOf("")) {

        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
        // recipients travel in the extras.
        intent.data = Uri.parse("mailto:")

        intent.putExtra(Intent.EXTRA_EMAIL, email)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_CC, ccs)
        intent.putExtra(Intent.EXTRA_BCC, bccs)

        launchIntentWithChooser(intent)
    }

    fun sendSMSFromUri(uri: String, body: String) {

        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
        // The message text goes in the "sms_body" extra, while the recipient stays in the URI.
        intent.putExtra("sms_body", body)
        intent.putExtra("compose_mode", true)

        launchIntentWithChooser(intent, R.string.recognized_interaction_cannot_call)
    }

    fun share(imageUrl: String?, title: String?, desc: String?, url: String?) {

        // The title alone becomes the subject, "" when null; desc, url and imageUrl are appended
        // to the body in that order through addNotEmptyLine.
        var shareBody = ""

        if (title != null) {
            shareBody += title
        }
        val stringTitle = shareBody

        shareBody = StringBuffer().addNotEmptyLine(desc).addNotEmptyLine(url).addNotEmptyLine(imageUrl).toString()

        val mimeType = "text/plain"

        // The chooser is started directly, so there is no showAlert fallback as in
        // launchIntentWithChooser.
        ShareCompat.IntentBuilder.from(activity)
            .setType(mimeType)
            .setText(shareBody)
            .setSubject(stringTitle)
            .startChooser()
    }

    fun openWebView(urlData: WebViewURLData)

    fun showAlert(messageId: Int)

    fun showAlert(message: String)

    private fun createCacheFile(name: String): File {

        // The file sits in filePathManager.cacheDir and is created through the create extension
        // before the download writes to its path.
        return File(filePathManager.cacheDir, name).create()
    }
}
