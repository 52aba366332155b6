package chat.holders

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.cilabs.conf.ces.R

/**
 * Nothing is cached. Each call reads from the context's resources, so values follow its current
 * configuration and theme.
 */
class MessageBubbleStyles(private val context: Context) {

    fun primaryColor(): Int = color(R.color.primary)
    /**
     * getDimensionPixelOffset truncates to whole pixels, while the radii below use getDimension
     * and keep fractional pixels.
     */
    fun bubbleMargin(): Int = context.resources.getDimensionPixelOffset(R.dimen.chat_message_bubble_margin)
    fun defaultMargin(): Int = context.resources.getDimensionPixelOffset(R.dimen.margin_8)
    fun bubbleCornerRadius(): Float = context.resources.getDimension(R.dimen.chat_message_bubble_corners_radius)
    fun bubbleLowCornerRadius(): Float = context.resources.getDimension(R.dimen.chat_message_bubble_corners_low_radius)
    fun chatImageCornerRadius(): Float = context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_radius)
    fun imageLowCornerRadius(): Float = context.resources.getDimension(R.dimen.chat_image_message_bubble_corners_low_radius)
    fun pressedBackgroundColor(): Int = color(R.color.background_pressed)
    fun onPrimaryColor(): Int = color(R.color.on_primary)
    fun secondaryColor(): Int = color(R.color.secondary)

    /**
     * Resolves through ContextCompat so the color is read against the context's theme.
     */
    private fun color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
