/*
 * Shows chat messages in a chatkit list and groups consecutive bubbles from the same user. On
 * every bind, the row's relations to the rows at position + 1 and position - 1 are classified by
 * SenderType and stored in a MessageCluster cached per message id. Each relation is also mirrored
 * into the neighbour's cached cluster, and a neighbour whose cached value changes is rebound later
 * on the main thread. From the two relations the adapter derives whether the row starts or ends
 * its group, tints incoming and outgoing text bubbles to match, and in CHAT chats also binds a
 * message status. List changes arrive as ChangeResult values through applyChanges and become
 * chatkit add, delete, update or full reload calls, while holder callbacks are forwarded to two
 * relays.
 */
package app.chat.cluster

import android.os.Handler
import android.os.Looper
import app.chat.handlers.ChatMessageHandler
import app.chat.view.AvatarMessageView
import app.chat.view.ChatMessageView
import app.date.DateChangeListener
import app.messages2.ChatMessage
import chat.holders.MessageBubbleStyles
import chat.holders.MessageHoldersFactory
import com.sylebex.data.DateUtils
import com.sylebex.data.chat.pubnub.ChatClientType
import com.sylebex.domain.chat.base.Message
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import com.sylebex.ui.feature.home.chats.channel.adapter.text.IncomingTextMessageHolder
import com.sylebex.ui.feature.home.chats.channel.adapter.text.OutcomingTextMessageHolder
import com.jakewharton.rxrelay2.PublishRelay
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.commons.ViewHolder
import com.stfalcon.chatkit.messages.MessagesListAdapter
import list.diff.ChangeResult
import list.diff.ChangeResult.ChangeType
import app.chat.decorator.GroupPosition
import app.chat.decorator.GroupedTintedBubbleDecorator
import app.chat.decorator.MessageMessageStatusDecoratorPlaceholder
import app.chat.decorator.TintedBubbleDecorator
import java.util.Date

/**
 * Cluster state keyed by Message.id, so a message keeps its relations across rebinds and position
 * shifts.
 */
private typealias Clusters = HashMap<String, MessageCluster>

