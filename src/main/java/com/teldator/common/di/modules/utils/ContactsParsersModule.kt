/*
 * Supplies the parsers for scanned codes to the AR activity's Dagger component, each made by a
 * plain constructor call and kept once per BearArActivityScope component. Single-format zxing
 * parsers can be injected on their own. Three composite parsers are built from them:
 * AddressBookParser takes the DoCoMo, AU and vCard address-book parsers plus a contact handler,
 * while EmailAddressParser and SmsParser each take two zxing parsers and an IDataSender. The
 * component that installs this module must itself bind IDataSender, because three providers here
 * ask for it.
 */
package com.teldator.common.di.modules.utils

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.parsers.EmailAddressParser
import com.jalvazo.common.internal.utils.parsers.SmsParser
import com.jalvazo.common.internal.utils.parsers.address.AddressBookParser
import com.teldator.common.di.scopes.BearArActivityScope
import com.google.zxing.client.result.AddressBookAUResultParser
import com.google.zxing.client.result.AddressBookDoCoMoResultParser
import com.google.zxing.client.result.EmailAddressResultParser
import com.google.zxing.client.result.EmailDoCoMoResultParser
import com.google.zxing.client.result.GeoResultParser
import com.google.zxing.client.result.ISBNResultParser
import com.google.zxing.client.result.ProductResultParser
import com.google.zxing.client.result.SMSMMSResultParser
import com.google.zxing.client.result.SMSTOMMSTOResultParser
import com.google.zxing.client.result.TelResultParser
import com.google.zxing.client.result.URIResultParser
import com.google.zxing.client.result.VCardResultParser

import dagger.Module
import dagger.Provides

@Module
class ContactsParsersModule {

    @Provides
    @BearArActivityScope
    fun provideProductResultParser(): ProductResultParser {
        return ProductResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideURIResultParser(): URIResultParser {
        return URIResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideGeoResultParser(): GeoResultParser {
        return GeoResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideTelResultParser(): TelResultParser {
        return TelResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideEmailDoCoMoResultParser(): EmailDoCoMoResultParser {
        return EmailDoCoMoResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideEmailAddressResultParser(): EmailAddressResultParser {
        return EmailAddressResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideSMSTOMMSTOResultParser(): SMSTOMMSTOResultParser {
        return SMSTOMMSTOResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideSMSMMSResultParser(): SMSMMSResultParser {
        return SMSMMSResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideAddContactResultHandler(dataSender: IDataSender): AddressBookParser.AddContactResultHandler {
        return AddressBookParser.AddContactResultHandler(dataSender)
    }

    @Provides
    @BearArActivityScope
    fun provideAddressBookDoCoMoResultParser(): AddressBookDoCoMoResultParser {
        return AddressBookDoCoMoResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideAddressBookAUResultParser(): AddressBookAUResultParser {
        return AddressBookAUResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideVCardResultParser(): VCardResultParser {
        return VCardResultParser()
    }

    @Provides
    @BearArActivityScope
    fun provideISBNResultParser(): ISBNResultParser {
        return ISBNResultParser()
    }

    /**
     * Dagger fills each parameter by type from the providers above. The three address-book parsers
     * are therefore the same scoped instances that other classes in this component receive, not
     * new copies.
     */
    @Provides
    @BearArActivityScope
    fun provideAddressBookParser(
            handler: AddressBookParser.AddContactResultHandler,
            addressBookDoCoMoResultParser: AddressBookDoCoMoResultParser,
            addressBookAUResultParser: AddressBookAUResultParser,
            vCardResultParser: VCardResultParser
    ): AddressBookParser {
        return AddressBookParser(handler, addressBookDoCoMoResultParser, addressBookAUResultParser, vCardResultParser)
    }

    /**
     * This pairs the DoCoMo-style and plain e-mail zxing parsers with the data sender and passes
     * them in that order. Each parser is the single scoped instance of its type.
     */
    @Provides
    @BearArActivityScope
    fun provideEmailAddressParser(
            emailDoCoMoResultParser: EmailDoCoMoResultParser,
            emailAddressResultParser: EmailAddressResultParser,
            dataSender: IDataSender
    ): EmailAddressParser {
        return EmailAddressParser(emailDoCoMoResultParser, emailAddressResultParser, dataSender)
    }

    /**
     * The SMSTO/MMSTO and SMS/MMS parsers have distinct types, so Dagger resolves each one without
     * qualifiers. The sender is the same IDataSender binding that the e-mail and contact parsers
     * use.
     */
    @Provides
    @BearArActivityScope
    fun provideSmsParser(
            smsToMMSToResultParser: SMSTOMMSTOResultParser,
            smsMMSResultParser: SMSMMSResultParser,
            dataSender: IDataSender
    ): SmsParser {
        return SmsParser(smsToMMSToResultParser, smsMMSResultParser, dataSender)
    }

}
