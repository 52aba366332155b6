/*
 * Turns a colour string from data into a colour int and falls back to a resource colour when the
 * string is missing or malformed.
 */
package app.ui.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.resources.ids.Color2
import timber.log.Timber

class ItemColors {
    companion object {
        /**
         * Null values, and values that fail with IllegalArgumentException, fall back to the Color2.i
         * resource.
         */
        fun parseColorOrDefault(context: Context, colorValue: String?): Int {
            if (colorValue == null) {
                return ContextCompat.getColor(context, Color2.i)
            }
            try {
                // A value without a leading '#' gets one prepended, so "FF0000" is parsed as
                // "#FF0000".
                if (!colorValue.startsWith('#', true)) {
                    return Color.parseColor(String.format("#%s", colorValue))
                }
                return Color.parseColor(colorValue)
            } catch (exception: IllegalArgumentException) {
                // Only IllegalArgumentException is handled here. Color.parseColor throws it for
                // unknown formats such as "#12".
                Timber.e(exception, "Color $colorValue has wrong format")
                return ContextCompat.getColor(context, Color2.i)
            }
        }
    }
}