class MessageClusterAdapter(
    private val senderId: String,
    imageLoader: ImageLoader,
    decoratorConfig: MessageBubbleStyles,
    messageStatusDisplayFormatter: ChatMessageStatusDisplayFormatter,
    private val dateUtils: DateUtils,
    private val chatType: ChatClientType
) : MessagesListAdapter<Message>(
    senderId,
    MessageHoldersFactory().createHolders(chatType), imageLoader
) {

    // Emits each message a holder hands to the first onMessageBind callback, from every bound row.
    val messageRelay = PublishRelay.create<Message>()
    // Emits the message and view type a holder passes to the second onMessageBind callback.
    val actionRelay = PublishRelay.create<Pair<Message, ChatMessageHandler.MessageViewType>>()

    /** [actionRelay] under the name the channel screen subscribes to. */
    val messageActionRelay get() = actionRelay

    /** Whether the chat service is reachable; rows are rebound through [refreshItems] when it changes. */
    var isConnected = true
        private set

    // Written both when a row binds and when its neighbours bind; nothing in this class removes
    // entries, so ids of deleted messages stay cached.
    private val clusters = Clusters()
    // Main-thread handler used to defer neighbour rebinds out of the bind that detected the
    // change.
    private val mainHandler = Handler(Looper.getMainLooper())
    private val incomingDecorator = TintedBubbleDecorator(decoratorConfig)
    private val outgoingDecorator = GroupedTintedBubbleDecorator(decoratorConfig)
    // Lazy because only bindMessageStatus uses it, and only in CHAT chats, so other chat types
    // never build it.
    private val statusDecorator by lazy {
        MessageMessageStatusDecoratorPlaceholder(
            decoratorConfig,
            messageStatusDisplayFormatter
        )
    }

    init {
        // Date header rows are labelled with the static day-month-time format, not the injected
        // dateUtils.
        setDateHeadersFormatter { formatDate(it) }
    }

    // Passed as payload by refreshItems; the payload overload of onBindViewHolder does not read
    // payloads, so any value just causes a full rebind.
    sealed class ChatAction {
        object NoAction : ChatAction()
        object ConnectionChanged : ChatAction()
    }

    // Fills cluster.next from the row at position - 1: null at position 0, NEW_SENDER for a date
    // header, otherwise the SenderType against that message, which is then mirrored into the
    // neighbour's cached previous.
    private fun updatePreviousCluster(
        cluster: MessageCluster,
        message: Message,
        position: Int
    ) {
        val previousMessage = if (position - 1 >= 0) getItemAt(position - 1) else null
        when (previousMessage) {
            null -> cluster.next = null
            is Date -> cluster.next = SenderType.NEW_SENDER
            is Message -> {
                cluster.next = SenderType.classify(message, previousMessage)
                syncCachedPrevious(previousMessage.id, position - 1, cluster)
            }
        }
    }

    // Makes the neighbour's cached previous equal this row's next, so both rows agree on their
    // shared edge. Example: row 4 binds and finds row 3 is now NEW_SENDER while row 3 cached
    // SAME_SENDER, so row 3 is rebound to redraw its bubble; a neighbour seen for the first time
    // gets a fresh entry and no rebind.
    private fun syncCachedPrevious(key: String, position: Int, cluster: MessageCluster) {
        val originalCluster = clusters[key]

        if (originalCluster == null) {
            clusters[key] = MessageCluster()
        } else {
            if (originalCluster.previous != cluster.next) {
                notifyItemChangedLater(position)
            }
        }

        // Non-null here, since the branch above has just created the entry if it was missing.
        clusters[key]!!.previous = cluster.next
    }

    // Mirror of updatePreviousCluster for the row at position + 1, writing cluster.previous; with
    // no such row, previous keeps whatever value is already cached.
    private fun updateNextCluster(cluster: MessageCluster, message: Message, position: Int) {
        val nextMessage = if (position + 1 < itemCount) getItemAt(position + 1) else null

        when (nextMessage) {
            null -> return
            is Date -> cluster.previous = SenderType.NEW_SENDER
            is Message -> {
                cluster.previous = SenderType.classify(message, nextMessage)
                syncCachedNext(nextMessage.id, position + 1, cluster)
            }
        }
    }

    // Same as syncCachedPrevious with the fields swapped: the neighbour's next must equal this
    // row's previous.
    private fun syncCachedNext(key: String, position: Int, cluster: MessageCluster) {
        val originalCluster = clusters[key]

        if (originalCluster == null) {
            clusters[key] = MessageCluster()
        } else {
            if (originalCluster.next != cluster.previous) {
                notifyItemChangedLater(position)
            }
        }

        clusters[key]!!.next = cluster.previous
    }

    // Handles a Removed change: the messages the old list held in the removed range are deleted
    // from the adapter. A null list does nothing; a range past the end of the list makes subList
    // throw.
    private fun onItemsInserted(
        newItems: List<Message>?,
        changesType: ChangeResult.ChangeType.Removed
    ) {
        val position = changesType.position
        val insertedItems = newItems?.subList(position, position + changesType.count)

        insertedItems?.let {
            delete(it)
        }
    }

    // Handles an Updated change by passing each message in the updated range of the new list to
    // chatkit's update; a range running past the list end is skipped as a whole rather than
    // trimmed.
    private fun onItemsRemoved(
        originalList: List<Message>,
        changeType: ChangeResult.ChangeType.Updated
    ) {
        val position = changeType.position

        val removedItems = when {
            originalList.size >= position + changeType.count -> originalList.subList(
                position,
                position + changeType.count
            )
            else -> emptyList()
        }
        removedItems.forEach { update(it) }

    }

    // True whenever previous is not SAME_SENDER: all six listed pairs have previous null or
    // NEW_SENDER, and together they cover every value of next.
    private fun isClusterStart(cluster: MessageCluster) =
        cluster.previous == null && cluster.next == null ||
                cluster.previous == null && cluster.next == SenderType.NEW_SENDER ||
                cluster.previous == null && cluster.next == SenderType.SAME_SENDER ||
                cluster.previous == SenderType.NEW_SENDER && cluster.next == null ||
                cluster.previous == SenderType.NEW_SENDER && cluster.next == SenderType.SAME_SENDER ||
                cluster.previous == SenderType.NEW_SENDER && cluster.next == SenderType.NEW_SENDER

    // True when previous is set (either value) and next is null or NEW_SENDER. Example: previous
    // SAME_SENDER with next NEW_SENDER gives true; previous null with next null gives false.
    private fun isLastMessage(cluster: MessageCluster) =
        cluster.previous == SenderType.SAME_SENDER && cluster.next == null ||
                cluster.previous == SenderType.NEW_SENDER && cluster.next == null ||
                cluster.previous == SenderType.SAME_SENDER && cluster.next == SenderType.NEW_SENDER ||
                cluster.previous == SenderType.NEW_SENDER && cluster.next == SenderType.NEW_SENDER

    // Posting defers the notification until the current bind and layout pass finish; RecyclerView
    // throws if notified while computing a layout, which is when onBindViewHolder runs.
    private fun notifyItemChangedLater(position: Int) {
        val adapter = this

        mainHandler.post {
            adapter.notifyItemChanged(position)
        }
    }

    // Decides the scroll flag of addToStart: always true in CHAT chats, otherwise only for a
    // ChatMessage from the local sender or whose participant's personId equals senderId.
    private fun shouldDisplayMessage(message: Message, isLocalSender: Boolean) =
        chatType == ChatClientType.CHAT || message is ChatMessage && (isLocalSender || senderId == (message.participant?.personId
            ?: ""))

    private fun formatDate(date: Date): String =
        DateUtils.DAY_MONTH_TIME_FORMAT.format(date)

    // Only the two text holder classes are decorated; any other holder keeps its default bubble.
    private fun bindDecorators(
        holder: ViewHolder<*>,
        isStart: Boolean,
        isEnd: Boolean
    ) {
        val position = GroupPosition(isStart, isEnd)
        if (holder is IncomingTextMessageHolder) {
            incomingDecorator.decorate(holder as AvatarMessageView, position)
        } else if (holder is OutcomingTextMessageHolder) {
            outgoingDecorator.decorate(holder as ChatMessageView, position)
        }
    }

    // Only stores the flag; visible rows change only after refreshItems rebinds them.
    fun setConnected(connected: Boolean) {
        isConnected = connected
    }

    fun removeMessagesById(id: String) = deleteById(id)

    fun addMessage(message: Message, scroll: Boolean) = addToStart(message, scroll)

    /** Rebinds the rows from [firstVisiblePosition] to [lastVisiblePosition] (as far as there are rows), telling them [action]. */
    fun refreshItems(firstVisiblePosition: Int, lastVisiblePosition: Int, action: ChatAction?) {
        // Clamps the range to existing rows. Example: rows 3..10 with 6 items become 3..5, a count
        // of 3; an empty list gives last = -1 and nothing is notified.
        val last = minOf(lastVisiblePosition, itemCount - 1)
        if (last >= firstVisiblePosition) notifyItemRangeChanged(firstVisiblePosition, last - firstVisiblePosition + 1, action)
    }

    /** Applies one change of the message list; [scrollToBottom] moves the list to a message added at the bottom. */
    fun updateList(changes: ChangeResult<Message>, scrollToBottom: Boolean) = applyChanges(changes, scrollToBottom)

    fun setLoadingVisible(visible: Boolean) {
        //not implemented
    }

    private fun bindMessageStatus(
        holder: ViewHolder<*>,
        message: Message
    ) {
        if (holder is ChatMessageView && chatType == ChatClientType.CHAT) {
            statusDecorator.bind(holder, message)
        }
    }

    // Returns the cached cluster for the message id, adding an empty one on first sight, so values
    // written by neighbours' earlier binds are kept.
    private fun getOrCreateCluster(message: Message): MessageCluster {
        var cluster: MessageCluster? = clusters[message.id]
        if (cluster == null) {
            cluster = MessageCluster()
            clusters[message.id] = cluster
        }
        return cluster
    }

    // Raw chatkit item: a Message for message rows or a Date for header rows; callers check bounds
    // first since an out-of-range position throws.
    private fun getItemAt(
        position: Int
    ): Any? = items[position].item

    // One item at position 0 is added to the start, scrolling as shouldDisplayMessage decides. A
    // block ending at the list end is appended, e.g. size 10, position 7, count 3 appends items
    // 7..9. Any other insert, such as 2 items at position 0, clears and reloads the whole list.
    private fun applyChangeUpdate(
        list: List<Message>,
        changeType: ChangeType.Inserted,
        isLocalSender: Boolean
    ) {
        val position = changeType.position
        val count = changeType.count
        when {
            position == 0 && count == 1 -> addToStart(
                list[0],
                shouldDisplayMessage(list[0], isLocalSender)
            )
            count + position == list.size ->
                addToEnd(list.subList(position, count + position), false)
            else -> {
                clear()
                addToEnd(
                    list,
                    false
                )
            }
        }
    }

    // Payloads are not read: every partial rebind, including those from refreshItems, runs the
    // full bind below.
    override fun onBindViewHolder(
        holder: ViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val updateString = "Update holder with position $position and type ${holder.javaClass} payload size: ${payloads.size}"
        onBindViewHolder(holder, position)
    }

    // Message rows get holder callbacks, date listener, group state, decorators and status; every
    // row, date headers included, then goes through chatkit's own bind last.
    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        val message = getItemAt(position)

        if (message is Message) {
            if (holder is ChatMessageHandler) {
                holder.onMessageBind(
                    message,
                    { aMessage ->
                        messageRelay.accept(
                            aMessage
                        )
                    },
                    { chatMessage, chatAction ->
                        actionRelay.accept(
                            Pair(
                                chatMessage,
                                chatAction
                            )
                        )
                    }
                )
            }
            if (holder is DateChangeListener) {
                holder.onDateChanged(dateUtils)
            }

            // Both neighbour relations are recomputed on each bind, because inserts and deletes
            // can change which rows are adjacent.
            val cluster = getOrCreateCluster(message)
            updateNextCluster(
                cluster,
                message,
                position
            )
            updatePreviousCluster(
                cluster,
                message,
                position
            )

            // The flags are derived only after both fields are refreshed, since each flag reads
            // both.
            val isLastInCluster = isLastMessage(
                cluster
            )
            val isStartInCluster = isClusterStart(
                cluster
            )

            val clusterString = "Building cluster for position $position: previous: ${cluster.previous} " +
                    "<-> next: ${cluster.next} -> is lastMessage in cluster: $isLastInCluster"

            bindDecorators(holder, isStartInCluster, isLastInCluster)

            bindMessageStatus(
                holder,
                message
            )
        }
        super.onBindViewHolder(holder, position)
    }

    // None reloads the new list, Inserted goes to applyChangeUpdate, Removed deletes ranges from
    // the old list, Updated rebinds from the new list, Moved does nothing. isLocalSender only
    // affects the scroll of a single message inserted at position 0; updateList passes its
    // scrollToBottom argument here.
    fun applyChanges(changes: ChangeResult<Message>, isLocalSender: Boolean) {
        val changeType = changes.changeType
        val originalList = changes.oldList
        val newList = changes.newList

        when (changeType) {
            is ChangeType.None -> {
                clear()
                addToEnd(
                    newList,
                    false
                )
            }
            is ChangeType.Inserted -> {
                applyChangeUpdate(
                    newList,
                    changeType,
                    isLocalSender
                )
            }
            is ChangeType.Removed -> onItemsInserted(
                originalList,
                changeType
            )
            is ChangeType.Updated -> onItemsRemoved(
                newList,
                changeType
            )
            is ChangeType.Moved -> {
            }
        }

    }
}
