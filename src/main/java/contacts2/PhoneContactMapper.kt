/*
 * Normalizes email and phone strings, passes them through Sha256Hasher.sha256, and adds the
 * results to a PhoneContact's emails or phoneNumbers. Emails lose all whitespace and are
 * lowercased. Phone numbers are parsed with the injected PhoneNumberParser and reduced to two
 * digit strings: one from the international format, and one from the national format without
 * leading zeros.
 */
package contacts2

import app.contacts.encrypted.EncryptedContactValue
import app.contacts.encrypted.EncryptedPhoneContact
import app.contacts.encrypted.PhoneContact
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import util.Sha256Hasher
import java.util.Locale

class PhoneContactMapper constructor(
    private val phoneAndRegionProvider: PhoneNumberParser
) {
    companion object {
        private val whitespaceRegex = Regex("\\s+")

        /**
         * Null or blank gives null; otherwise leading zeros go but the last character always
         * stays, so "0049" becomes "49", "000" becomes "0" and "0" stays "0".
         */
        private fun stripLeadingZeros(subscriberNsn: String?): String? {
            if (subscriberNsn.isNullOrBlank()) return null
            // A single character is returned as it is
            if (subscriberNsn.length < 2) return subscriberNsn
            // Strip leading zeros, keeping at least one character
            var idx = 0
            while (idx < subscriberNsn.length - 1 && subscriberNsn[idx] == '0') {
                ++idx
            }
            return subscriberNsn.substring(idx)
        }

        /**
         * Null or blank gives null; "+1 (650) 555-0100" gives "16505550100". Only the characters
         * '0' to '9' pass, not other Unicode digits.
         */
        private fun digitsOnly(sequence: CharSequence?): String? {
            if (sequence.isNullOrBlank()) return null

            // Keep only the ASCII digits
            return buildString(sequence.length) {
                for (char in sequence) {
                    if ((('0'..'9').contains(char))) this.append(char)
                }
            }
        }
    }

    /**
     * A number the parser rejects gives null, and addPhone then adds nothing.
     */
    private fun parseNumber(phoneNumberOriginal: String): PhoneNumber? = try {
        phoneAndRegionProvider.parse(phoneNumberOriginal)
    } catch (ex: NumberParseException) {
        // Do nothing on Parse Exception
        null
    }

    fun addEmail(contact: PhoneContact, emailOriginal: String) {
        // Remove all whitespace, convert all text to lowercase
        if (emailOriginal.isNotBlank()) {
            val email = whitespaceRegex.replace(emailOriginal, "")
            val uid = email.lowercase(Locale.ROOT)
            contact.emails.add(
                EncryptedContactValue(
                    // Encrypt here
                    Sha256Hasher.sha256(uid)
                )
            )
        }
    }

    /**
     * @param contact PhoneContact
     * @param phoneNumberOriginal String
     */
    fun addPhone(
        contact: PhoneContact,
        phoneNumberOriginal: String,
        ownNumber: Boolean = false
    ) {
        // Each accepted number adds one entry holding both digit strings and the ownNumber flag,
        // which AndroidContactsSource sets to true only for profile rows.
        phoneNumberOriginal.let { phone ->
            if (phone.isNotBlank()) {
                val convertedPhoneNumber = parseNumber(phone) ?: return
                // This is the national form's digits with leading zeros removed: a number
                // formatted as "030 123456" gives "30123456".
                val subscriberString = stripLeadingZeros(
                    digitsOnly(
                        phoneAndRegionProvider.format(
                            convertedPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                        )
                    )
                )
                // The international form's digits include the country code: "+49 30 123456" gives
                // "4930123456".
                val uid = digitsOnly(
                    phoneAndRegionProvider.format(
                        convertedPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                    )
                )

                // Encrypt here
                contact.phoneNumbers.add(
                    EncryptedPhoneContact(
                        EncryptedContactValue(Sha256Hasher.sha256(uid)),
                        EncryptedContactValue(Sha256Hasher.sha256(subscriberString)),
                        ownNumber
                    )
                )
            }
        }
    }
}
