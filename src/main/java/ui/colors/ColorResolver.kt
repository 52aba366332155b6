package ui.colors

import android.content.Context
import androidx.annotation.ColorLong
import androidx.annotation.ColorRes
import p1.e0_2

object ColorResolver {

  @ColorLong
  fun resolveColorLong(context: Context, @ColorRes colorRes: Int) : Long {
    // Resolved against the context's theme, so theme-dependent colors take that theme's value.
    val intCol = context.resources.getColor(colorRes, context.theme)
    return e0_2.b(intCol)
  }
}
