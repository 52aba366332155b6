/*
 * Shows a message's delivery status on a chat row and colors the row's bubbles to match. bind
 * picks one of two modes from the formatter. With status display on, it sets the status icon,
 * shows text only for errors and recolors the header and status backgrounds. With it off, the icon
 * is hidden and only queued messages may show a label. An error status switches the fill from
 * secondaryColor to primaryColor and marks the row selected.
 */
package app.chat.decorator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat.view.ChatMessageView
import com.cilabs.conf.ces.R
import com.sylebex.domain.chat.base.Message
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import app.messages.QueuedMessage
import chat.holders.MessageBubbleStyles
import drawables.DrawableTinter
import androidx.appcompat.content.res.AppCompatResources
import message.MessageStatus
import kotlin.math.roundToInt

class MessageStatusDecorator(private val decoratorConfig: MessageBubbleStyles,
                             private val messageStatusDisplayFormatter: ChatMessageStatusDisplayFormatter) {

    /**
     * The text is VISIBLE only for ERROR, with its title taken from the formatter; every other
     * status hides it with GONE.
     */
    private fun bindStatusText(message: Message, view: TextView) {
        if (message.statusDisplay == MessageStatus.ERROR) {
            view.visibility = View.VISIBLE
            val titleStatusRes = messageStatusDisplayFormatter.getTitleStatusRes(message)
            view.text = view.context.getString(titleStatusRes)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Used when status display is off. The image is always GONE here, and the label is hidden
     * for non-queued messages and shown for queued ones when a title exists.
     */
    private fun bindStatusLabel(message: Message, imageView: ImageView, textView: TextView) {
        imageView.visibility = View.GONE
        if (message is QueuedMessage) {
            val titleStatusRes = messageStatusDisplayFormatter.getTitleStatusRes(message)
            // -1 means there is no status title to show
            if (titleStatusRes != -1) {
                textView.visibility = View.VISIBLE
                textView.text = textView.context.getString(titleStatusRes)
            }
        } else {
            textView.visibility = View.GONE
        }
    }

    private fun applyBubbleStyle(message: Message, viewHolderFacade: ChatMessageView, context: Context) {
        // getDimension returns pixels as a float, which is rounded here for setStroke, so 2.6
        // becomes 3.
        val strokeSize = context.resources.getDimension(R.dimen.download_progress_default_stroke_width)
        val borderWidth = strokeSize.roundToInt()
        viewHolderFacade.isSelected = (message.statusDisplay == MessageStatus.ERROR)

        val fillColor: Int
        // ERROR fills with primaryColor and passes onPrimaryColor to setUnreadCount; any other
        // status uses secondaryColor and skips that call.
        if (message.statusDisplay == MessageStatus.ERROR) {
            fillColor = decoratorConfig.primaryColor
            viewHolderFacade.setUnreadCount(decoratorConfig.onPrimaryColor)
        } else {
            fillColor = decoratorConfig.secondaryColor
        }
        val bubbleColor = fillColor

        viewHolderFacade.headerView?.background?.mutate()?.let {
            DrawableTinter.tint(it, bubbleColor, bubbleColor, bubbleColor)
        }

        // The status view's border takes the same color as the header fill, so both change
        // together on error.
        val borderColor = fillColor
        (viewHolderFacade.statusView?.background?.mutate() as? GradientDrawable)?.setStroke(borderWidth, borderColor)
    }

    fun bind(viewHolderFacade: ChatMessageView, arg: Message) {
        // Both ids must exist in the row layout, because the declared non-null types make a
        // missing view fail here.
        val messageStatusView: ImageView = viewHolderFacade.rootView.findViewById(R.id.messageStatus)
        val messageStatusTextView: TextView = viewHolderFacade.rootView.findViewById(R.id.messageStatusLabel)
        // Icon, text and bubble colors are set only in this branch; the other branch leaves the
        // bubble colors as they were.
        if (messageStatusDisplayFormatter.shouldSendChatMessageStatus()) {
            messageStatusView.visibility = (View.VISIBLE)
            val res: Int = messageStatusDisplayFormatter.getStatusResource(arg)
            messageStatusView.setImageDrawable(AppCompatResources.getDrawable(messageStatusView.context, res))

            bindStatusText(arg, messageStatusTextView)
            applyBubbleStyle(arg, viewHolderFacade, viewHolderFacade.rootView.context)
        } else {
            bindStatusLabel(arg, messageStatusView, messageStatusTextView)
        }
    }
}
