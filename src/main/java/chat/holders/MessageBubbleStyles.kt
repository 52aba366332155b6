/*
 * Exposes chat bubble colours and dimensions, read from app resources through the given context.
 */
package chat.holders

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R

class MessageBubbleStyles(private val context: Context) {

    /**
     * Each property is a getter, so every read resolves the resource again and nothing is cached.
     */
    val primaryColor: Int get() = color(R.color.primary)
    /**
     * getDimensionPixelOffset truncates to whole pixels, so 5dp at density 1.5 gives 7 rather than
     * 7.5; the radii below keep fractional pixels through getDimension.
     */
    val bubbleMargin: Int get() = context.resources.getDimensionPixelOffset(R.dimen.chat_message_bubble_margin)
    val defaultMargin: Int get() = context.resources.getDimensionPixelOffset(R.dimen.margin_8)
    val bubbleCornerRadius: Float get() = context.resources.getDimension(R.dimen.chat_message_bubble_corners_radius)
    val bubbleLowCornerRadius: Float get() = context.resources.getDimension(R.dimen.chat_message_bubble_corners_low_radius)
    val chatImageCornerRadius: Float get() = context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_radius)
    val imageLowCornerRadius: Float get() = context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_low_radius)
    val pressedBackgroundColor: Int get() = color(R.color.background_pressed)
    val onPrimaryColor: Int get() = color(R.color.on_primary)
    val secondaryColor: Int get() = color(R.color.secondary)

    /**
     * ContextCompat.getColor resolves the colour against the context's theme on API levels that
     * support themed colours.
     */
    private fun color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
