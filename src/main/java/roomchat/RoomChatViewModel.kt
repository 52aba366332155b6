package roomchat

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.chat.handlers.ChatMessageHandler
import app.chat4.ChatMessageStore
import app.chat4.RoomChat
import app.messages2.ChatMessage
import app.userflow.CurrentUserUseCase
import com.sylebex.domain.chat.base.Message
import config.RemoteConfig
import list.diff.ChangeResult
import list.diff.observeChanges
import network.NetworkState
import network.NetworkStateController

/**
 * A room's live chat ([RoomChatFragment]): joins the room's PubNub channel through [ChatMessageStore], shows its
 * messages (newest first) and the live ones as they come, counts those that arrive while the list is scrolled
 * away, sends the user's messages, and opens a sender's profile from a message's avatar.
 */
class RoomChatViewModel(
    private val chatMessageStore: ChatMessageStore,
    private val networkStateController: NetworkStateController,
    remoteConfig: RemoteConfig,
    currentUserUseCase: CurrentUserUseCase,
    private val roomAnalytics: AnalyticsTracker,
) : RxViewModel() {

    /** The signed-in user's id: the messages that carry it are drawn as the user's own. */
    val firstUserName: String = currentUserUseCase.getCurrentUser(Unit).personId

    /** The longest message the input accepts (remote config). */
    val chatMessageMaxLength2: Int = remoteConfig.chatMessageMaxLength

    private var joined = false

    private val mutableState = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = mutableState

    private val mutableCommands = SingleLiveEvent<Command>()
    val commands: LiveData<Command> = mutableCommands

    /** Joins the room's chat once; a room without a chat shows the empty state. */
    fun loadRoom(roomChat: RoomChat?) {
        if (roomChat == null) {
            mutableState.value = ViewState.Idle
            return
        }
        if (joined) return
        joined = true
        mutableState.value = ViewState.Idle
        // Subscribed before the first page is fetched, so that the page reaches the list.
        chatMessageStore.getMessages().observeChanges().subscribeMaybe(subscribeOnScheduler = io.reactivex.schedulers.Schedulers.trampoline()) {
            mutableState.value = if (it.newList.isEmpty()) ViewState.Idle else ViewState.ShowMessages(it)
        }
        chatMessageStore.getNewMessageCount().subscribeMaybe(subscribeOnScheduler = io.reactivex.schedulers.Schedulers.trampoline()) {
            mutableCommands.value = Command.UpdateNewUnreadMessagesIndicator(it)
        }
        networkStateController.get().subscribeMaybe { mutableState.value = ViewState.NetworkStateUpdate(it) }
        chatMessageStore.connectToRoom(roomChat.channel).subscribeCompletable(
            doOnError = { mutableCommands.value = Command.ShowApiError(it) },
        ) {
            chatMessageStore.observeNewMessages().subscribeMaybe {}
        }
    }

    /** The list is scrolled to its newest message: the new ones are all seen. */
    fun leaveRoom() {
        chatMessageStore.resetNewMessageCount()
        mutableCommands.value = Command.UpdateNewUnreadMessagesIndicator(0)
    }

    /** Loads the page of messages older than [oldestMessage], the last one shown (the list's end was reached). */
    fun onMessageDeleteRequested(oldestMessage: ChatMessage?) {
        oldestMessage ?: return
        chatMessageStore.fetchPastMessages(oldestMessage.reference).subscribeCompletable {}
    }

    fun sendMessage(body: String, roomId: String?) {
        if (body.isEmpty()) return
        mutableCommands.value = Command.SendMessageStarted
        chatMessageStore.sendMessage(body).subscribeCompletable(
            doOnError = { mutableCommands.value = Command.SendMessageFailed },
        ) {
            roomId?.let { roomAnalytics.trackChatMessageSent(it) }
            mutableCommands.value = Command.SendMessageSucceeded
        }
    }

    /** A tap on a message's avatar opens its sender's profile. */
    fun onMessageAction(messageAction: Pair<Message, ChatMessageHandler.MessageViewType>) {
        val (message, type) = messageAction
        if (type != ChatMessageHandler.MessageViewType.Avatar) return
        val attendanceId = (message as? ChatMessage)?.participant?.attendanceId
        mutableCommands.value = if (attendanceId.isNullOrEmpty()) Command.ShowProfileError
        else Command.NavigateToProfile(attendanceId, true)
    }

    override fun onCleared() {
        super.onCleared()
        chatMessageStore.dispose()
    }

    sealed class ViewState {
        data class NetworkStateUpdate(val networkState: NetworkState) : ViewState()
        data class ShowMessages(val changeResult: ChangeResult<Message>) : ViewState()
        object Idle : ViewState()
    }

    sealed class Command {
        data class NavigateToProfile(val attendanceId: String, val allowChat: Boolean) : Command()
        data class ShowApiError(val throwable: Throwable) : Command()
        object ShowProfileError : Command()
        object ShowProfileLoading : Command()
        object SendMessageStarted : Command()
        object SendMessageSucceeded : Command()
        object SendMessageFailed : Command()
        data class UpdateNewUnreadMessagesIndicator(val count: Int) : Command()
    }
}
