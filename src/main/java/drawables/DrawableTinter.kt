package drawables

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints a drawable by state: [pressed] while pressed, [selected] while selected, [normal] otherwise. */
object DrawableTinter {
    fun tint(drawable: Drawable?, normal: Int, pressed: Int, selected: Int) {
        drawable ?: return
        DrawableCompat.setTintList(
            drawable,
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(pressed, selected, normal)
            )
        )
    }
}
