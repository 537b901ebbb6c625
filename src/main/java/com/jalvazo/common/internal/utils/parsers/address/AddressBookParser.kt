/*
 * Turns a scanned contact barcode into a prefilled contact insert-or-edit screen. parse tries the
 * DoCoMo, AU and vCard address-book parsers in that order and hands the first match's fields to
 * AddContactResultHandler. The handler puts the name, phonetic name, IM handle, company, job title
 * and notes into intent extras. It builds one ContentValues row for the name, the nickname list
 * and the birthday, and one row per phone, email, website and postal address, then attaches those
 * rows as the insert data list. The finished intent goes to the data sender to launch.
 */
package com.jalvazo.common.internal.utils.parsers.address

import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.parsers.MainParser
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookAUResultParser
import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.VCardResultParser
import java.util.Locale

class AddressBookParser(
    private val resultHandler: AddContactResultHandler,
    private val addressBookDoCoMoResultParser: AddressBookDoCoMoResultParser,
    private val addressBookAUResultParser: AddressBookAUResultParser,
    private val vCardResultParser: VCardResultParser
    ) : MainParser {

    override fun parse(result: Result) {
        // Each parser returns null when the result is not in its format, so the elvis chain keeps
        // the first match; a result in none of the three formats adds no contact.
        var addressBookResult = addressBookDoCoMoResultParser.parse(result)
        addressBookResult = addressBookResult ?: addressBookAUResultParser.parse(result)
        addressBookResult = addressBookResult ?: vCardResultParser.parse(result)
        addressBookResult?.apply {
            // No prefix or suffix is passed here, so both default to null and the name row holds
            // only the parts split from the full name.
            resultHandler.addContact(names, pronunciation, nicknames, birthday, phoneNumbers, phoneTypes,
                emails, emailTypes, instantMessenger, urLs, addresses, addressTypes, org, title, note)
        }
    }

    /**
     * Builds and launches the contact intent. Its only state is the data sender, so one instance
     * serves every call.
     */
    class AddContactResultHandler(private val dataSender: IDataSender){

        companion object {

            /**
             * Indices into the full name after it is split on spaces and commas.
             */
            private const val GIVEN_NAME = 0
            private const val MIDDLE_NAME = 1
            private const val FAMILY_NAME = 2
            /**
             * Indices into the address text split into lines: street, city, region, postcode,
             * country. REGION has the same value as FAMILY_NAME but indexes a different list.
             */
            private const val REGION = 2
            private const val CITY = 1
            private const val POSTCODE = 3
            private const val STREET = 0
            private const val COUNTRY = 4

            /**
             * These are the same type values used by ContactsContract
             *
             */

            private val ADDRESS_TYPE_VALUES = intArrayOf(
                ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER
            )
            /**
             * Like ADDRESS_TYPE_VALUES, these arrays are read by position in the to*Type
             * functions, so reordering an array changes which ContactsContract type a label maps
             * to.
             */
            private val PHONE_TYPE_VALUES = intArrayOf(
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK, ContactsContract.CommonDataKinds.Phone.TYPE_HOME, ContactsContract.CommonDataKinds.Phone.TYPE_MAIN, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME, ContactsContract.CommonDataKinds.Phone.TYPE_PAGER, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER
            )
            private val EMAIL_TYPE_VALUES = intArrayOf(
                ContactsContract.CommonDataKinds.Email.TYPE_HOME, ContactsContract.CommonDataKinds.Email.TYPE_WORK, ContactsContract.CommonDataKinds.Email.TYPE_OTHER
            )
        }

        /**
         * Returns the same intent it was given; callers here ignore the return value and rely on
         * the change to the intent.
         */
        private fun putExtra(intent: Intent, key: String, value: String?): Intent {
            return intent.putExtra(key, value)
        }

        /**
         * Matches substrings of the type label without regard to case. "home" or "HOME;POSTAL"
         * gives TYPE_HOME and "WORK" gives TYPE_WORK; null, empty or any other label gives
         * TYPE_OTHER. HOME wins when both words appear.
         */
        private fun toAddressType(typeString: String?): Int {
            val upperType = typeString?.uppercase(Locale.ROOT)
            return if (upperType != null && upperType.isNotEmpty()) {
                if (upperType.contains("HOME")) {
                    return ADDRESS_TYPE_VALUES[0]
                } else if (upperType.contains("WORK")) {
                    return ADDRESS_TYPE_VALUES[1]
                }
                ADDRESS_TYPE_VALUES[2] // "other" type, default
            } else {
                ADDRESS_TYPE_VALUES[2] // "other" type, default
            }
        }

        /**
         * Uses the same matching as toAddressType, mapped to the Email type constants;
         * "internet,work", for example, gives TYPE_WORK.
         */
        private fun toEmailType(typeString: String?): Int {
            val upperType = typeString?.uppercase(Locale.ROOT)
            return if (upperType != null && upperType.isNotEmpty()) {
                if (upperType.contains("HOME")) {
                    return EMAIL_TYPE_VALUES[0]
                } else if (upperType.contains("WORK")) {
                    return EMAIL_TYPE_VALUES[1]
                }
                EMAIL_TYPE_VALUES[2] // "other" type, default
            } else {
                EMAIL_TYPE_VALUES[2] // "other" type, default
            }
        }

        /**
         * The fax checks come first, because "WORK,FAX" also contains WORK and would otherwise map
         * to TYPE_WORK. Check order settles overlaps: "HOME,VOICE" gives TYPE_HOME because HOME is
         * tested before VOICE, while "CELL" or a bare "VOICE" gives TYPE_MOBILE. A null, empty or
         * unmatched label gives TYPE_OTHER.
         */
        private fun toPhoneType(typeString: String?): Int {
            val upperType = typeString?.uppercase(Locale.ROOT)
            return if (upperType != null && upperType.isNotEmpty()) {
                if (upperType.contains("WORK") && upperType.contains("FAX")) {
                    return PHONE_TYPE_VALUES[4]
                } else if (upperType.contains("HOME") && upperType.contains("FAX")) {
                    return PHONE_TYPE_VALUES[5]
                } else if (upperType.contains("WORK")) {
                    return PHONE_TYPE_VALUES[1]
                } else if (upperType.contains("HOME")) {
                    return PHONE_TYPE_VALUES[2]
                } else if (upperType.contains("CELL") || upperType.contains("VOICE")) {
                    return PHONE_TYPE_VALUES[0]
                } else if (upperType.contains("MAIN")) {
                    return PHONE_TYPE_VALUES[3]
                } else if (upperType.contains("PAGER")) {
                    return PHONE_TYPE_VALUES[6]
                }
                PHONE_TYPE_VALUES[7] // "other" type, default
            } else {
                PHONE_TYPE_VALUES[7] // "other" type, default
            }
        }

        /**
         * Fills the insert intent from the parsed fields and launches it. Every null or empty
         * field is skipped except company, job title and notes, which are put even when null. Each
         * type array is paired with its value array by index.
         */
        fun addContact(
            names: Array<String?>?,
            pronunciation: String?,
            nicknames: Array<String?>?,
            birthday: String?,
            phoneNumbers: Array<String?>?,
            phoneTypes: Array<String?>?,
            emails: Array<String?>?,
            emailTypes: Array<String?>?,
            instantMessenger: String?,
            urls: Array<String?>?,
            addresses: Array<String?>?,
            addressTypes: Array<String?>?,
            org: String?,
            title: String?,
            note: String?,
            suffix: String? = null,
            prefix: String? = null
        ) {

            val intent = Intent(Intent.ACTION_INSERT_OR_EDIT, ContactsContract.Contacts.CONTENT_URI)
            val content = ArrayList<ContentValues>()

            intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE

            if (names != null && names.isNotEmpty()) {

                // Only the first name entry is used. "John Q Public" gives given John, middle Q,
                // family Public, and "John Public" given John, family Public. "Doe, John" splits
                // into "Doe", "" and "John", so the middle name is empty. Parts after the third
                // are dropped.
                val fullName = names[0]
                val nameData = fullName?.split("[ ]|[,]".toRegex())
                // The NAME extra starts as the whole unsplit first name and changes only when a
                // suffix is appended.
                var nameBuilder = StringBuilder(fullName ?: "")

                // Prefix, given, middle, family and suffix all go into this one StructuredName
                // row; each repeated MIMETYPE put overwrites the key with the same value.
                val values = ContentValues()

                if (prefix != null && prefix.isNotEmpty()) {
                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    values.put(ContactsContract.CommonDataKinds.StructuredName.PREFIX, prefix)
                }
                if (nameData != null) {
                    // A single word such as "Cher" gives only a given name: index 1 does not
                    // exist, so the middle and family lookups both return null.
                    nameData.getOrNull(GIVEN_NAME)?.run {
                        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, this)
                    }
                    // takeIf requires at least three parts for a middle name; with exactly two
                    // parts, index 1 becomes the family name on the next step.
                    nameData.getOrNull(MIDDLE_NAME)?.takeIf { nameData.size > FAMILY_NAME }?.run {
                        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        values.put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, this)
                    }
                    nameData.getOrNull(if (nameData.size > FAMILY_NAME) FAMILY_NAME else MIDDLE_NAME)?.run {
                        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                        values.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, this)
                    }
                }
                if (suffix != null && suffix.isNotEmpty()) {
                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    values.put(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, suffix)
                    // For example, "John Public" with suffix "Jr." gives the NAME extra "John
                    // Public, Jr.".
                    nameBuilder.append(", $suffix")
                }

                content.add(values)

                putExtra(intent, ContactsContract.Intents.Insert.NAME, nameBuilder.toString())
            }

            if (pronunciation != null && pronunciation.isNotEmpty()) {
                putExtra(intent, ContactsContract.Intents.Insert.PHONETIC_NAME, pronunciation)
            }

            if (nicknames != null && nicknames.isNotEmpty()) {
                val values = ContentValues()

                var nicknameString = ""
                // The separator goes only between entries, so ["Jo", "Jojo"] becomes "Jo, Jojo",
                // all in one Nickname row.
                for ((count, nickname) in nicknames.withIndex()) {
                    nicknameString += nickname
                    if (count < nicknames.size - 1) nicknameString += ", "
                }

                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
                values.put(ContactsContract.CommonDataKinds.Nickname.NAME, nicknameString)
                values.put(ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_DEFAULT)

                content.add(values)
            }

            if (birthday != null && birthday.isNotEmpty()) {
                val values = ContentValues()

                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                values.put(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)
                // The birthday text is stored as given, with no date parsing or reformatting.
                values.put(ContactsContract.CommonDataKinds.Event.START_DATE, birthday)

                content.add(values)
            }

            // Adds one Phone row per number. The label at the same index in phoneTypes sets TYPE,
            // and when phoneTypes is null the row has no TYPE.
            phoneNumbers?.run {
                for ((count, number) in this.withIndex()) {
                    val values = ContentValues()

                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number)

                    phoneTypes?.run {
                        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, toPhoneType(phoneTypes[count]))
                    }

                    content.add(values)
                }
            }

            // Adds one Email row per address, typed from emailTypes by index in the same way as
            // phones.
            emails?.run {
                for ((count, email) in this.withIndex()) {
                    val values = ContentValues()

                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    values.put(ContactsContract.CommonDataKinds.Email.ADDRESS, email)

                    emailTypes?.run {
                        values.put(ContactsContract.CommonDataKinds.Email.TYPE, toEmailType(emailTypes[count]))
                    }

                    content.add(values)
                }
            }

            if (instantMessenger != null && instantMessenger.isNotEmpty()) {
                putExtra(intent, ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger)
            }

            // Websites carry no type; each URL gets its own row, so three URLs add three rows.
            if (urls != null) {
                for (url in urls) {
                    val values = ContentValues()

                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    values.put(ContactsContract.CommonDataKinds.Website.URL, url)

                    content.add(values)
                }
            }

            addresses?.run {
                for ((count, address) in this.withIndex()) {
                    val values = ContentValues()

                    values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                    // The full address text goes into FORMATTED_ADDRESS, and the line split below
                    // also fills the structured fields.
                    values.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, address)

                    // lines() splits at line breaks. "1 Main St\nSpringfield\nIL\n62701\nUS" fills
                    // street, city, region, postcode and country in that order, while a one-line
                    // address fills only STREET and any line after the fifth is ignored.
                    val addrArray = address?.lines()

                    addrArray?.getOrNull(STREET)?.run {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal.STREET, this)
                    }
                    addrArray?.getOrNull(CITY)?.run {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal.CITY, this)
                    }
                    addrArray?.getOrNull(REGION)?.run {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal.REGION, this)
                    }
                    addrArray?.getOrNull(POSTCODE)?.run {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, this)
                    }
                    addrArray?.getOrNull(COUNTRY)?.run {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, this)
                    }

                    addressTypes?.run {
                        values.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, toAddressType(addressTypes[count]))
                    }

                    content.add(values)
                }
            }

            // Company, job title and notes are put without a null or empty check, unlike the other
            // extras.
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, org)
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, title)

            intent.putExtra(ContactsContract.Intents.Insert.NOTES, note)

            // Every row collected above travels as the Insert.DATA list; the row order follows the
            // order of the blocks above.
            intent.putParcelableArrayListExtra(
                ContactsContract.Intents.Insert.DATA,
                content
            )

            // Launching the finished intent is left to the data sender.
            dataSender.launchIntent(intent)
        }

    }
}
