/*
 * Builds a titled chooser for a mailto message to one recipient, with an optional body.
 */
package app.ui.util

import android.content.Intent
import android.net.Uri

fun createEmailIntent(
    emailAddress: String,
    title: String,
    body: String?
): Intent {
    // With ACTION_SENDTO, the bare mailto scheme limits the matching apps to email handlers.
    val uri = Uri.parse("mailto:")
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = uri
        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        // A null or empty body adds no EXTRA_TEXT.
        if (!body.isNullOrEmpty()) {
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }
    return Intent.createChooser(intent, title)
}
