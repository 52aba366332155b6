/*
 * Declares parsing a number string against a default region, which may throw NumberParseException,
 * and formatting a parsed number in a chosen PhoneNumberFormat.
 */
package contacts2

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

interface PhoneNumberParser {
    val regionCountryCode: Int
    val defaultRegion: String
    @Throws(NumberParseException::class)
    fun parse(numberToParse: CharSequence): PhoneNumber

    fun format(number: PhoneNumber, numberFormat: PhoneNumberUtil.PhoneNumberFormat): String
}
