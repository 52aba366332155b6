/*
 * Resolves a color resource through the context's theme and wraps the packed ARGB int as a Compose
 * Color.
 */
package ui.colors

import android.content.Context
import androidx.annotation.ColorLong
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

object ColorResolver {

  @ColorLong
  fun resolveColorLong(context: Context, @ColorRes colorRes: Int) : Color {
    val intCol = context.resources.getColor(colorRes, context.theme)
    return Color(intCol)
  }
}
