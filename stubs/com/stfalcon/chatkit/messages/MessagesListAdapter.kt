/*
 * Replacement of the ChatKit library's MessagesListAdapter (com.stfalcon:chatkit is not served):
 * the rows of a message list, newest first, with a date header below each day's messages; rows
 * are made and bound by the MessageHolders it is given.
 */
package com.stfalcon.chatkit.messages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.ViewHolder
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.utils.DateFormatter
import java.util.Date

open class MessagesListAdapter<MESSAGE : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    private val imageLoader: ImageLoader?
) : RecyclerView.Adapter<ViewHolder<*>>() {

    constructor(senderId: String, imageLoader: ImageLoader?) : this(senderId, MessageHolders(), imageLoader)

    /** Rows from the bottom of the list up: messages and the date headers between them. */
    protected val items: MutableList<Wrapper<Any>> = ArrayList()
    private var loadMoreListener: OnLoadMoreListener? = null
    private var dateHeadersFormatter: DateFormatter.Formatter? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    class Wrapper<DATA>(@JvmField val item: DATA) {
        var isSelected = false
    }

    fun interface OnLoadMoreListener {
        fun onLoadMore(page: Int, totalItemsCount: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> = holders.getHolder(parent, viewType)

    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        val wrapper = items[position]
        holders.bind(holder, wrapper.item, wrapper.isSelected, imageLoader, dateHeadersFormatter)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = holders.getViewType(items[position].item, senderId)

    /** Adds [message] at the bottom, under a new date header when it starts a new day. */
    fun addToStart(message: MESSAGE, scroll: Boolean) {
        val newDay = !isPreviousSameDate(0, message.createdAt)
        if (newDay) items.add(0, Wrapper(message.createdAt))
        items.add(0, Wrapper(message))
        notifyItemRangeInserted(0, if (newDay) 2 else 1)
        if (scroll) layoutManager?.scrollToPosition(0)
    }

    /** Adds older [messages] (newest first, or oldest first when [reverse]) above the ones shown. */
    fun addToEnd(messages: List<MESSAGE>, reverse: Boolean) {
        if (messages.isEmpty()) return
        val ordered = if (reverse) messages.reversed() else messages
        if (items.isNotEmpty()) {
            val last = items.size - 1
            val header = items[last].item
            if (header is Date && DateFormatter.isSameDay(ordered[0].createdAt, header)) {
                items.removeAt(last)
                notifyItemRemoved(last)
            }
        }
        val oldSize = items.size
        ordered.forEachIndexed { i, message ->
            items.add(Wrapper(message))
            val next = ordered.getOrNull(i + 1)
            if (next == null || !DateFormatter.isSameDay(message.createdAt, next.createdAt)) items.add(Wrapper(message.createdAt))
        }
        notifyItemRangeInserted(oldSize, items.size - oldSize)
    }

    /** Replaces the shown message that has [message]'s id; false when none has it. */
    fun update(message: MESSAGE): Boolean {
        val position = getMessagePositionById(message.id)
        if (position < 0) return false
        items[position] = Wrapper(message)
        notifyItemChanged(position)
        return true
    }

    fun delete(message: MESSAGE) = deleteById(message.id)

    fun delete(messages: List<MESSAGE>) {
        messages.forEach { removeAt(getMessagePositionById(it.id)) }
        recountDateHeaders()
    }

    fun deleteById(id: String) {
        removeAt(getMessagePositionById(id))
        recountDateHeaders()
    }

    fun isEmpty() = items.isEmpty()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
    }

    fun setDateHeadersFormatter(dateHeadersFormatter: DateFormatter.Formatter?) {
        this.dateHeadersFormatter = dateHeadersFormatter
    }

    internal fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        this.layoutManager = layoutManager
    }

    /** Called by the list when it is scrolled near its oldest row. */
    internal fun onLoadMore(page: Int, total: Int) {
        loadMoreListener?.onLoadMore(page, total)
    }

    private fun removeAt(position: Int) {
        if (position < 0) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    private fun getMessagePositionById(id: String) = items.indexOfFirst { (it.item as? IMessage)?.id == id }

    private fun isPreviousSameDate(position: Int, date: Date): Boolean {
        val previous = items.getOrNull(position)?.item as? IMessage ?: return false
        return DateFormatter.isSameDay(date, previous.createdAt)
    }

    /** A date header is dropped when no message of its day is left above it. */
    private fun recountDateHeaders() {
        for (i in items.indices.reversed()) {
            if (items[i].item is Date && (i == 0 || items[i - 1].item is Date)) {
                items.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }
}
