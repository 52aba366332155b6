/*
 * Holds small unit and colour helpers for Compose.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import android.graphics.Color as AndroidColor

// Scales the value by 9/16.
fun scaledDp(value: Float) = (value * 0.5625f).dp

/**
 * A null string gives defaultColor. A non-null string that Android's parser rejects throws
 * IllegalArgumentException instead of falling back to the default.
 */
fun parseColor(color: String?, defaultColor: Color = Color.Black) =
    color?.let { Color(AndroidColor.parseColor(it)) } ?: defaultColor
