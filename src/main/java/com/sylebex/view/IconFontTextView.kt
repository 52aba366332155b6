/*
 * Sets this text view's font once, at construction: it uses the icon font file in the app's files
 * directory if that file exists, and otherwise the font bundled as a resource.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import java.io.File
import app.iconfont2.R

class IconFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        loadTypeface()
    }

    // Prefer a downloaded icon font, fall back to the bundled one
    private fun loadTypeface() {
        context?.let {
            val downloadedFontFile = File(context.filesDir, ICON_FONT_FILE_NAME)
            // The file is checked only at construction, so a font that appears later applies only
            // to views created after it exists.
            val fontTypeface: Typeface? = if (downloadedFontFile.exists()) {
                Typeface.createFromFile(downloadedFontFile)
            } else {
                ResourcesCompat.getFont(context, R.font.icon_font)
            }
            typeface = fontTypeface
        }
    }

    companion object {
        private const val ICON_FONT_FILE_NAME = "icon_font.ttf"
    }
}
