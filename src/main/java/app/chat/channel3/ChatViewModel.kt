/*
 * Drives a chat channel screen. setChannel binds a channel id and starts Rx subscriptions that
 * refresh channel and message data and observe network state, settings and message-list changes,
 * and these are published as ViewState through LiveData. One-off navigation and API errors go out
 * separately as Effect values. Sending text goes through the ChatBlockContract with a handler that
 * takes a ChatBlock, loads that attendance and shows an unblock warning; unblockAndSend unblocks,
 * tracks the attendance and resends. setChannel must run before any other call that reads the
 * channel id, and onCleared stops the controller and restores the default notification config.
 */
package app.chat.channel3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.attendance.OptionalAttendanceLoader
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.chat.handlers.ChatMessageHandler
import app.chat2.ChatBlockContract
import app.chat2.ChatBlockContract.MessageType
import app.chat3.ChatBlock
import app.di.usecases.SettingsUpdatesObserver
import logging.Logger
import app.messages2.ChatMessage
import app.userflow.CurrentUserUseCase
import network.NetworkState
import network.NetworkStateController
import attendance.model.Attendance
import com.sylebex.domain.chat.base.Message
import com.sylebex.features.chat.channels.usecase.RefreshChatChannelUseCase
import com.sylebex.features.chat.notification.config.NotificationConfigFactory
import com.sylebex.features.chat.notification.config.NotificationConfigListener
import com.sylebex.features.chat.usecase.GetMessagesUseCase
import com.sylebex.features.chat.usecase.RefreshLastMessagesUseCase
import com.sylebex.features.chat.usecase.RefreshMessageHistoryUseCase
import com.sylebex.features.chat.usecase.RefreshMessagesUseCase
import com.sylebex.features.chat.usecase.UpdateLastMessageStatusUseCase
import com.sylebex.features.chat.usecase.memberactivity.typing.MarkUserTypingUseCase
import config.RemoteConfig
import list.diff.ChangeResult
import list.diff.observeChanges
import models.Optional
import app.settings.Settings

