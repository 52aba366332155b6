package app.chat.message

import analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.attendance.AttendanceIdFetcher
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.chat.handlers.ChatMessageHandler
import app.chat4.RoomChatPresenter
import app.chat4.RoomQuestions
import app.messages2.ChatMessage
import app.userflow.CurrentUserUseCase
import com.sylebex.domain.chat.base.Message
import config.RemoteConfig
import list.diff.ChangeResult
import list.diff.observeChanges
import network.NetworkState
import network.NetworkStateController

/**
 * A room's questions ([RoomQuestionsFragment]): joins the room's Q&A channel through [RoomChatPresenter], which keeps
 * the user's own questions, shows them as they come, sends new ones, and opens a sender's profile from an avatar.
 */
class QaChatViewModel(
    private val networkStateController: NetworkStateController,
    currentUserUseCase: CurrentUserUseCase,
    remoteConfig: RemoteConfig,
    private val roomChatPresenter: RoomChatPresenter,
    private val attendanceIdFetcher: AttendanceIdFetcher,
    private val roomAnalytics: AnalyticsTracker,
) : RxViewModel() {

    /** The signed-in user's id: the messages that carry it are drawn as the user's own. */
    val currentUserId: String = currentUserUseCase.getCurrentUser(Unit).personId

    /** The longest question the input accepts (remote config). */
    val chatMessageMaxLength: Int = remoteConfig.chatMessageMaxLength

    private var joined = false

    private val mutableUiState = MutableLiveData<ChatViewState?>()
    val uiState: LiveData<ChatViewState?> = mutableUiState

    private val mutableActions = SingleLiveEvent<ChatAction>()
    val actions: LiveData<ChatAction> = mutableActions

    /** Joins the room's Q&A channel once; a room without one shows that there are no questions. */
    fun initialize(roomQuestions: RoomQuestions?) {
        if (roomQuestions == null) {
            mutableUiState.value = ChatViewState.ShowNoQuestions
            return
        }
        if (joined) return
        joined = true
        mutableUiState.value = ChatViewState.ShowNoQuestions
        // Subscribed before the first page is fetched, so that the page reaches the list.
        roomChatPresenter.getMessageStates().map { it.messages }.observeChanges().subscribeMaybe(subscribeOnScheduler = io.reactivex.schedulers.Schedulers.trampoline()) {
            mutableUiState.value = if (it.newList.isEmpty()) ChatViewState.ShowNoQuestions else ChatViewState.ShowMessages(it)
        }
        roomChatPresenter.getCountUpdates().subscribeMaybe(subscribeOnScheduler = io.reactivex.schedulers.Schedulers.trampoline()) {
            mutableActions.value = ChatAction.UpdateNewUnreadMessagesIndicator(it)
        }
        networkStateController.get().subscribeMaybe { mutableUiState.value = ChatViewState.NetworkStateUpdate(it) }
        roomChatPresenter.connect(roomQuestions).subscribeCompletable(
            doOnError = { mutableActions.value = ChatAction.ShowApiError(it) },
        ) {
            roomChatPresenter.getMessageUpdates().subscribeMaybe {}
        }
    }

    /** The list is scrolled to its newest question: the new ones are all seen. */
    fun closeChat() {
        roomChatPresenter.resetCount()
        mutableActions.value = ChatAction.UpdateNewUnreadMessagesIndicator(0)
    }

    /** Sends a question: the input is blocked while it goes, and cleared once it has gone. */
    fun sendMessage(body: String, roomId: String?) {
        if (body.isEmpty()) return
        mutableActions.value = ChatAction.ClearNewMessagesIndicator
        roomChatPresenter.sendMessage(body).subscribeCompletable(
            doOnError = { mutableActions.value = ChatAction.ShowGenericError },
        ) {
            roomId?.let { roomAnalytics.trackQuestionSent(it) }
            mutableActions.value = ChatAction.ShowChatClosed
        }
    }

    /** A tap on a question's avatar opens its sender's profile. */
    fun onMessageAction(messageAction: Pair<Message, ChatMessageHandler.MessageViewType>) {
        val (message, type) = messageAction
        if (type != ChatMessageHandler.MessageViewType.Avatar) return
        val participant = (message as? ChatMessage)?.participant
        val attendanceId = participant?.attendanceId
        if (!attendanceId.isNullOrEmpty()) {
            mutableActions.value = ChatAction.NavigateToProfile(attendanceId, true)
            return
        }
        // A sender whose attendance the message lacks is looked up by person id (stored attendance, else search).
        if (participant == null) {
            mutableActions.value = ChatAction.ShowNoInternetSomething
            return
        }
        attendanceIdFetcher.execute(participant.personId).map { it as String }.subscribeWithDefaults(
            onError = { mutableActions.value = ChatAction.ShowNoInternetSomething },
        ) { mutableActions.value = ChatAction.NavigateToProfile(it, true) }
    }

    override fun onCleared() {
        super.onCleared()
        roomChatPresenter.dispose()
    }

    sealed class ChatViewState {
        data class NetworkStateUpdate(val networkState: NetworkState) : ChatViewState()
        data class ShowMessages(val changeResult: ChangeResult<Message>) : ChatViewState()
        object ShowNoQuestions : ChatViewState()
    }

    sealed class ChatAction {
        data class NavigateToProfile(val attendanceId: String, val allowChat: Boolean) : ChatAction()
        data class ShowApiError(val throwable: Throwable) : ChatAction()
        object ShowNoInternetSomething : ChatAction()
        object ClearNewMessagesIndicator : ChatAction()
        object ShowChatClosed : ChatAction()
        object ShowGenericError : ChatAction()
        data class UpdateNewUnreadMessagesIndicator(val count: Int) : ChatAction()
    }
}
