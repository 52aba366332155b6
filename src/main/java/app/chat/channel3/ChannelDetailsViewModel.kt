/*
 * Drives a chat channel's details screen. start() stores the channel id, can begin watching
 * message actions, fires a background refresh, and subscribes to the channel and member-activity
 * streams. Stream results become uiState values (toolbar data, member status, error text), while
 * user actions such as archiving, leaving, or opening a profile or calendar emit events. The
 * latest loaded channel is kept in `channel`, so openProfile() and openCalendarEvent() do nothing
 * until the first channel emission arrives. start() must run before archiveChannel(), which reads
 * the lateinit channel id.
 */
package app.chat.channel3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseAnalyticTracker
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.userflow.CurrentUserUseCase
import com.sylebex.chat.pubnub.domain.usecase.ObserveMessageActionUseCase
import com.sylebex.domain.chat.base.Member
import com.sylebex.domain.chat.usecase.ArchiveChannelUseCase
import com.sylebex.domain.chat.usecase.GetChannelUseCase
import app.messages2.ChatChannel
import com.sylebex.features.chat.channels.usecase.RefreshChatChannelUseCase
import com.sylebex.features.chat.entity.ChannelFormatter
import com.sylebex.features.chat.usecase.UpdateMessagesStatusUseCase
import com.sylebex.features.chat.usecase.memberactivity.GetChannelMemberActivityUseCase
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import timber.log.Timber

