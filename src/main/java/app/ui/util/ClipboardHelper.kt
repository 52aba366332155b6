/*
 * Copies a labelled plain-text value to the system clipboard, replacing whatever clip was primary
 * before.
 */
package app.ui.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper(private val context: Context) {

    fun copyToClipboard(label: String, value: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(label, value))
    }
}
