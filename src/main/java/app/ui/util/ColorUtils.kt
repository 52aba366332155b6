/*
 * Colour helpers that scale the alpha of a packed ARGB colour and read the app's primary, text and
 * secondary colours from resources for a context.
 */
package app.ui.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.resources.ids.Color2
import kotlin.math.roundToInt

class ColorUtils {

    companion object {

        /**
         * Only the alpha channel is scaled, with rounding. For example, alpha 200 with ratio 0.5
         * gives 100, and red, green and blue stay as they were.
         */
        fun withAlpha(color: Int, ratio: Float): Int {
            return Color.argb(
                (Color.alpha(color) * ratio).roundToInt(),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }

        fun getPrimaryColor(context: Context) = ContextCompat.getColor(context, Color2.primary)
        /** The colour of plain text on the app's background. */
        fun getTextColor(context: Context) = ContextCompat.getColor(context, com.cilabs.conf.ces.R.color.text_primary)
        fun getSecondaryColor(context: Context) = ContextCompat.getColor(context, Color2.secondary)
    }
}