/** Controlling sending of messages to user */
class ChatViewModel(
    private val networkStateController: NetworkStateController,
    private val refreshChatChannelUseCase: RefreshChatChannelUseCase,
    private val messageFlowController: ChatBlockContract,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val observeSettingsChangesUseCase: SettingsUpdatesObserver,
    private val refreshMessagesUseCase: RefreshMessagesUseCase,
    private val updateLastMessageStatusUseCase: UpdateLastMessageStatusUseCase,
    private val markUserTypingUseCase: MarkUserTypingUseCase,
    private val refreshMessageHistoryUseCase: RefreshMessageHistoryUseCase,
    private val getAttendanceAsOptionalUseCase: OptionalAttendanceLoader,
    private val getFirstUserUseCase: CurrentUserUseCase,
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val remoteConfigController: RemoteConfig,
    private val notificationConfigFactory: NotificationConfigFactory,
    private val notificationConfig: NotificationConfigListener,
    private val refreshLastMessagesUseCase: RefreshLastMessagesUseCase
) : RxViewModel() {

    /**
     * Counts messages inserted at the top of the list since the last reset. Example: from 0, an
     * insert of 3 at position 0 gives 3, another insert of 2 at position 0 gives 5, and a
     * single-item update keeps 5. Any other change sets it to 0.
     */
    private var unreadCount = 0

    /**
     * One-shot outcomes, emitted through the effects stream rather than kept as screen state.
     */
    sealed class Effect {
        data class NavigateToProfile(val attendanceId: String, val allowChat: Boolean) : Effect()
        object NoEffect : Effect()
        data class ShowApiError(val throwable: Throwable) : Effect()
    }

    /**
     * Screen states; LiveData keeps only the latest one for a newly attached observer.
     */
    sealed class ViewState {
        data class NetworkStateUpdate(val networkState: NetworkState) : ViewState()
        data class ShowMessages(val changeResult: ChangeResult<Message>, val newUnreadMessagesCount: Int) : ViewState()
        data class UpdateSettings(val settings: Settings) : ViewState()
        data class ShowUnblockWarning(
            val attendance: Attendance,
            val chatBlock: ChatBlock,
            val messageType: ChatBlockContract.MessageType
        ) : ViewState()
    }

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState
    private val mutableEffects = app.base.ui.SingleLiveEvent<Effect>()
    val effects: LiveData<Effect> = mutableEffects

    /**
     * Reading this before setChannel throws UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String

    /**
     * Passed to every handleMessage call, both in sendMessage and in the resend after unblocking,
     * so each goes through the same blocked-channel path.
     */
    private val sendMessageHandler = { chatBlock: ChatBlock, messageType: ChatBlockContract.MessageType ->
        handleBlockedSend(chatBlock, messageType)
    }

    /**
     * Only avatar taps act. The cast requires the message to be a ChatMessage, and a missing
     * participant or attendanceId gives NoEffect.
     */
    fun onMessageAction(messageAction: Pair<Message, ChatMessageHandler.MessageViewType>) {
        val (message, type) = messageAction
        when (type) {
            ChatMessageHandler.MessageViewType.Avatar -> {
                handleAvatarClick((message as ChatMessage).participant?.attendanceId)
            }
            else -> {}
        }
    }

    /** Binds the view model to [channelId] and starts its refreshes and observers. */
    fun setChannel(channelId: String) {
        // Stored first because every call after it reads channelId.
        this.channelId = channelId
        // The channel-specific notification config stays in place until onCleared puts back the
        // default one.
        notificationConfig.config = notificationConfigFactory.createChannelConfig(channelId)
        refreshLastMessages()
        observeNetworkState()
        observeChannelBlocked()
        observeMessages()
        observeChannelSettings()
        refreshMessages()
        observeLastMessageUpdate()
    }

    /** History messages loading */
    fun loadMessageHistory(message: ChatMessage?) {
        // A null message starts no request; the message's reference is the point the history is
        // loaded from.
        message?.let {
            subscribeSingleWithDefaults(
                refreshMessageHistoryUseCase.execute(RefreshMessageHistoryUseCase.Param(channelId, it.reference)),
                doOnError = { error -> Logger.error(error, "History messages refreshing error") },
                doOnSuccess = {}
            )
        }
    }

    fun resetUnreadCount() {
        unreadCount = 0
    }

    /** The newest message is in view: nothing below it is unread any more. */
    fun onReachedBottom() = resetUnreadCount()

    fun sendMessage(body: String) {
        // Whether the text is sent or sendMessageHandler is called with a ChatBlock is decided by
        // the controller.
        messageFlowController.handleMessage(MessageType.TextMessage(channelId, body), sendMessageHandler)
    }

    fun sendTypingEvent() {
        subscribeCompletableWithDefaults(
            markUserTypingUseCase.execute(channelId),
            doOnError = { error -> Logger.error(error, "Failed to send user typing event") },
            doOnComplete = {}
        )
    }

    /**
     * The attendance is loaded only after the unblock completes. A failure in either step ends in
     * handleUnblockAndSendError, and a null messageType unblocks without resending anything.
     */
    fun unblockAndSend(chatBlock: ChatBlock, messageType: MessageType?) {
        val unblockAndLoad = messageFlowController
            .unblockChannel(chatBlock)
            .andThen(getAttendanceAsOptionalUseCase.loadOptional(chatBlock.attendanceId))

        subscribeWithDefaults(
            unblockAndLoad,
            doOnError = { error -> handleUnblockAndSendError(error) },
            doOnNext = { attendance -> handleUnblockResult(attendance, messageType) }
        )
    }

    /**
     * The message flow is stopped before the base class clears its subscriptions.
     */
    override fun onCleared() {
        messageFlowController.stop()
        notificationConfig.config = notificationConfigFactory.defaultConfig
        super.onCleared()
    }

    /**
     * The remote config value is read on first access and then reused for the life of this view
     * model.
     */
    val maxMessageLength: Int
        get() = chatMessageMaxLength

    /**
     * Returns the current user's personId.
     */
    val currentUserName: String
        get() = getFirstUserUseCase.getCurrentUser(Unit).personId

    private val chatMessageMaxLength by lazy { remoteConfigController.chatMessageMaxLength }

    // region Observers
    private fun observeMessages() {

        val messages = getMessagesUseCase.execute(channelId)

        // Every list change is buffered, computed on the io scheduler and delivered on the main
        // thread, so handleMessagesChange always runs there.
        disposables.add(messages.observeChanges()
            .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { handleMessagesChange(it) })
    }

    private fun handleMessagesChange(changeResult: ChangeResult<Message>) {
        val changes = changeResult.changeType
        // Inserts at position 0 are counted as new and unread, a single update leaves the count
        // alone, and any other change such as a removal, a move or a bulk update clears it.
        unreadCount = when {
            changes is ChangeResult.ChangeType.Inserted && changes.position == 0 -> unreadCount + changes.count
            changes is ChangeResult.ChangeType.Updated && changes.count == 1 -> unreadCount
            else -> 0
        }
        // Set on the main thread (observeMessages observes there), so that each change of one list
        // update reaches the view; posted values would be merged into the last one.
        mutableViewState.value = ViewState.ShowMessages(changeResult, unreadCount)
    }

    /**
     * Each CONNECTED emission starts a channel refresh before the new state is published, so the
     * view learns of the connection while the refresh runs.
     */
    private fun observeNetworkState() {
        subscribeWithDefaults(
            networkStateController.get(),
            doOnNext = { state ->
                if (state == NetworkState.CONNECTED) refreshChannel()
                mutableViewState.value = ViewState.NetworkStateUpdate(state)
            })
    }

    /**
     * Emissions are ignored here; the subscription only logs errors.
     */
    private fun observeChannelBlocked() {
        subscribeWithDefaults(
            messageFlowController.isChannelBlocked(channelId),
            doOnError = { error -> Logger.error(error, "Cannot find user status blocked") },
            doOnNext = {}
        )
    }

    /**
     * Runs with Unit and is not tied to channelId; errors are only logged.
     */
    private fun observeLastMessageUpdate() {
        subscribeCompletableWithDefaults(
            updateLastMessageStatusUseCase.execute(Unit),
            doOnError = { error -> Logger.error(error, "Cannot observe last message update") },
            doOnComplete = {}
        )
    }

    private fun observeChannelSettings() {
        subscribeWithDefaults(
            observeSettingsChangesUseCase.observeSettings(channelId),
            doOnNext = { settings -> mutableViewState.value = ViewState.UpdateSettings(settings.settings) }
        )
    }
    // endregion

    // region Operations
    private fun refreshChannel() {
        // Refresh failures are only logged, and no state or effect reaches the view.
        subscribeCompletableWithDefaults(
            refreshChatChannelUseCase.execute(channelId),
            doOnError = { error -> Logger.error(error, "Channel refreshing error") },
            doOnComplete = {}
        )
    }

    private fun refreshLastMessages() {
        subscribeCompletableWithDefaults(
            refreshLastMessagesUseCase.execute(channelId),
            doOnError = { error -> Logger.error(error, "Messages not updated") },
            doOnComplete = {}
        )
    }

    private fun refreshMessages() {
        // Emitted values are ignored; the fresh messages reach the view through observeMessages.
        subscribeWithDefaults(
            refreshMessagesUseCase.execute(channelId),
            doOnError = { error -> Logger.error(error, "Messages refreshing error") },
            doOnNext = {}
        )
    }

    private fun handleAvatarClick(attendanceId: String?) {
        // Navigation always allows chat from the profile.
        mutableEffects.value = attendanceId?.let { Effect.NavigateToProfile(it, true) } ?: Effect.NoEffect
    }

    private fun handleAttendanceLoaded(
        attendance: Optional<Attendance>,
        chatBlock: ChatBlock,
        messageType: MessageType
    ) {
        // With no attendance no warning is shown, and nothing else happens to the message on this
        // path.
        if (attendance.value != null) {
            mutableViewState.value = ViewState.ShowUnblockWarning(attendance.value!!, chatBlock, messageType)
        }
    }

    private fun handleUnblockResult(attendance: Optional<Attendance>, messageType: MessageType?) {
        // Only a present attendance is tracked as an unblock, but the resend below happens either
        // way.
        if (attendance.isPresent) {
            attendance.value?.let(firebaseAnalyticTracker::trackUnblock)
        }
        messageType?.let { messageFlowController.handleMessage(it, sendMessageHandler) }
    }

    private fun handleBlockedSend(chatBlock: ChatBlock, messageType: MessageType) {
        // Load failures are only logged, so the message neither shows a warning nor is sent.
        subscribeWithDefaults(
            getAttendanceAsOptionalUseCase.loadOptional(chatBlock.attendanceId),
            doOnError = { error -> Logger.error(error, "Could not find the result") },
            doOnNext = { attendance -> handleAttendanceLoaded(attendance, chatBlock, messageType) }
        )
    }

    private fun handleUnblockAndSendError(throwable: Throwable) {
        Logger.error(throwable, "Error while sending message")
        // Unlike the other failures, which are only logged, this one is surfaced to the user as an
        // effect.
        mutableEffects.value = Effect.ShowApiError(throwable)
    }
    // endregion
}
