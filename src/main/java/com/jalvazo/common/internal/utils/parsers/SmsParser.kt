/*
 * Turns a scanned barcode result into an SMS. The SMSTO/MMSTO-style parser is tried first, then
 * the sms/mms URI parser, and the URI and body of the first match go to the data sender.
 */
package com.jalvazo.common.internal.utils.parsers

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.google.zxing.Result
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSTOMMSTOResultParser

class SmsParser(
    private val smsToMMSToResultParser: SMSTOMMSTOResultParser,
    private val smsMMSResultParser: SMSMMSResultParser,
    private val dataSender: IDataSender
) : MainParser {

    override fun parse(result: Result) {
        val smsResult = smsToMMSToResultParser.parse(result)
            ?: smsMMSResultParser.parse(result)
        // When neither parser matches, nothing is sent; a null URI or body becomes an empty
        // string.
        smsResult?.apply {
            dataSender.sendSMSFromUri(smsuri ?: "", body ?: "")
        }
    }
}
