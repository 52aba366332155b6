/*
 * Reads a color resource from the composition's local context as a Compose Color, themed on API 23
 * and later.
 */
package ui.colors

import android.os.Build
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color

@Composable
fun composeColorRes(@ColorRes colorRes: Int): Color {
  val context = LocalContext.current
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    ColorResolver.resolveColorLong(context, colorRes)
  } else {
    // The pre-23 lookup ignores the theme.
    Color(context.resources.getColor(colorRes))
  }
}
