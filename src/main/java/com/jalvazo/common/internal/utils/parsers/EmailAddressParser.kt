/*
 * Turns a scanned barcode result into an email draft. The DoCoMo-style parser is tried first, then
 * the plain address parser. The recipients, subject, body, CC and BCC of the match go to the data
 * sender.
 */
package com.jalvazo.common.internal.utils.parsers

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.google.zxing.Result
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser

class EmailAddressParser(
    private val emailDoCoMoResultParser: EmailDoCoMoResultParser,
    private val emailAddressResultParser: EmailAddressResultParser,
    private val dataSender: IDataSender
) : MainParser {

    override fun parse(result: Result) {
        val emailAddressParsedResult = emailDoCoMoResultParser.parse(result)
            ?: emailAddressResultParser.parse(result)
        // Nothing is sent when neither parser matches. A missing field becomes an empty string, or
        // a one-element array holding an empty string.
        emailAddressParsedResult?.apply {
            dataSender.sendEmail(tos ?: arrayOf(""),
                subject ?: "",
                body ?: "",
                cCs ?: arrayOf(""),
                bcCs ?: arrayOf("")
            )
        }
    }
}
