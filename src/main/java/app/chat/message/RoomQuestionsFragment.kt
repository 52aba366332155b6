/*
 * Shows a room's questions as a chat list and sends new questions, with a fragment-scoped
 * QaChatViewModel driving it. The newInstance arguments supply the room questions and room id.
 * onPostAttach starts observing the view model's uiState and actions, then initializes it with the
 * questions. View states feed adapter diffs, connection changes or the empty state. Actions
 * trigger navigation, snackbars, input blocking and unread counts, while adapter message taps go
 * back to the view model only between onResume and onPause.
 */
package app.chat.message

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewFragment
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.chat.pubnub.ChatClientType
import com.sylebex.domain.chat.base.Message
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView
import com.sylebex.utils.KeyboardEventListener
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.EmptyStateView
import com.sylebex.view.NewMessagesIndicatorView
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import databinding.FragmentRoomQuestionsBinding
import branch.referral.EntityDetailsType
import list.diff.ChangeResult
import download.ImageFileDownloader
import javax.inject.Inject
import app.member.MemberActivityCallback
import app.chat.cluster.MessageClusterAdapter
import app.chat4.RoomQuestions
import network.NetworkState
import scrolling.isAtBottom
import app.screens.inject.RoomFragment
import chat.holders.MessageBubbleStyles
import app.ui2.hideKeyboard
import util.viewBinding

/**
 * Registers itself as the adapter's load-more listener, the input view's listener and a member
 * activity callback.
 */