class ChannelDetailsViewModel(
    private val getChannelUseCase : GetChannelUseCase,
    private val updateMessagesStatusUseCase: UpdateMessagesStatusUseCase,
    private val getChannelMemberActivityUseCase: GetChannelMemberActivityUseCase,
    private val channelFormatter: ChannelFormatter,
    private val observeMessageActionUseCase: ObserveMessageActionUseCase,
    private val firebaseAnalyticsTracker: FirebaseAnalyticTracker,
    private val getFirstUserUseCase: CurrentUserUseCase,
    private val archiveChannelUseCase: ArchiveChannelUseCase,
    private val refreshChatChannelUseCase: RefreshChatChannelUseCase
): RxViewModel() {

    //uiState
    private val _uiState = MutableLiveData<ChannelUiState>()
    /**
     * Read-only view of the screen state; only this class writes through _uiState.
     */
    val uiState: LiveData<ChannelUiState> = _uiState

    //events
    private val _events = SingleLiveEvent<ChannelEvent>()
    /**
     * Carries navigation and one-off outcomes separately from uiState, so they are not mixed with
     * persistent screen data.
     */
    val events: LiveData<ChannelEvent> = _events

    /**
     * Set only in start(); calling archiveChannel() first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatChannelId: String
    /**
     * Null until handleGetChannelSuccess runs, then replaced on every channel emission.
     */
    private var channel: ChatChannel? = null

    fun start(observeMessageActions: Boolean, chatChannelId: String) {
        this.chatChannelId = chatChannelId
        if (observeMessageActions) {
            observeMessageActions()
        }
        // A refresh failure is only logged, so the screen still shows whatever loadChannel emits.
        refreshChannel(chatChannelId)
        loadChannel(chatChannelId)
        loadMemberActivity(chatChannelId)
    }

    /**
     * The Boolean from the use case is forwarded unchanged as ChannelArchived, and any error
     * becomes ArchiveError.
     */
    fun archiveChannel() {
        archiveChannelUseCase
            .execute(chatChannelId)
            .subscribeResult(onError = ::handleArchiveChannelError, onSuccess = ::handleArchiveChannelSuccess)
    }

    /**
     * Emits nothing if the channel has not loaded yet or its participants are null.
     */
    fun openCalendarEvent() {
        channel?.let { chatChannel ->
            chatChannel.participants?.let { participants ->
                _events.value = ChannelEvent.NavigateToCalendarEvent(participants.map { it.attendanceId })
            }
        }
    }

    /**
     * Only records analytics and emits LeaveChannelEvent; no use case is called here.
     */
    fun leaveChannel() {
        firebaseAnalyticsTracker.trackLeaveChannel()
        _events.value = ChannelEvent.LeaveChannelEvent
    }

    private fun handleGetChannelMemberSuccess(memberActivity: MemberActivity) {
        _uiState.value = ChannelUiState.UpdateMemberStatus(memberActivity)
    }

    private fun handleArchiveChannelSuccess(chatChannel: Boolean) {
        _events.value = ChannelEvent.ChannelArchived(chatChannel)
    }

    private fun handleArchiveChannelError(throwable: Throwable) {
        _events.value = ChannelEvent.ArchiveError
    }

    private fun loadMemberActivity(chatChannelId: String) {
        getChannelMemberActivityUseCase.execute(chatChannelId)
            .subscribeStream(onError = { Timber.e(it) }, onNext = ::handleGetChannelMemberSuccess)
    }

    private fun loadChannel(chatChannelId: String) {
        getChannelUseCase.execute(chatChannelId)
            .subscribeStream(onError = ::handleGetChannelError, onNext = ::handleGetChannelSuccess)
    }

    /**
     * Runs for each channel emission, so the cached channel, the toolbar and the message status
     * are refreshed each time.
     */
    private fun handleGetChannelSuccess(chatChannel: ChatChannel) {
        this.channel = chatChannel
        // postValue is delivered later on the main thread, so a value set synchronously with
        // `value` in the meantime can be overwritten by this toolbar state.
        _uiState.postValue(
            ChannelUiState.ShowToolbar(
                channelFormatter.getTitle(chatChannel),
                chatChannel.imageUrl,
                channelFormatter.getRecipients(chatChannel),
                chatChannel.isArchived,
                chatChannel.canLeave,
                chatChannel.isGroup
            )
        )
        // Marks messages for this channel each time it is emitted; the call has no error handler
        // here.
        updateMessagesStatus(chatChannel.id)
    }

    private fun handleGetChannelError(throwable: Throwable) {
        // Falls back to an empty message when the throwable has no localized message.
        val errorMsg = throwable.localizedMessage ?: ""
        _uiState.value = ChannelUiState.ShowChannelError(errorMsg)
    }

    private fun observeMessageActions() {
        // Message actions are observed only for their side effects: completion does nothing and
        // errors are logged.
        observeMessageActionUseCase.execute(Unit)
            .subscribeAction(onError = { Timber.e(it, "Cannot observe message actions") }, onComplete = { })
    }

    fun openInfo() {
        openPersonInfo("Info")
    }

    /**
     * Example: a one-to-one channel with participants Me and B. The filter drops Me, the first
     * remaining participant is B, and NavigateToProfile(B.attendanceId) is emitted. If no
     * participant remains, the "Avatar" info path is used. Group channels always go to "Info".
     */
    fun openProfile() {
        channel?.let { chatChannel ->
            val currentUser = getFirstUserUseCase.getCurrentUser(Unit)
            val currentPersonId = currentUser.person?.id
            val attendances = chatChannel.participants.filterNot { it.personId == currentPersonId }

            if(chatChannel.isGroup){
                openPersonInfo("Info")
            }else{
                val attendance = attendances.firstOrNull()
                attendance?.let {
                    // NavigateToOwnProfile is emitted only when the current person id equals this
                    // participant's attendanceId.
                    if(currentPersonId == it.attendanceId){
                        _events.value = ChannelEvent.NavigateToOwnProfile
                    }else{
                        _events.value = ChannelEvent.NavigateToProfile(it.attendanceId, allowChat = true)
                    }
                } ?: openPersonInfo("Avatar")
            }
        }
    }

    /**
     * The source string only labels the analytics event; navigation always targets the current
     * user's personId.
     */
    private fun openPersonInfo(source: String) {
        firebaseAnalyticsTracker.trackPersonInfo(source)
        _events.value = ChannelEvent.NavigateToInfo(getFirstUserUseCase.getCurrentUser(Unit).personId)
    }

    private fun refreshChannel(chatChannelId: String) {
        refreshChatChannelUseCase.execute(chatChannelId)
            .subscribeAction(onError = { Timber.e(it, "Failed to refresh channel") }, onComplete = { })
    }

    private fun updateMessagesStatus(chatChannelId: String) {
        // Only onComplete is supplied, so failures are not routed to uiState or events.
        updateMessagesStatusUseCase.execute(chatChannelId).subscribeAction(onComplete = { })
    }

    sealed class ChannelEvent {
        object CloseEvent : ChannelEvent()
        data class Error(val throwable: Throwable) : ChannelEvent()
        data class NavigateToCalendarEvent(val participantsAttendanceIds: List<String>) : ChannelEvent()
        data class NavigateToInfo(val personId: String) : ChannelEvent()
        object LeaveChannelEvent : ChannelEvent()
        data class NavigateToProfile(val attendanceId: String, val allowChat: Boolean) : ChannelEvent()
        object NavigateToOwnProfile : ChannelEvent()
        data class ChannelArchived(val isArchived: Boolean) : ChannelEvent()
        object ArchiveError : ChannelEvent()
    }

    sealed class ChannelUiState {
        /**
         * Filled in handleGetChannelSuccess, with title and recipients from ChannelFormatter and
         * the other fields copied from the channel.
         */
        data class ShowToolbar(val title: String?, val avatarUrl: String, val recipients: List<Member>, val archived: Boolean, val canLeave: Boolean, val groupChat : Boolean) : ChannelUiState()
        data class UpdateMemberStatus(val memberActivity: MemberActivity): ChannelUiState()
        data class ShowChannelError(val message: String): ChannelUiState()
    }
}
