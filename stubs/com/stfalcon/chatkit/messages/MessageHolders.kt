/*
 * Replacement of the ChatKit library's MessageHolders (com.stfalcon:chatkit is not served): which
 * row layout and holder class a message list uses for date headers, incoming and outgoing text
 * and registered content types, and the holder base classes with the views ChatKit's layouts name
 * (bubble, messageText, messageTime, messageUserAvatar).
 */
package com.stfalcon.chatkit.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.ViewHolder
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import com.stfalcon.chatkit.utils.DateFormatter
import java.util.Date

class MessageHolders {

    private class HolderConfig(val holder: Class<out ViewHolder<*>>, val layout: Int)

    private class ContentTypeConfig(val type: Byte, val incoming: HolderConfig, val outcoming: HolderConfig)

    private var dateHeader = HolderConfig(DefaultDateHeaderViewHolder::class.java, 0)
    private var incomingText = HolderConfig(DefaultIncomingTextMessageViewHolder::class.java, 0)
    private var outcomingText = HolderConfig(DefaultOutcomingTextMessageViewHolder::class.java, 0)
    private val contentTypes = mutableListOf<ContentTypeConfig>()
    private val checkers = mutableMapOf<Byte, ContentChecker<*>>()

    fun setIncomingTextConfig(holder: Class<out BaseMessageViewHolder<out IMessage>>, layout: Int): MessageHolders =
        apply { incomingText = HolderConfig(holder, layout) }

    fun setOutcomingTextConfig(holder: Class<out BaseMessageViewHolder<out IMessage>>, layout: Int): MessageHolders =
        apply { outcomingText = HolderConfig(holder, layout) }

    fun setDateHeaderLayout(layout: Int): MessageHolders = apply { dateHeader = HolderConfig(dateHeader.holder, layout) }

    /** Messages that [contentChecker] accepts for [type] are shown by [holder] in the given layouts. */
    fun registerContentType(type: Byte, holder: Class<out BaseMessageViewHolder<*>>, incomingLayout: Int,
                            outcomingLayout: Int, contentChecker: ContentChecker<*>): MessageHolders = apply {
        require(type != 0.toByte()) { "content type must be greater or less than '0'" }
        contentTypes += ContentTypeConfig(type, HolderConfig(holder, incomingLayout), HolderConfig(holder, outcomingLayout))
        checkers[type] = contentChecker
    }

    fun interface ContentChecker<MESSAGE : IMessage> {
        fun hasContentFor(message: MESSAGE, type: Byte): Boolean
    }

    internal fun getViewType(item: Any?, senderId: String): Int {
        if (item is Date) return VIEW_TYPE_DATE_HEADER
        val message = item as IMessage
        val outcoming = message.user.id == senderId
        @Suppress("UNCHECKED_CAST")
        val type = contentTypes.firstOrNull { (checkers[it.type] as ContentChecker<IMessage>).hasContentFor(message, it.type) }
            ?.type?.toInt() ?: VIEW_TYPE_TEXT_MESSAGE
        return if (outcoming) -type else type
    }