class RoomQuestionsFragment : BaseViewFragment(),
    MessagesListAdapter.OnLoadMoreListener,
    ChannelInputView.InputListener,
    MemberActivityCallback {

    /**
     * Must be injected before the lazy adapter is first read, because the adapter's constructor
     * takes these fields.
     */
    @Inject
    lateinit var chatImageLoader: ImageFileDownloader
    @Inject
    lateinit var messageStatusDisplayFormatter: ChatMessageStatusDisplayFormatter
    @Inject
    lateinit var dateUtils: DateUtils

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
    }

    override fun onAttachmentsOpened() {}

    override val layoutResId = R.layout.fragment_room_questions
    override val binding: FragmentRoomQuestionsBinding by viewBinding(FragmentRoomQuestionsBinding::bind)

    /**
     * Resolved from the binding on first use, so these are only safe to touch once the view
     * exists.
     */
    private val inputView: ChannelInputView by lazy { binding.input }

    private val messagesList: MessagesList by lazy { binding.list }

    private val newMessagesIndicator: NewMessagesIndicatorView by lazy { binding.newMessagesIndicator }

    private val emptyStateView: EmptyStateView by lazy { binding.emptyView }

    private val adapter: MessageClusterAdapter by lazy {
        // Built on first access in setupMessagesList. The sender id comes from the view model's
        // current user, and QA is the chat type the adapter receives.
        MessageClusterAdapter(senderId = viewModel.currentUserId,
                              imageLoader = chatImageLoader,
                              decoratorConfig = MessageBubbleStyles(requireContext()),
                              messageStatusDisplayFormatter = messageStatusDisplayFormatter,
                              dateUtils = dateUtils,
                              chatType = ChatClientType.QA)
    }
    /**
     * Null when the fragment was created without newInstance arguments. It is passed to
     * sendMessage unchanged.
     */
    private val roomId: String? by lazy {
        arguments?.getString(KEY_ROOM_ID)
    }
    private val roomQuestions: RoomQuestions? by lazy {
        // Null if the arguments lack this key, and viewModel.initialize receives that null as is.
        arguments?.getParcelable(KEY_ROOM_QUESTIONS)
    }

    private val viewModel: QaChatViewModel by viewModels()


    companion object {

        private const val KEY_ROOM_QUESTIONS = "KEY_ROOM_QUESTIONS"
        private const val KEY_ROOM_ID = "KEY_ROOM_ID"

        // Both values go into the arguments bundle so they survive fragment recreation. The lazy
        // roomId and roomQuestions properties read them back from there.
        fun newInstance(roomQuestions: RoomQuestions, roomId: String): RoomQuestionsFragment {
            val fragment = RoomQuestionsFragment()
            val args = Bundle().apply {
                putParcelable(KEY_ROOM_QUESTIONS, roomQuestions)
                putString(KEY_ROOM_ID, roomId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupMessagesList() {
        adapter.setLoadMoreListener(this)
        // The adapter is attached before the scroll listener, so scroll callbacks always find a
        // populated list.
        messagesList.setAdapter(adapter)
        messagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event rechecks the bottom state. Reaching the bottom calls
                // closeChat, and the indicator's visibility follows the same flag.
                val isAtBottom = messagesList.isAtBottom()
                if (isAtBottom) {
                    viewModel.closeChat()
                }
                newMessagesIndicator.updateVisibility(isAtBottom)
            }

        })

        // The function reference fits View.OnClickListener because scrollToBottom takes a single
        // View.
        newMessagesIndicator.setOnClickListener(::scrollToBottom)
    }

    private fun scrollToBottom(view: View) {
        // The clicked view is ignored, and the scroll always targets adapter position 0.
        messagesList.smoothScrollToPosition(0)
    }

    private fun onConnectionStateChanged(networkState: NetworkState) {
        // Any state other than CONNECTED hides the adapter's loading item.
        val connected = networkState == NetworkState.CONNECTED
        adapter.setLoadingVisible(connected)
        // Redraws the rows near the screen with NoAction so they reflect the new connection state.
        updateVisibleItems(MessageClusterAdapter.ChatAction.NoAction)
    }

    private fun handleViewEffect(action: QaChatViewModel.ChatAction) {
        when (action) {
            is QaChatViewModel.ChatAction.NavigateToProfile -> {
                startActivity(EntityDetailsActivity.createChatIntent(requireContext(),
                                                                     EntityDetailsType.ATTENDANCE,
                                                                     action.attendanceId,
                                                                     action.allowChat))
            }
            is QaChatViewModel.ChatAction.ShowApiError -> showApiError(action.throwable)
            QaChatViewModel.ChatAction.ShowNoInternetSomething -> showFetchingError()
            QaChatViewModel.ChatAction.ClearNewMessagesIndicator -> inputView.setBlockSendingMessages(
                true)
            // Re-enables sending, clears the draft and hides the keyboard from the focused view.
            // The keyboard step is skipped if there is no activity or no focused view.
            QaChatViewModel.ChatAction.ShowChatClosed -> {
                inputView.setBlockSendingMessages(false)
                inputView.clearInput()
                getLifecycleActivity()?.currentFocus?.hideKeyboard()
            }
            QaChatViewModel.ChatAction.ShowGenericError -> {
                // A failed send shows a snackbar and unblocks the input so the user can retry.
                showErrorSnackbar(getString(R.string.room_chat_message_send_failure))
                inputView.setBlockSendingMessages(false)
            }
            is QaChatViewModel.ChatAction.UpdateNewUnreadMessagesIndicator -> newMessagesIndicator.setUnreadCount(
                action.count,
                messagesList.isAtBottom())
        }
    }

    /**
     * A null state is ignored.
     */
    private fun handleViewState(it: QaChatViewModel.ChatViewState?) {
        when (it) {
            is QaChatViewModel.ChatViewState.NetworkStateUpdate -> {
                onConnectionStateChanged(it.networkState)
            }
            is QaChatViewModel.ChatViewState.ShowMessages -> {
                showMessages(it.changeResult)
            }
            QaChatViewModel.ChatViewState.ShowNoQuestions -> {
                showEmptyState()
            }
            null -> Unit
        }
    }

    override fun showMember(memberActivity: MemberActivity) {

    }

    /**
     * Only a LinearLayoutManager is handled. For example, visible rows 5 to 12 refresh positions 3
     * to 14. With first at 1, 1-2 is negative, so firstPos stays 1 and the top isn't widened.
     */
    private fun updateVisibleItems(action: MessageClusterAdapter.ChatAction) {
        messagesList.let {
            val layoutManager = it.layoutManager
            if (layoutManager is LinearLayoutManager) {

                // Widen the visible range by two items on each side
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                val firstPos = if (first - 2 >= 0) first - 2 else first
                val lastPos = if (last != RecyclerView.NO_POSITION) last + 2 else last
                // An empty list reports NO_POSITION (-1). Then first-2 is -3, so firstPos stays -1
                // and the method returns without refreshing.
                if (firstPos == RecyclerView.NO_POSITION || lastPos == RecyclerView.NO_POSITION) {
                    return
                }
                "First position $firstPos, last position $lastPos"
                adapter.refreshItems(firstPos, lastPos, action)
            }
        }
    }

    /**
     * Read from resources on each access, so it needs an attached context.
     */
    override val screenName: String get() {
        return getString(R.string.fragment_room_chat)
    }

    override fun onPostAttach() {
        // Observers are tied to the fragment's lifecycle and registered before initialize, so
        // states set during initialization reach the handlers once the fragment is started.
        viewModel.uiState.observe(this) { handleViewState(it) }
        viewModel.actions.observe(this) { handleViewEffect(it) }
        viewModel.initialize(roomQuestions)
    }

    private fun setupInput() {
        val hint = getString(R.string.room_question_input_hint)
        inputView.setHint(hint)
        inputView.setInputListener(this)
        // The input's character limit comes from the view model, so sending and the UI share one
        // maximum.
        inputView.setUpInputMaxCharacters(viewModel.chatMessageMaxLength)
    }

    override fun onPause() {
        // Clearing drops the relay subscription, so message actions aren't forwarded while paused.
        // onResume adds a fresh one.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Resubscribed on every resume because onPause clears all disposables.
        disposables.add(adapter.messageActionRelay.subscribe {
            viewModel.onMessageAction(it)
        })

        // Hides the parent's room header while the keyboard is shown and restores it when the
        // keyboard closes. An IllegalStateException here is caught and ignored.
        KeyboardEventListener(requireActivity() as AppCompatActivity) {
            try {
                if (it) {
                    (parentFragment as RoomFragment).hideRoomHeader()
                } else {
                    (parentFragment as RoomFragment).showRoomHeader()
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup steps read binding views, so they run only after the view is created.
        setupInput()
        setupMessagesList()
    }

    private fun showFetchingError() {
        // Shows a failure-styled snackbar on the fragment's root view.
        SnackbarUtils.showResource(view,
                                   R.string.common_fetching_error,
                                   SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE)
    }

    private fun showEmptyState() {
        // Only the empty view is shown; the list's own visibility is left as it is.
        emptyStateView.run {
            message = getString(R.string.room_empty_questions)
            visibility = View.VISIBLE
        }
    }

    private fun showMessages(changeResult: ChangeResult<Message>) {
        // Any incoming diff hides the empty state before the adapter applies it.
        emptyStateView.visibility = View.GONE
        "Diff result: ${changeResult.changeType}"
        // The adapter gets the diff along with whether the list is currently at the bottom.
        adapter.applyChanges(changeResult, messagesList.isAtBottom())
    }

    override fun canSend(input: CharSequence): Boolean {
        // The input is trimmed before sending. Returning true tells the input view the text was
        // accepted without waiting for the send result.
        viewModel.sendMessage(input.trim().toString(), roomId)
        return true
    }


}
