/*
 * Shows a message's text in a TextView, turning every pattern Linkify.ALL finds into tappable
 * links.
 */
package app.chat.text

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import com.sylebex.domain.chat.base.Message

fun TextView.bindText(message: Message) {
    // Null or blank text is set as-is, skipping link detection and the movement method.
    if (message.text.isNullOrBlank()) {
        this.text = message.text
    } else {
        val spanText = SpannableString(message.text)
        Linkify.addLinks(spanText, Linkify.ALL)
        this.text = spanText
        this.movementMethod = LinkMovementMethod.getInstance()
        // Links reuse the view's own text color list, so they don't stand out in another color.
        this.setLinkTextColor(this.textColors)
    }
}