    internal fun getHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val config = when (viewType) {
            VIEW_TYPE_DATE_HEADER -> dateHeader
            VIEW_TYPE_TEXT_MESSAGE -> incomingText
            -VIEW_TYPE_TEXT_MESSAGE -> outcomingText
            else -> contentTypes.first { it.type.toInt() == kotlin.math.abs(viewType) }.let { if (viewType > 0) it.incoming else it.outcoming }
        }
        // The default configs have layout 0, so a bare TextView with the messageText id is built
        // instead; ChatKit inflates its own default row layouts there.
        val view = if (config.layout != 0) LayoutInflater.from(parent.context).inflate(config.layout, parent, false)
        else TextView(parent.context).apply { id = viewId(parent.context, "messageText") }
        return try {
            // The payload is always null here, whereas ChatKit passes the payload registered with
            // the holder.
            config.holder.getDeclaredConstructor(View::class.java, Any::class.java).apply { isAccessible = true }.newInstance(view, null)
        } catch (e: NoSuchMethodException) {
            config.holder.getDeclaredConstructor(View::class.java).apply { isAccessible = true }.newInstance(view)
        }
    }

    internal fun bind(holder: ViewHolder<*>, item: Any?, isSelected: Boolean, imageLoader: ImageLoader?,
                      dateHeadersFormatter: DateFormatter.Formatter?) {
        if (holder is BaseMessageViewHolder<*>) {
            holder.selected = isSelected
            holder.setLoader(imageLoader)
        }
        if (holder is DefaultDateHeaderViewHolder) holder.formatter = dateHeadersFormatter
        @Suppress("UNCHECKED_CAST")
        (holder as ViewHolder<Any?>).onBind(item)
    }

    /** A message row: whether it is selected, the payload it was registered with and the list's image loader. */
    abstract class BaseMessageViewHolder<MESSAGE : IMessage>(itemView: View, @JvmField protected var payload: Any? = null) :
        ViewHolder<MESSAGE>(itemView) {
        @JvmField internal var selected = false

        fun isSelected(): Boolean = selected
        @JvmField
        protected var imageLoader: ImageLoader? = null

        internal fun setLoader(loader: ImageLoader?) { imageLoader = loader }
    }

    abstract class BaseIncomingMessageViewHolder<MESSAGE : IMessage>(itemView: View, payload: Any? = null) :
        BaseMessageViewHolder<MESSAGE>(itemView, payload) {
        @JvmField protected val time: TextView? = itemView.findViewById(viewId(itemView.context, "messageTime"))
        @JvmField protected val userAvatar: ImageView = itemView.findViewById(viewId(itemView.context, "messageUserAvatar"))

        override fun onBind(message: MESSAGE) {
            time?.text = DateFormatter.format(message.createdAt, "HH:mm")
            // ChatKit also hides the avatar view when there is no avatar or no loader; here its
            // visibility stays as the layout sets it.
            if (message.user.avatar.isNotEmpty()) imageLoader?.loadImage(userAvatar, message.user.avatar, null)
        }
    }

    abstract class BaseOutcomingMessageViewHolder<MESSAGE : IMessage>(itemView: View, payload: Any? = null) :
        BaseMessageViewHolder<MESSAGE>(itemView, payload) {
        @JvmField protected val time: TextView? = itemView.findViewById(viewId(itemView.context, "messageTime"))

        override fun onBind(message: MESSAGE) {
            time?.text = DateFormatter.format(message.createdAt, "HH:mm")
        }
    }

    open class IncomingTextMessageViewHolder<MESSAGE : IMessage>(itemView: View, payload: Any? = null) :
        BaseIncomingMessageViewHolder<MESSAGE>(itemView, payload) {
        @JvmField protected val bubble: ViewGroup = itemView.findViewById(viewId(itemView.context, "bubble"))
        @JvmField protected val text: TextView = itemView.findViewById(viewId(itemView.context, "messageText"))

        override fun onBind(message: MESSAGE) {
            super.onBind(message)
            bubble.isSelected = isSelected()
            text.text = message.text
        }
    }

    open class OutcomingTextMessageViewHolder<MESSAGE : IMessage>(itemView: View, payload: Any? = null) :
        BaseOutcomingMessageViewHolder<MESSAGE>(itemView, payload) {
        @JvmField protected val bubble: ViewGroup = itemView.findViewById(viewId(itemView.context, "bubble"))
        @JvmField protected val text: TextView = itemView.findViewById(viewId(itemView.context, "messageText"))

        override fun onBind(message: MESSAGE) {
            super.onBind(message)
            bubble.isSelected = isSelected()
            text.text = message.text
        }
    }

    class DefaultIncomingTextMessageViewHolder(itemView: View) : IncomingTextMessageViewHolder<MessageContentType>(itemView)

    class DefaultOutcomingTextMessageViewHolder(itemView: View) : OutcomingTextMessageViewHolder<MessageContentType>(itemView)

    /** The day that the messages below it were sent on. */
    class DefaultDateHeaderViewHolder(itemView: View) : ViewHolder<Date>(itemView) {
        internal var formatter: DateFormatter.Formatter? = null
        private val text: TextView? = itemView.findViewById(viewId(itemView.context, "messageText"))

        override fun onBind(data: Date) {
            text?.text = formatter?.format(data) ?: DateFormatter.format(data, "d MMMM yyyy")
        }
    }

    companion object {
        internal const val VIEW_TYPE_DATE_HEADER = 130
        internal const val VIEW_TYPE_TEXT_MESSAGE = 131

        internal fun viewId(context: android.content.Context, name: String) =
            context.resources.getIdentifier(name, "id", context.packageName)
    }
}
