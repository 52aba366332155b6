/*
 * Parses and formats numbers with libphonenumber's PhoneNumberUtil against a default region worked
 * out from the device. The region is the SIM country ISO in upper case, falling back to the
 * country of the configured locale. Because it is lazy, the region is computed on first use and
 * kept for the object's lifetime, so a later SIM change is not seen.
 */
package contacts2

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.Locale

internal class TelephonyPhoneNumberParser(private val context: Context) : PhoneNumberParser {
    private val currentDeviceDefaultRegion by lazy {
        with(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager) {
            when {
                // Retrieve the region based on SIM
                simCountryIso.isNotBlank() -> simCountryIso.uppercase(Locale.ROOT)
                // Retrieve the region based on Locale
                Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> context.resources.configuration.locale.country
                else -> context.resources.configuration.locales[0].country
            }
        }
    }

    override val regionCountryCode: Int get() {
        // getCountryCodeForRegion gives the calling code of the resolved region, such as 49 for
        // "DE".
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(resolveDefaultRegion())
    }

    override val defaultRegion: String get() {
        return resolveDefaultRegion()
    }

    override fun parse(numberToParse: CharSequence): PhoneNumber {
        return PhoneNumberUtil.getInstance().parse(numberToParse, resolveDefaultRegion())
    }

    override fun format(number: PhoneNumber, numberFormat: PhoneNumberUtil.PhoneNumberFormat): String {
        return PhoneNumberUtil.getInstance().format(number, numberFormat)
    }

    private fun resolveDefaultRegion(): String {
        return currentDeviceDefaultRegion
    }
}
