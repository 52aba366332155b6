/*
 * Connects to a question channel through the chat provider, loads history and live messages, and
 * republishes them as accumulated MessageUpdates snapshots plus a count of live arrivals. connect
 * must run first: it stores the channel id used by fetchPastMessages, getMessageUpdates and
 * sendMessage, which is empty until then. Past pages are appended to the held list while live
 * messages go to its front, and both keep only messages passing isFromCurrentUser. Both subjects
 * are PublishSubjects, so subscribers miss earlier emissions.
 */
package app.chat4

import app.messages2.ChatMessage
import app.userflow.CurrentUserUseCase
import app.value.ValueHolder
import com.sylebex.domain.chat.ChatProviderContract
import com.sylebex.domain.chat.base.FetchMessagesRequest
import com.sylebex.domain.chat.base.Message
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RoomChatPresenter(
    private val chatProviderContract: ChatProviderContract,
    private val chatIdentity: ValueHolder<String>,
    private val getFirstUserUseCase: CurrentUserUseCase
) {

    /**
     * Resolved once at construction, so a later change of current user is not seen by the filter.
     */
    private val currentUserId = getFirstUserUseCase.getCurrentUser(Unit).personId

    private val messagesSubject = PublishSubject.create<MessageUpdates>()

    private val countSubject = PublishSubject.create<Int>()

    /**
     * Latest snapshot; each new one is built from its messages, so history accumulates across
     * calls.
     */
    private var lastState: MessageUpdates? = null

    private var messageCount = 0

    private var channelId = ""

    init {
        chatProviderContract.setupAsQaPubnubClient()
    }

    private fun onNewMessageReceived(message: Message) {
        if (!message.isFromCurrentUser()) {
            return
        }
        // For example, with [B, A] held, live message C produces [C, B, A].
        messagesSubject.onNext(MessageUpdates(listOf(message) + lastState?.messages.orEmpty(), isEmpty = false, isLive = true).also { lastState = it })
        messageCount++
        countSubject.onNext(messageCount)
    }

    private fun onPastMessagesReceived(messages: List<Message>) {
        // isEmpty and lastMessage come from the unfiltered batch. A batch of three with none from
        // the current user leaves the list unchanged, yet reports isEmpty false and the third
        // message as lastMessage.
        messagesSubject.onNext(MessageUpdates(messages = lastState?.messages.orEmpty() + messages.filter { it.isFromCurrentUser() }.toList(), isEmpty = messages.isEmpty(), isLive = false, lastMessage = messages.lastOrNull()).also { lastState = it })
    }

    // Messages that are not chat messages always pass; chat messages only when visible and sent by the current user.
    private fun Message.isFromCurrentUser(): Boolean =
            if (this is ChatMessage) isVisible && this.participant?.personId.orEmpty() == currentUserId else true

    class MessageUpdates(val messages: List<Message>, val isEmpty: Boolean, val isLive: Boolean, val lastMessage: Message? = null)

    fun dispose() {
        chatProviderContract.dispose()
    }

    fun fetchPastMessages(reference: Long): Completable {
        val request = FetchMessagesRequest(channelId = channelId, isChatClientType = false)
        return chatProviderContract.fetchMessagesBefore(request, reference).doOnSuccess { onPastMessagesReceived(it) }.ignoreElement()
    }

    fun connect(roomsQuestions: RoomQuestions): Completable {
        this.channelId = roomsQuestions.channel
        return chatProviderContract.initRoomsQAClient(
                chatIdentity.value,
                roomsQuestions.authKey,
                roomsQuestions.channel,
                roomsQuestions.publishKey,
                roomsQuestions.subscribeKey)
                .andThen(chatProviderContract.fetchMessages(FetchMessagesRequest(channelId = this.channelId, isChatClientType = false)))
                .doOnSuccess { onPastMessagesReceived(it) }.ignoreElement()
    }

    fun getMessageStates(): Observable<MessageUpdates> {
        return messagesSubject
    }

    fun getMessageUpdates(): Observable<ChatMessage> {
        // State and count update only while this stream is subscribed.
        return chatProviderContract.getMessageUpdatesDirectly(this.channelId).doOnNext { onNewMessageReceived(it) }
    }

    fun getCountUpdates(): Observable<Int> {
        return countSubject
    }

    fun resetCount() {
        // This does not emit, so subscribers keep the old count until the next live message, which
        // emits 1.
        messageCount = 0
    }

    fun sendMessage(body: String): Completable {
        return chatProviderContract.sendMessageDirectly(getFirstUserUseCase.getCurrentUser(Unit), channelId, body)
    }

}
