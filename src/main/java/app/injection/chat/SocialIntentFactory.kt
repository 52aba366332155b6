/*
 * Builds intents for dialing, viewing a link and composing email. Links go through the UriResolver
 * before they are viewed. The dial intent only opens the dialer with the number filled in. The
 * email intent is wrapped in a chooser whose title comes from a string resource.
 */
package app.injection.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink3.UriResolver
import com.cilabs.conf.ces.R

class SocialIntentFactory(
    private val context: Context,
    private val socialNetworkUriFactory: UriResolver,
) : SystemIntentFactory {

    override fun createDialIntent(phoneNumber: String) = Intent(Intent.ACTION_DIAL).apply {
        // The number is added after tel: as it is, with no encoding.
        data = Uri.parse("tel:$phoneNumber")
    }

    override fun createUrlIntent(url: String) = Intent(Intent.ACTION_VIEW, socialNetworkUriFactory.resolve(url))

    override fun createEmailIntent(email: String, text: String?): Intent {
        // ACTION_SENDTO with a bare mailto: data limits handlers to email apps, and the address
        // goes in EXTRA_EMAIL as a one-element array.
        val intent = Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .apply {
                // Null or empty text leaves EXTRA_TEXT unset; return@apply only leaves the lambda,
                // so the intent is still built and returned.
                if (text.isNullOrEmpty()) return@apply
                putExtra(Intent.EXTRA_TEXT, text)
            }

        // The chooser lets the user pick an email app each time instead of opening a default one.
        return Intent.createChooser(
            intent,
            context.getString(R.string.common_chooser_email_dialog_title)
        )
    }
}
