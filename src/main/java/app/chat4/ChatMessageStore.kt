/*
 * Keeps an in-memory message list for one chat room and republishes the whole list through a
 * subject after each change. connectToRoom must run first, because it sets the channel id that
 * later fetches, live updates and sends use, then initializes the client and appends the first
 * page. Live messages from observeNewMessages go to the front and are counted, while older pages
 * are appended at the back.
 */
package app.chat4

import app.messages2.ChatMessage
import app.messages2.MessageAction
import app.userflow.CurrentUserUseCase
import app.value.ValueHolder
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.FetchMessagesRequest
import com.sylebex.domain.chat.base.Message
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ChatMessageStore(
    private val chatProviderContract: ChatProviderContract,
    private val chatIdentity: ValueHolder<String>,
    private val getFirstUserUseCase: CurrentUserUseCase,
) {

    /**
     * PublishSubject does not replay, so a getMessages subscriber sees only lists emitted after it
     * subscribes.
     */
    private val messagesSubject = PublishSubject.create<List<Message>>()
    /**
     * Each change builds a new list, so a list that was already emitted is never altered
     * afterwards.
     */
    private var messageList = listOf<Message>()

    private var newMessageCountSubject = PublishSubject.create<Int>()
    private var newMessageCount = 0

    /**
     * This stays empty until connectToRoom, so calls made earlier pass an empty channel.
     */
    private var channelId = ""

    init {
        chatProviderContract.setupAsRoomPubnubClient()
    }

    // Live messages are prepended and counted as new until the count is reset.
    private fun onNewMessageReceived(message: Message) {
        // Hidden messages are dropped here, before the count, so they never raise it.
        if (!isMessageVisible(message)) return

        messageList = listOf(message) + messageList
        messagesSubject.onNext(messageList)
        // Pre-increment: after a reset, the first visible live message emits 1.
        newMessageCountSubject.onNext(++newMessageCount)
    }

    private fun onPastMessagesReceived(messages: List<Message>) {
        val cleanedList = messages.filter { isMessageVisible(it) }.toList()
        // Holding 3 messages and receiving a page with 2 visible ones gives 5, with the new page
        // after the old.
        messageList = (messageList + cleanedList)
        messagesSubject.onNext(messageList)
    }

    private fun isMessageVisible(message: Message): Boolean {
        // Only ChatMessage carries a visibility flag, so every other Message type is kept.
        if (message is ChatMessage) {
            return message.isVisible
        }

        return true
    }

    fun dispose() {
        chatProviderContract.dispose()
    }

    /**
     * The fetched page reaches callers only through getMessages; this Completable reports
     * completion or error.
     */
    fun fetchPastMessages(reference: Long): Completable {
        return chatProviderContract.fetchMessagesBefore(
            FetchMessagesRequest(channelId = channelId, isChatClientType = false),
            reference,
        ).doOnSuccess {
            onPastMessagesReceived(it)
        }.ignoreElement()
    }

    fun removeMessage(messageId: Long) {
        // This removes every ChatMessage with that reference and never removes other types; with
        // no match, the same content is emitted again.
        val updatedMessages = messageList.filterNot {
            (it is ChatMessage && it.reference == messageId)
        }
        messageList = updatedMessages

        messagesSubject.onNext(messageList)
    }

    fun connectToRoom(roomChannel: RoomChannel): Completable {
        // This is set before the client call, so it keeps the new value even if initialization
        // fails.
        channelId = roomChannel.channel

        // andThen subscribes to the fetch only after initialization completes.
        return chatProviderContract.initRoomsChatClient(chatIdentity.value, roomChannel)
            .andThen(
                chatProviderContract.fetchMessages(
                    FetchMessagesRequest(channelId = channelId, isChatClientType = false),
                ),
            ).doOnSuccess {
                onPastMessagesReceived(it)
            }.ignoreElement()
    }

    fun getMessages(): Observable<List<Message>> = messagesSubject

    fun getMessageActions(): Observable<MessageAction> {
        return chatProviderContract.getMessageActions()
    }

    fun observeNewMessages(): Observable<ChatMessage> {
        // The store is updated only while this stream is subscribed; channelId is read when this
        // method is called.
        return chatProviderContract.getMessageUpdatesDirectly(channelId).doOnNext { message ->
            onNewMessageReceived(message)
        }
    }

    fun getNewMessageCount(): Observable<Int> {
        return newMessageCountSubject
    }

    fun resetNewMessageCount() {
        // This does not emit, so subscribers keep the old count until the next live message.
        newMessageCount = 0
    }

    fun sendMessage(body: String): Completable {
        // The current user is read when sendMessage is called, not when the Completable is
        // subscribed.
        return chatProviderContract.sendMessageDirectly(
            getFirstUserUseCase.getCurrentUser(Unit),
            channelId,
            body,
        )
    }
}
