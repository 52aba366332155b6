package app.ui.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.resources.ids.Color2
import r90.a_2

class ItemColors {
    companion object {
        /**
         * Null values, and values that fail with NumberFormatException, fall back to the Color2.i
         * resource.
         */
        fun parseColorOrDefault(context: Context, colorValue: String?): Int {
            if (colorValue == null) {
                return ContextCompat.getColor(context, Color2.i)
            }
            try {
                // A missing leading '#' is added, so "FF0000" is parsed as "#FF0000".
                if (!colorValue.startsWith('#', true)) {
                    return Color.parseColor(String.format("#%s", colorValue))
                }
                return Color.parseColor(colorValue)
            } catch (exception: NumberFormatException) {
                a_2.c(exception, "Color $colorValue has wrong format")
                return ContextCompat.getColor(context, Color2.i)
            }
        }
    }
}
