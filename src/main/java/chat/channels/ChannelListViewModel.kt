/*
 * Turns several reactive use-case streams into one-shot screen actions and a UI state for a chat
 * channel list. start records whether archived channels are shown, then subscribes to network
 * state, chat initialisation, the channel list, message actions, the first-load preference, added
 * channels and app events. Each emission becomes a ChannelListAction posted to actions. The
 * channel list is split in one of two ways depending on that flag, and chat initialisation
 * triggers a channel refresh when it switches to initialised. User handlers either post actions
 * directly or run the archive toggle use case, and the private objects at the end supply the error
 * and completion callbacks.
 */
package chat.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sylebex.chat.pubnub.domain.usecase.ObserveMessageActionUseCase
import com.sylebex.data.rx.subject.event.Event
import com.sylebex.domain.chat.usecase.ObserveAllChatChannelsUseCase
import com.sylebex.domain.chat.usecase.ToggleArchivedChannelUseCase
import com.sylebex.features.chat.usecase.ChannelAddedUseCase
import com.sylebex.features.chat.usecase.IsChatInitialisedUseCase
import com.sylebex.features.chat.usecase.RefreshChannelsUseCase
import com.sylebex.features.chat.usecase.UpdateLastMessageStatusUseCase

import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import config.RemoteConfig
import app.messages2.ChatChannel
import network.NetworkState
import network.NetworkStateController
import app.observe.ObservableProvider
import timber.log.Timber
import app.value.ValueHolder

