/*
 * Builds the barcode-content parsers for one ArActivityScope component. Single ZXing result
 * parsers are bound by their concrete types, and three composite parsers combine some of them with
 * an IDataSender. AddressBookParser takes its AddContactResultHandler plus the DoCoMo, AU and
 * vCard address-book parsers. EmailAddressParser and SmsParser each take two ZXing parsers and the
 * sender. Every binding is scoped, so within one activity component all consumers share a single
 * instance of each.
 */
package di.utils

import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.parsers.EmailAddressParser
import com.jalvazo.common.internal.utils.parsers.SmsParser
import com.jalvazo.common.internal.utils.parsers.address.AddressBookParser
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
class ParserModule {
    /**
     * Return types here are inferred, so the binding key is whatever type the expression yields.
     * Declaring a supertype as the return type would change the key that consumers must request.
     */
    @ArActivityScope
    @Provides
    fun provideAddContactResultHandler(dataSender: IDataSender) =
            AddressBookParser.AddContactResultHandler(dataSender)

    @ArActivityScope
    @Provides
    fun provideAddressBookDoCoMoResultParser() = AddressBookDoCoMoResultParser()

    @ArActivityScope
    @Provides
    fun provideEmailAddressResultParser() = EmailAddressResultParser()

    @ArActivityScope
    @Provides
    fun provideEmailDoCoMoResultParser() = EmailDoCoMoResultParser()

    /**
     * The geo, ISBN, product, tel and URI parsers feed none of the composite providers in this
     * module. They are standalone bindings, injected by their concrete ZXing type.
     */
    @ArActivityScope
    @Provides
    fun provideGeoResultParser() = GeoResultParser()

    @ArActivityScope
    @Provides
    fun provideIsbnResultParser() = ISBNResultParser()

    @ArActivityScope
    @Provides
    fun provideProductResultParser() = ProductResultParser()

    @ArActivityScope
    @Provides
    fun provideSmsMmsResultParser() = SMSMMSResultParser()

    @ArActivityScope
    @Provides
    fun provideSmsToMmsToResultParser() = SMSTOMMSTOResultParser()

    @ArActivityScope
    @Provides
    fun provideTelResultParser() = TelResultParser()

    @ArActivityScope
    @Provides
    fun provideUriResultParser() = URIResultParser()

    @ArActivityScope
    @Provides
    fun provideVCardResultParser() = VCardResultParser()

    @ArActivityScope
    @Provides
    fun provideAddressBookAuResultParser() = AddressBookAUResultParser()

    /**
     * The handler and the three ZXing parsers come from this module's own scoped bindings. So
     * within one scope, AddressBookParser holds the same instances as anything else that injects
     * those types.
     */
    @ArActivityScope
    @Provides
    fun provideAddressBookParser(handler: AddressBookParser.AddContactResultHandler,
                                 addressBookDoCoMoResultParser: AddressBookDoCoMoResultParser,
                                 addressBookAUResultParser: AddressBookAUResultParser,
                                 vCardResultParser: VCardResultParser) =
            AddressBookParser(handler, addressBookDoCoMoResultParser, addressBookAUResultParser, vCardResultParser)

    @ArActivityScope
    @Provides
    fun provideEmailAddressParser(emailDoCoMoResultParser: EmailDoCoMoResultParser,
                                 emailAddressResultParser: EmailAddressResultParser,
                                 dataSender: IDataSender) =
            EmailAddressParser(emailDoCoMoResultParser, emailAddressResultParser, dataSender)

    /**
     * It receives the two scoped parsers for the SMSTO/MMSTO and SMS/MMS forms plus the sender;
     * neither parser is created fresh for it.
     */
    @ArActivityScope
    @Provides
    fun provideSmsParser(smsToMMSToResultParser: SMSTOMMSTOResultParser,
                         smsMMSResultParser: SMSMMSResultParser,
                         dataSender: IDataSender) =
            SmsParser(smsToMMSToResultParser, smsMMSResultParser, dataSender)
}
