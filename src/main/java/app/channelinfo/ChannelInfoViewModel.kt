/*
 * Backs a channel info screen. It loads one channel by id, publishes its formatted details as
 * screen state and, for non-group channels, also streams typing updates. It also archives or
 * leaves the channel and routes profile taps. Each use case result goes through an RxViewModel
 * subscribe helper into a private handler. That handler posts either to mutableState, for what the
 * screen shows, or to mutableNavigation, for where it goes next. openChannel must run first,
 * because every use case call reads the channel id that it sets.
 */
package app.channelinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.ArchiveFailed
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.ChannelArchived
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.ChannelLeft
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.ChannelUnarchived
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.LeaveChannelError
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.ShowChannelActivityStatus
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.ShowChannelError
import app.channelinfo.ChannelInfoViewModel.ChannelInfoState.ShowChannelInfo
import app.channelinfo.ChannelInfoViewModel.NavigationEvent.NavigateHome
import app.channelinfo.ChannelInfoViewModel.NavigationEvent.NavigateToOwnProfile
import app.channelinfo.ChannelInfoViewModel.NavigationEvent.NavigateToProfile
import app.messages2.ChatChannel
import app.messages2.ChatUser
import app.userflow.CurrentUserUseCase
import com.sylebex.domain.chat.base.TypingUpdate
import com.sylebex.domain.chat.usecase.ArchiveChannelUseCase
import com.sylebex.domain.chat.usecase.GetChannelUseCase
import com.sylebex.features.chat.entity.ChannelFormatter
import com.sylebex.features.chat.usecase.LeaveChannelUseCase
import com.sylebex.features.chat.usecase.memberactivity.typing.GetTypingUpdatesUseCase