class ChannelListViewModel(

    private val observeAllChatChannelsUseCase: ObserveAllChatChannelsUseCase,
    private val remoteConfigController: RemoteConfig,
    private val eventObserver: ObservableProvider<Event>,
    private val channelAddedUseCase: ChannelAddedUseCase,
    private val refreshChannelsUseCase: RefreshChannelsUseCase,
    private val isChatInitialisedUseCase: IsChatInitialisedUseCase,
    private val updateLastMessageStatusUseCase: UpdateLastMessageStatusUseCase,
    private val observableActionUseCase: ObserveMessageActionUseCase,
    private val networkStateController: NetworkStateController,
    private val firstLoadChannelsPreference: ValueHolder<Boolean>,
    private val toggleArchivedChannelUseCase: ToggleArchivedChannelUseCase,

    ) : RxViewModel() {

    /**
     * Set by start before any subscription, so every channel list emission is routed by the same
     * value in updateChannelsList.
     */
    private var showArchivedChannels: Boolean = false
    /**
     * Holds the last value seen from the chat-initialised stream, so a refresh fires only on a
     * change from false, or no value yet, to true.
     */
    private var loadingInProgress = false

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Every observer and handler in this class reports to the screen through this stream rather
     * than through uiState.
     */
    private val mutableActions = SingleLiveEvent<ChannelListAction>()
    val actions: LiveData<ChannelListAction> = mutableActions

    private fun observeFirstLoadPreference() {
        // distinctUntilChanged drops consecutive repeats, and the value is inverted, so a stored
        // true posts ChatEnabledChanged(false).
        firstLoadChannelsPreference.valueObservable.distinctUntilChanged()
            .subscribeWithDefaults {
                mutableActions.setValue(ChannelListAction.ChatEnabledChanged(!it))
            }
    }

    private fun observeMessageActions() {

        // No item handler is passed; errors go to MessageActionsErrorLogger and completion does
        // nothing.
        observableActionUseCase.execute(Unit).subscribeWithDefaults(
            onError = MessageActionsErrorLogger,
            onComplete = NoOpAction
        )
    }

    private fun observeChannelAdded() {
        channelAddedUseCase.execute(Unit).subscribeWithDefaults(
            onError = ChannelUpdateErrorLogger,
            onComplete = ChannelUpdateNoOp
        )
    }

    private fun observeChannels() {
        // Each emitted list is passed whole to updateChannelsList, which posts a fresh action
        // every time.
        observeAllChatChannelsUseCase.execute().subscribeWithDefaults { updateChannelsList(it) }
    }

    private fun observeChatInitialised() {

        isChatInitialisedUseCase.execute(Unit).subscribeWithDefaults(
            onError = ChatInitErrorIgnorer
        ) { isChatInitialised ->
            // Refresh only when the chat switches to initialised
            if (!loadingInProgress && isChatInitialised) {
                refreshChannels()
            }

            loadingInProgress = isChatInitialised

            // Posted for every emission, including repeats, unlike the refresh above.
            mutableActions.setValue(ChannelListAction.LoadingChanged(isChatInitialised))
        }
    }

    private fun observeEvents() {
        // Only Event.Archived produces an action; other event types fall through the when and are
        // dropped.
        eventObserver.observable().subscribeWithDefaults { event ->
            when (event) {
                is Event.Archived -> {
                    mutableActions.setValue(ChannelListAction.ChannelArchived(event.channelId))
                }
            }
        }
    }

    private fun observeLastMessageUpdates() {

        // Called only from onRetry, not from start, so this stream is not observed until the user
        // retries; each retry calls execute again.
        updateLastMessageStatusUseCase.execute(Unit).subscribeWithDefaults(
            onError = LastMessageErrorLogger,
            onComplete = LastMessageNoOp
        )
    }

    private fun observeNetworkState() {

        networkStateController.get().subscribeWithDefaults {
            mutableActions.setValue(ChannelListAction.NetworkStateChanged(it))
        }
    }

    /**
     * Used when showArchivedChannels is true: keeps channels whose isArchived is true, including
     * ones with no last message, and posts them with the badge off and a count of 0, or
     * ChannelsEmpty if none match.
     */
    private fun postUnarchivedChannels(channels: List<ChatChannel>) {
        channels.filter { it.isArchived }.let {
            if (it.isEmpty()) {
                mutableActions.setValue(ChannelListAction.ChannelsEmpty)
            } else {
                mutableActions.setValue(ChannelListAction.ChannelsLoaded(it, false, 0))
            }
        }
    }

    /**
     * Used when showArchivedChannels is false: channels without a last message are dropped first,
     * and NoChannelsFound is posted if none remain.
     */
    private fun postArchivedChannels(channels: List<ChatChannel>) {
        val allArchivedChannels = channels
            .filter { it.lastChatMessage != null }

        if (allArchivedChannels.isEmpty()) {
            mutableActions.setValue(ChannelListAction.NoChannelsFound)
        } else {
            // Example: 5 channels with messages, 2 of them archived, gives 3 listed channels, the
            // badge on and a count of 2; with none archived the badge is off and the count is 0.
            val notArchivedChannels = allArchivedChannels.filter { !it.isArchived }

            // Both values come from the same difference, so the badge is on exactly when the count
            // is positive.
            val showArchivBadge = allArchivedChannels.size - notArchivedChannels.size != 0
            val unplacedSpaceRightText = allArchivedChannels.size - notArchivedChannels.size

            mutableActions.setValue(
                ChannelListAction.ChannelsLoaded(
                    notArchivedChannels,
                    showArchivBadge,
                    unplacedSpaceRightText
                )
            )
        }
    }

    /**
     * Besides passing the error to Timber.c, the screen also gets ErrorShown so it can react.
     */
    private fun onToggleArchivedChannelError(error: Throwable) {
        Timber.e(error, "Error when on archive button click")
        mutableActions.setValue(ChannelListAction.ErrorShown)
    }

    private fun refreshChannels() {
        // Called from observeChatInitialised on each switch to initialised; errors are only
        // logged, and the refreshed data is not read here.
        refreshChannelsUseCase.execute(Unit).subscribeWithDefaults(
            onError = RefreshErrorLogger,
            onComplete = RefreshNoOp
        )
    }

    private fun updateChannelsList(channels: List<ChatChannel>) {
        if (showArchivedChannels) {
            postUnarchivedChannels(channels)
        } else {
            postArchivedChannels(channels)
        }
    }

    /**
     * There is no guard, so a second call runs every observe step again and replaces the flag;
     * refreshChannels and observeLastMessageUpdates are not started here.
     */
    fun start(showArchivedChannels: Boolean) {
        this.showArchivedChannels = showArchivedChannels
        observeNetworkState()
        observeChatInitialised()
        observeChannels()
        observeMessageActions()
        observeFirstLoadPreference()
        observeChannelAdded()
        observeEvents()
        // uiState is set after the subscriptions, so actions from streams that emit at once can
        // reach observers before the first UiState; setValue requires start to run on the main
        // thread.
        mutableUiState.setValue(
            UiState(
                shouldDisableChat = remoteConfigController.shouldDisableChat,
                showArchivedChannels = showArchivedChannels
            )
        )
    }

    fun onNewChatClicked() {
        mutableActions.setValue(ChannelListAction.NewChatRequested)
    }

    fun onChannelClicked(channel: ChatChannel) {
        mutableActions.setValue(ChannelListAction.ChannelSelected(channel.id))
    }

    fun onArchiveChannel(currentChatChannelId: String) {
        // The use case's Boolean result is posted as ArchivedVisibilityChanged; failures go to
        // onToggleArchivedChannelError, which logs and posts ErrorShown.
        toggleArchivedChannelUseCase.execute(currentChatChannelId).subscribeWithDefaults(
            onError = ::onToggleArchivedChannelError
        ) {
            mutableActions.setValue(ChannelListAction.ArchivedVisibilityChanged(it))
        }
    }

    /**
     * Runs the same toggle use case as onArchiveChannel, but ToggleNoOp discards the result, so
     * only failures reach the screen, as ErrorShown.
     */
    fun onUnarchiveChannel(currentChatChannelId: String) {
        toggleArchivedChannelUseCase.execute(currentChatChannelId).subscribeWithDefaults(
            onError = ::onToggleArchivedChannelError,
            onSuccess = ToggleNoOp
        )
    }

    fun onDismiss() {
        mutableActions.setValue(ChannelListAction.Dismissed)
    }

    fun onRetry() {
        // Only the last-message status stream is started here; the subscriptions made by start are
        // left as they are.
        observeLastMessageUpdates()
    }

    sealed class ChannelListAction {

        class ChatEnabledChanged(val enabled: Boolean) : ChannelListAction()

        class LoadingChanged(val loading: Boolean) : ChannelListAction()

        class ArchivedVisibilityChanged(val archived: Boolean) : ChannelListAction()

        /**
         * channels is the list to show, showArchived switches the badge and count is the number of
         * archived channels; postUnarchivedChannels always sends false and 0.
         */
        class ChannelsLoaded(
            val channels: List<ChatChannel>,
            val showArchived: Boolean,
            val count: Int
        ) : ChannelListAction()

        object ChannelsEmpty : ChannelListAction()

        object NoChannelsFound : ChannelListAction()

        class ChannelArchived(val channelId: String) : ChannelListAction()

        class ChannelSelected(val channelId: String) : ChannelListAction()

        class NetworkStateChanged(val networkState: NetworkState) : ChannelListAction()

        object ErrorShown : ChannelListAction()

        object Dismissed : ChannelListAction()

        object NewChatRequested : ChannelListAction()
    }

    data class UiState(
        val shouldDisableChat: Boolean,
        val showArchivedChannels: Boolean
    )

    /**
     * These objects supply the onError, onComplete and onSuccess callbacks for the subscriptions
     * above; the error ones log through Timber with a message naming the stream that failed.
     */
    private object MessageActionsErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Timber.e(it, "Cannot observe message actions")
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    private object ChannelUpdateErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Timber.e(it, "Channel has not been updated")
        }
    }

    private object ChannelUpdateNoOp : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Reads the error message and discards it, so initialisation errors are neither logged nor
     * posted.
     */
    private object ChatInitErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            it.localizedMessage
        }
    }

    private object LastMessageErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Timber.e(it, "Cannot observe last message update")
        }
    }

    private object LastMessageNoOp : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Receives the Boolean result of the toggle use case as onSuccess in onUnarchiveChannel and
     * does nothing with it.
     */
    private object ToggleNoOp : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {}
    }

    private object RefreshErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Timber.e(it, "Cannot refresh channels")
        }
    }

    private object RefreshNoOp : () -> Unit {
        override fun invoke() {}
    }
}
