/*
 * Shows a room's chat as a message list with an input box, driven by a view model that emits view
 * states and one-off commands. The room and its id come from arguments. onPostAttach subscribes to
 * the view model and loads the room, while onViewCreated wires up the input, the divider and the
 * list. States switch between messages, connection updates and an empty view. Commands handle
 * sending, profile navigation, errors and the unread counter, and the adapter's message actions
 * reach the view model only between onResume and onPause.
 */
package roomchat

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewFragment
import app.chat.cluster.MessageClusterAdapter
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.chat.pubnub.ChatClientType
import app.ui.binding2.ChannelBinding as FragmentRoomChatBinding
import com.sylebex.domain.chat.base.Message
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView
import app.screens.inject.RoomFragment
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.EmptyStateView
import com.sylebex.view.NewMessagesIndicatorView
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import branch.referral.EntityDetailsType
import chat.holders.MessageBubbleStyles
import javax.inject.Inject
import app.member.MemberActivityCallback
import app.messages2.ChatMessage
import network.NetworkState
import app.chat4.RoomChat
import scrolling.isAtBottom
import app.iconfont2.hideKeyboard
import util.viewBinding

class RoomChatFragment :
    BaseViewFragment(),
    MessagesListAdapter.OnLoadMoreListener,
    ChannelInputView.InputListener,
    MemberActivityCallback{
    @Inject
    lateinit var chatImageLoader: com.stfalcon.chatkit.commons.ImageLoader

    @Inject
    lateinit var messageStatusDisplayFormatter: ChatMessageStatusDisplayFormatter

    @Inject
    lateinit var dateUtils: DateUtils

    override val layoutResId: Int = R.layout.fragment_room_chat

    private val viewModel: RoomChatViewModel by viewModels()
    override val binding by viewBinding(FragmentRoomChatBinding::bind)

    /**
     * Each view is looked up through binding on first access, so none of these may be read before
     * the view has been created.
     */
    private val inputViewProvider: ChannelInputView by lazy { binding.messagesInput }
    private val messagesListProvider: MessagesList by lazy { binding.messagesList }
    private val newMessagesIndicatorProvider: NewMessagesIndicatorView by lazy { binding.newMessagesIndicator }
    private val progressBarProvider: ProgressBar by lazy { binding.progressBar }
    private val emptyStateProvider: EmptyStateView by lazy { binding.emptyState }

    /**
     * Built on first access, so the context must be attached and the three injected fields set by
     * then.
     */
    private val chatAdapter: MessageClusterAdapter by lazy {
        MessageClusterAdapter(
            viewModel.firstUserName,
            chatImageLoader,
            MessageBubbleStyles(requireContext()),
            messageStatusDisplayFormatter,
            dateUtils,
            ChatClientType.ROOM
        )
    }

    /**
     * Read from the key written by newInstance; it is null when the fragment was created without
     * arguments, and the same holds for roomId below.
     */
    private val roomChat by lazy {
        arguments?.getParcelable<RoomChat?>("KEY_ROOM_CHAT")
    }
    private val roomId by lazy {
        arguments?.getString("KEY_ROOM_ID")
    }
    /**
     * Holds the last ChatMessage in the most recently shown list, or null until one arrives;
     * onLoadMore passes it to the view model.
     */
    private var latestMessage: ChatMessage? = null

    override val screenName get() = getString(R.string.fragment_room_chat)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInput()
        addDivider()
        setupRecyclerView()
    }

    /**
     * Observers use this fragment as their lifecycle owner and are registered before the room from
     * the arguments, which may be null, is loaded.
     */
    override fun onPostAttach() {
        with(viewModel) {
            state.observe(this@RoomChatFragment) { handleState(it) }
            commands.observe(this@RoomChatFragment) { handleEvent(it) }

            loadRoom(roomChat)
        }
    }

    private fun setupRecyclerView() {
        chatAdapter.setLoadMoreListener(this)

        messagesListProvider.apply {
            setAdapter(chatAdapter)
            // On every scroll, the result of the bottom check also drives whether the unread
            // indicator is visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val isScrolledToBottom = messagesListProvider.isAtBottom()
                    if (isScrolledToBottom) {
                        viewModel.leaveRoom()
                    }
                    newMessagesIndicatorProvider.updateVisibility(isScrolledToBottom)
                }
            })
        }
        // Tapping the indicator scrolls to adapter position 0.
        newMessagesIndicatorProvider.setOnClickListener {
            messagesListProvider.smoothScrollToPosition(0)
        }
    }

    private fun onConnectionStateChanged(state: NetworkState) {
        // The loading row is shown only while the state is CONNECTED, and the items around the
        // visible range are then refreshed with no specific action.
        chatAdapter.setLoadingVisible(state == NetworkState.CONNECTED)

        updateVisibleItemsState(MessageClusterAdapter.ChatAction.NoAction)
    }

    private fun handleEvent(event: RoomChatViewModel.Command) {
        when (event) {
            is RoomChatViewModel.Command.NavigateToProfile -> {
                // Hides the spinner shown by ShowProfileLoading before the profile screen opens.
                progressBarProvider.visibility = View.GONE
                startActivity(
                    EntityDetailsActivity.createChatIntent(
                        requireContext(),
                        EntityDetailsType.ATTENDANCE,
                        event.attendanceId,
                        event.allowChat
                    )
                )
            }
            is RoomChatViewModel.Command.ShowApiError -> showApiError(event.throwable)
            RoomChatViewModel.Command.ShowProfileError -> showFetchError()
            RoomChatViewModel.Command.ShowProfileLoading -> progressBarProvider.visibility = View.VISIBLE
            // Sending stays blocked until SendMessageSucceeded or SendMessageFailed unblocks it.
            RoomChatViewModel.Command.SendMessageStarted -> {
                inputViewProvider.setBlockSendingMessages(true)
            }
            RoomChatViewModel.Command.SendMessageSucceeded -> {
                inputViewProvider.apply {
                    setBlockSendingMessages(false)
                    clearInput()

                }
                // Hides the keyboard for whichever view holds focus; nothing happens if there is
                // no activity or no focused view.
                getLifecycleActivity()?.currentFocus?.let { hideKeyboard(it) }
            }
            RoomChatViewModel.Command.SendMessageFailed -> {
                showErrorSnackbar(getString(R.string.room_chat_message_send_failure))
                inputViewProvider.setBlockSendingMessages(false)
            }
            is RoomChatViewModel.Command.UpdateNewUnreadMessagesIndicator -> {
                // The unread count is handed over together with whether the list is currently at
                // the bottom.
                newMessagesIndicatorProvider.setUnreadCount(event.count, messagesListProvider.isAtBottom())
            }
        }
    }

    private fun handleState(state: RoomChatViewModel.ViewState) {
        when (state) {
            is RoomChatViewModel.ViewState.NetworkStateUpdate -> onConnectionStateChanged(state.networkState)
            is RoomChatViewModel.ViewState.ShowMessages -> showMessages(state.changeResult)
            // Idle shows the empty view, and showMessages hides it again once messages arrive.
            RoomChatViewModel.ViewState.Idle -> showEmptyState()
        }
    }

    /**
     * @param messagesAction - Type of action executed regarding the message
     */
    private fun updateVisibleItemsState(messagesAction: MessageClusterAdapter.ChatAction) {
        val layoutManager = messagesListProvider.layoutManager
        // Only a LinearLayoutManager offers the visible-position lookups used below, so any other
        // manager, or none, skips the refresh.
        if (layoutManager == null || layoutManager !is LinearLayoutManager) return

        with(layoutManager) {
            val firstVisiblePosition = findFirstVisibleItemPosition()
            val lastVisiblePosition = findLastVisibleItemPosition()

            // The visible range is widened by two on each side. Visible 5..10 becomes 3..12, and
            // visible 1..4 becomes 1..6 because 1 minus 2 is negative. An empty list reports -1,
            // which equals NO_POSITION, so the method returns without refreshing.
            val firstAffectedMessagePosition =
                if (firstVisiblePosition - 2 >= 0) firstVisiblePosition - 2 else firstVisiblePosition
            val lastAffectedMessagePosition = if (lastVisiblePosition != -1) {
                lastVisiblePosition + 2
            } else {
                lastVisiblePosition
            }

            if (firstAffectedMessagePosition == RecyclerView.NO_POSITION ||
                lastAffectedMessagePosition == RecyclerView.NO_POSITION
            ) {
                return
            }

            chatAdapter.refreshItems(
                firstAffectedMessagePosition,
                lastAffectedMessagePosition,
                messagesAction
            )
        }
    }

    private fun addDivider() {
        // getDrawable can return null, and in that case the list is left without dividers.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_with_padding)
        if (divider != null) {
            messagesListProvider.addItemDecoration(DrawableDividerDecoration(divider))
        }
    }

    private fun setupInput() {
        inputViewProvider.apply {
            setInputListener(this@RoomChatFragment)
            // Caps the input length at the view model's limit.
            setUpInputMaxCharacters(viewModel.chatMessageMaxLength2)
        }
    }

    override fun canSend(input: CharSequence): Boolean {
        // The input is trimmed before it is sent to the room id taken from the arguments.
        viewModel.sendMessage(input.trim().toString(), roomId)
        return true
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        viewModel.onMessageDeleteRequested(latestMessage)
    }

    override fun onAttachmentsOpened() = Unit

    override fun showMember(memberActivity: MemberActivity) {
    }

    private fun showFetchError() {
        // Hides the spinner shown by ShowProfileLoading before the failure snackbar appears.
        progressBarProvider.visibility = View.GONE
        SnackbarUtils.showResource(
            view,
            R.string.common_fetching_error,
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE
        )
    }

    private fun showMessages(changeResult: list.diff.ChangeResult<Message>) {
        emptyStateProvider.visibility = View.GONE

        // Whether the list is at the bottom is read before the changes are applied.
        chatAdapter.applyChanges(changeResult, messagesListProvider.isAtBottom())

        // findLast walks from the end, so this keeps the last ChatMessage in the new list, or null
        // if the list holds none.
        latestMessage = changeResult.newList.findLast { it is ChatMessage } as ChatMessage?
    }

    private fun showEmptyState() {
        emptyStateProvider.apply {
            message = getString(R.string.room_empty_chat)
            visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        // Clearing here pairs with the subscription added in onResume, so resuming again does not
        // leave two subscriptions forwarding each action twice.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.addAll(
            chatAdapter.messageActionRelay.subscribe { viewModel.onMessageAction(it) }
        )

        // Hides the parent's room header while the keyboard is visible and shows it again when the
        // keyboard is hidden; the parent fragment is cast to RoomFragment for this.
        KeyboardEventListener(requireActivity() as AppCompatActivity) { isVisible ->
            try {
                if (isVisible) (parentFragment as RoomFragment).hideRoomHeader()
                else (parentFragment as RoomFragment).showRoomHeader()
            } catch (e: IllegalStateException) {
            }
        }
    }



    companion object {
        /**
         * The argument keys written here must match the ones read by the roomChat and roomId lazy
         * properties.
         */
        fun newInstance(
            roomChat: RoomChat,
            roomId: String
        ): RoomChatFragment {
            return RoomChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_ROOM_CHAT", roomChat)
                    putString("KEY_ROOM_ID",roomId)
                }
            }
        }
    }
}