class ChannelInfoViewModel(
    private val getTypingUpdatesUseCase: GetTypingUpdatesUseCase,
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val archiveChannelUseCase: ArchiveChannelUseCase,
    private val getChannelUseCase: GetChannelUseCase,
    private val leaveChannelUseCase: LeaveChannelUseCase,
    private val channelFormatter: ChannelFormatter,
    private val getFirstUserUseCase: CurrentUserUseCase
) : RxViewModel() {
    private val mutableState = MutableLiveData<ChannelInfoState>()
    val state: LiveData<ChannelInfoState> = mutableState
    /**
     * Assigned only in openChannel. Reading it earlier, through archiveChannel or leaveChannel,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chatChannelId: String
    /**
     * Kept apart from mutableState, so navigation events and screen states are observed on
     * separate streams.
     */
    private val mutableNavigation = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> =
        mutableNavigation

    /**
     * Each call overwrites the stored id and starts a new channel subscription.
     */
    fun openChannel(channelId: String) {
        chatChannelId = channelId
        loadChannel()
    }

    fun archiveChannel() {
        // The use case yields a Boolean. handleArchiveChannelSuccess turns true into
        // ChannelArchived and false into ChannelUnarchived.
        subscribeSingle(
            archiveChannelUseCase.execute(chatChannelId),
            onSuccess = ::handleArchiveChannelSuccess,
            onError = ::handleArchiveChannelError
        )
    }

    fun leaveChannel() {
        // ChannelLeft is posted as soon as the subscription starts, before any result. If leaving
        // fails, observers see ChannelLeft followed by LeaveChannelError.
        subscribeCompletable(
            leaveChannelUseCase.execute(chatChannelId),
            // Runs separately from the completion callback, which navigates away
            onSubscribe = { mutableState.postValue(ChannelLeft) },
            onError = ::handleLeaveChannelError,
            onComplete = ::handleLeaveChannelSuccess
        )
    }

    fun navigateToProfile(attendanceId: String) {
        // Tapping your own entry sends NavigateToOwnProfile with no id. For example, if the
        // current user is "u1", then "u1" opens the own profile and "u2" gives
        // NavigateToProfile("u2").
        if (getFirstUserUseCase.getCurrentUser(Unit).id == attendanceId) {
            mutableNavigation.postValue(
                NavigateToOwnProfile
            )
        } else {
            mutableNavigation.postValue(
                NavigateToProfile(attendanceId)
            )
        }
    }

    private fun loadChannel() {
        subscribeObservable(
            getChannelUseCase.execute(chatChannelId),
            onError = ::handleGetChannelError,
            onSuccess = ::handleGetChannelSuccess
        )
    }

    private fun handleGetChannelSuccess(chat: ChatChannel) {
            mutableState.postValue(
                ShowChannelInfo(
                    channelFormatter.getTitle(chat),
                    chat.participants,
                    chat.isArchived,
                    chat.canLeave
            ))
        // Typing status is only loaded for non-group channels. Every channel emission that reaches
        // this handler starts another typing subscription.
        if (!chat.isGroup) {
            loadTypingUpdates()
        }
        // Logs the participant count. For example, three participants give "Participants size: 3".
        firebaseAnalyticTracker.logEvent("FetchingChatMembers",
                "Participants size: ${chat.participants.size}")
    }

    private fun handleGetChannelError(throwable: Throwable) {
        firebaseAnalyticTracker.logEvent("FetchingChatMembers",
                "Error ${throwable.message}")
        // A null localized message is replaced with an empty string, so ShowChannelError always
        // carries a non-null value.
        mutableState.postValue(ShowChannelError(throwable.localizedMessage ?: ""))
    }

    private fun loadTypingUpdates() {
        // No error handler is passed here, unlike the other subscriptions in this class.
        subscribeObservable(
            getTypingUpdatesUseCase.execute(chatChannelId),
            onSuccess = ::handleGetTypingUpdatesSuccess
        )
    }

    private fun handleGetTypingUpdatesSuccess(update: TypingUpdate) {
        // Replaces the current state on the same stream as ShowChannelInfo, so observers must keep
        // the channel details they received earlier.
        mutableState.postValue(ShowChannelActivityStatus(update))
    }

    private fun handleArchiveChannelSuccess(archived: Boolean) {
        if (archived) mutableState.postValue(
            ChannelArchived) else mutableState.postValue(
            ChannelUnarchived)
    }

    private fun handleArchiveChannelError(throwable: Throwable) {
        // The throwable is discarded and only ArchiveFailed is posted, so the screen gets no error
        // detail.
        mutableState.postValue(ArchiveFailed)
    }

    private fun handleLeaveChannelError(throwable: Throwable) {
        mutableState.postValue(LeaveChannelError(throwable))
    }

    private fun handleLeaveChannelSuccess() {
        mutableNavigation.postValue(NavigateHome)
    }

    companion object {}
    /**
     * All states share one LiveData, which holds only the latest value. A typing update therefore
     * supersedes the ShowChannelInfo before it, and a newly attached observer sees only the latest
     * value.
     */
    sealed class ChannelInfoState {
        data class ShowChannelError(val message: String) : ChannelInfoState()
        /**
         * name is nullable so it can take channelFormatter.getTitle's result directly.
         */
        data class ShowChannelInfo(
            val name: String?,
            val participants: List<ChatUser>,
            val archived: Boolean,
            val canLeave: Boolean) : ChannelInfoState()
        data class ShowChannelActivityStatus(val typingUpdate: TypingUpdate) : ChannelInfoState()
        object ChannelArchived : ChannelInfoState()
        object ChannelUnarchived : ChannelInfoState()
        object ArchiveFailed : ChannelInfoState()
        object ChannelLeft : ChannelInfoState()
        data class LeaveChannelError(val throwable: Throwable) : ChannelInfoState()
    }

    sealed class NavigationEvent {
        object NavigateHome : NavigationEvent()
        object NavigateToOwnProfile : NavigationEvent()
        data class NavigateToProfile(val attendanceId: String) : NavigationEvent()
    }
}
