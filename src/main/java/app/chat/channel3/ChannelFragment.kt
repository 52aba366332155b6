/*
 * Shows one chat channel as a message list with an input box, forwarding user actions to a
 * ChatViewModel and drawing what it reports. The channel id comes from the fragment arguments.
 * onPostAttach subscribes to the view model's view states and effects and only then calls
 * setChannel. View states turn into adapter updates (message diffs, connection changes, a full
 * refresh) or the unblock dialog; effects turn into error snackbars or navigation to a profile. Rx
 * subscriptions to the adapter relays, the input view and the host's touch events are added in
 * onResume and cleared in onPause. The host activity must implement TouchEventSource.
 */
package app.chat.channel3

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.TypingMessage
import app.chat.channel3.ChatViewModel.Effect
import app.chat.channel3.ChatViewModel.ViewState
import app.chat.cluster.MessageAction
import app.chat.cluster.MessageClusterAdapter
import app.chat.cluster.MessageClusterAdapter.ChatAction
import app.chat2.ChatBlockContract
import app.chat3.ChatBlock
import app.dialog.showConfirmDialog
import app.member.MemberActivityCallback
import app.messages2.ChatMessage
import app.ui.base.BaseViewFragment
import app.ui2.TouchEventSource
import attendance.model.Attendance
import branch.referral.EntityDetailsType
import chat.attachment.AttachmentOption
import chat.holders.MessageBubbleStyles
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.chat.pubnub.ChatClientType
import app.ui.binding2.ChannelMessagesBinding as FragmentChannelBinding
import com.sylebex.domain.chat.base.Message
import com.sylebex.domain.chat.base.TypingUpdate
import com.sylebex.features.chat.entity.ChatMessageStatusDisplayFormatter
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.chats.channel.input.ChannelInputView
import com.sylebex.utils.SnackbarUtils
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import download.ImageFileDownloader
import io.reactivex.disposables.CompositeDisposable
import list.diff.ChangeResult
import network.NetworkState
import scrolling.isAtBottom
import textinput.TextChangeEvent
import timber.log.Timber
import util.viewBinding

/**
 * Registers itself as the adapter's load-more listener, the input view's listener and the
 * member-activity callback, so paging, sending and typing indicators all come back through this
 * class.
 */
class ChannelFragment : BaseViewFragment(), MessagesListAdapter.OnLoadMoreListener, ChannelInputView.InputListener,
    MemberActivityCallback {
    override val layoutResId: Int = R.layout.fragment_channel

    override val binding: FragmentChannelBinding by viewBinding(FragmentChannelBinding::bind)


    /**
     * Set by updateMessages to the last ChatMessage in the newest list, or null when there is
     * none. onLoadMore passes it to loadMessageHistory.
     */
    private var lastTypingIndicator: ChatMessage? = null

    /**
     * Read lazily under the "channel_id" key that newInstance writes, and falls back to an empty
     * string when the arguments or the key are absent.
     */
    private val channelId: String by lazy { arguments?.getString("channel_id").orEmpty() }

    /**
     * Built lazily on first access, which reads viewModel, requireContext() and the three lateinit
     * fields below. Any lateinit field still unassigned at that point throws
     * UninitializedPropertyAccessException.
     */
    private val chatPresenter: MessageClusterAdapter by lazy {
        MessageClusterAdapter(
            senderId = viewModel.currentUserName,
            imageLoader = chatImageLoader,
            decoratorConfig = MessageBubbleStyles(requireContext()),
            messageStatusDisplayFormatter = messageStatusDisplayFormatter,
            dateUtils = dateUtils,
            chatType = ChatClientType.CHAT
        )
    }

    /**
     * Set to the host in onAttach. Its touch events are forwarded to the input view while the
     * fragment is resumed.
     */
    private var mediaListener: TouchEventSource? = null

    /**
     * Must be assigned before chatPresenter is first read, which happens in onViewCreated.
     */
    lateinit var chatImageLoader: ImageFileDownloader
    lateinit var messageStatusDisplayFormatter: ChatMessageStatusDisplayFormatter
    lateinit var dateUtils: DateUtils


    private val viewModel: ChatViewModel by viewModels()

    /**
     * Goes through binding, so it is only usable while the fragment's view exists.
     */
    private val inputView: ChannelInputView get() = binding.input

    private val messagesList: MessagesList get() = binding.list

    /**
     * Kept so that onDestroy can dismiss a dialog that is still open.
     */
    private var unblockDialog: AlertDialog? = null

    // region LifeCycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAddOns()

        inputView.setInputListener(this)
        // The same limit is given to watchCharLimit in onResume.
        inputView.setUpInputMaxCharacters(viewModel.maxMessageLength)

        // This is the first read of chatPresenter, so the adapter is built here.
        setupMessagesList()
    }

    override fun onPostAttach() {
        with(viewModel) {
            // Both observers use the fragment as lifecycle owner and are attached before
            // setChannel is called.
            viewState.observe(this@ChannelFragment, ::handleState)
            effects.observe(this@ChannelFragment, ::handleNavigation)

            setChannel(channelId)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host of the wrong type fails fast and is rethrown with a descriptive message
            // instead of failing on a later null.
            mediaListener = context as TouchEventSource
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement MediaListener and ChannelInformationListener")
        }
    }

    override fun onDestroy() {
        // Dismisses any open unblock dialog and clears the reference before the fragment goes
        // away.
        dismissUnblockDialog()
        super.onDestroy()
    }

    override fun onPause() {
        // clear() disposes the subscriptions made in onResume but leaves the container reusable,
        // so every resume/pause pair starts and stops the same set.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The text filter passes only non-blank edits, so clearing or whitespace-only input sends
        // no typing event.
        disposables.addAll(
            chatPresenter.messageRelay.subscribe(::onMessageClicked),
            chatPresenter.messageActionRelay.subscribe(::onMessageEmitted),
            inputView.attachmentClicks().subscribe(::onAttachmentClicked),
            mediaListener?.touchEvents()?.subscribe(::onMotionEvent),
            inputView.watchCharLimit(viewModel.maxMessageLength),
            inputView.textChangeEvents()
                .filter { it.editable()?.isNotBlank() == true }
                .subscribe(::onInputChanged))
    }

    override fun onAttachmentsOpened() {
        firebaseAnalyticTracker.quickMessagesUsed(channelId)
    }

    // region Handlers

    private fun onMessageClicked(message: Message) {
    }

    /**
     * Handle message actions
     */
    private fun onMessageEmitted(it: Pair<Message, MessageAction>) {
        // Passes the message together with the chosen action to the view model unchanged.
        viewModel.onMessageAction(it)
    }

    private fun onAttachmentClicked(attachment: AttachmentOption) {
    }

    private fun onMotionEvent(it: MotionEvent) {
        // Lets the input view react to touches that land anywhere in the host activity.
        inputView.onOutsideTouch(it)
    }

    private fun onInputChanged(it: TextChangeEvent) {
        viewModel.sendTypingEvent()
    }

    private fun handleState(it: ViewState) = when (it) {
        is ViewState.ShowMessages -> {
            updateMessages(it.changeResult)
        }
        is ViewState.NetworkStateUpdate -> {
            onConnectionStateChanged(it.networkState)
        }
        is ViewState.UpdateSettings -> {
            refreshAll()
        }

        is ViewState.ShowUnblockWarning -> {
            showUnblockDialog(it.attendance, it.chatBlock, it.messageType)
        }
    }

    private fun handleNavigation(it: Effect) = when (it) {
        is Effect.ShowApiError -> showApiError(it.throwable)
        // NoEffect is shown as the generic fetching-error snackbar.
        Effect.NoEffect -> showFetchingError()
        is Effect.NavigateToProfile -> startActivity(
            EntityDetailsActivity.createChatIntent(
                requireContext(),
                entityDetailsType = EntityDetailsType.ATTENDANCE,
                id = it.attendanceId,
                allowChat = it.allowChat
            )
        )

    }

    override fun canSend(input: CharSequence): Boolean {
        // The input is trimmed before sending. true is always returned, whatever the view model
        // does with the message.
        viewModel.sendMessage(input.trim().toString())
        return true
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // page and totalItemsCount are ignored. History is requested relative to
        // lastTypingIndicator instead.
        viewModel.loadMessageHistory(lastTypingIndicator)
    }

    private fun onConnectionStateChanged(networkState: NetworkState) {
        chatPresenter.apply {
            // Only CONNECTED counts as connected; every other network state marks the adapter as
            // disconnected.
            setConnected(networkState == NetworkState.CONNECTED)
        }

        refreshVisibleItems(ChatAction.ConnectionChanged)
    }

    private fun refreshAll() {
        chatPresenter.apply {
        }
        // to update UI
        refreshVisibleItems()
    }

    override fun showMember(memberActivity: MemberActivity) {
        // Any existing indicator with the fixed id is removed first, so this path leaves at most
        // one typing indicator.
        chatPresenter.removeMessagesById("TypingIndicatorId")

        // Checked before inserting, so the list follows the new item only when the user was
        // already at the bottom.
        val shouldScrollBottom = messagesList.isAtBottom()
        Timber.d("Should scroll = $shouldScrollBottom")

        when (memberActivity) {
            is MemberActivity.Typing -> if (memberActivity.typingUpdate is TypingUpdate.Started) {
                val typingMessage = TypingMessage(typingUpdate = memberActivity.typingUpdate)
                chatPresenter.addMessage(typingMessage, shouldScrollBottom)
            }
            else -> {}
        }
    }

    /**
     * Requests the adapter to refresh the currently visible items, with a margin of two
     * items on each side.
     */
    private fun refreshVisibleItems(modificationAction: ChatAction? = null) {
        (messagesList.layoutManager as? LinearLayoutManager)?.apply {
            // Example: with visible positions 5..12 the refreshed range is 3..14. With first at 0
            // or 1 the start is left unchanged. last is not clamped to the item count.
            var first = findFirstVisibleItemPosition()
            var last = findLastVisibleItemPosition()


            // Update some more items
            if (first - 2 >= 0) {
                first -= 2
            }
            if (last != -1) {
                last += 2
            }

            // With no visible items both positions are -1, so nothing is refreshed.
            if (first != -1 && last != -1) {
                Timber.v("First position $first, last position $last")
                chatPresenter.apply {
                    refreshItems(firstVisiblePosition = first, lastVisiblePosition = last, action = modificationAction)
                }

            }
        }
    }

    private fun showFetchingError() =
        SnackbarUtils.showResource(
            view,
            R.string.common_fetching_error,
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE
        )

    private fun showUnblockDialog(
        attendance: Attendance,
        chatBlock: ChatBlock,
        messageType: ChatBlockContract.MessageType?
    ) {
        // The title uses the person's first name, which may be null. Confirming unblocks and
        // resends; cancelling restores the input.
        unblockDialog = requireActivity().showConfirmDialog(
            getString(R.string.chat_unblock_dialog_title, attendance.person?.firstName),
            getString(R.string.chat_unblock_dialog_short_description),
            {
                viewModel.unblockAndSend(
                    chatBlock,
                    messageType
                )
            },
            {
                // Restore input text
                val input = if (messageType is ChatBlockContract.MessageType.TextMessage) {
                    // Only a text message has a body to put back. Other message types pass null.
                    messageType.body
                } else {
                    null
                }
                inputView.setTextAndSelection(input)
            },
            R.string.chat_unblock,
            R.string.cancel
        )
    }

    private fun updateMessages(changeResult: ChangeResult<Message>) {
        Timber.d("Diff result: ${changeResult.changeType}")

        // The typing indicator is removed before the diff is applied, and a new one is added only
        // by a later Started update.
        chatPresenter.removeMessagesById("TypingIndicatorId")

        // Measured before the update so that auto-scrolling reflects where the user was.
        val shouldScrollBottom = messagesList.isAtBottom()
        chatPresenter.updateList(changeResult, shouldScrollBottom)

        lastTypingIndicator =
            changeResult.newList.findLast { it is ChatMessage } as? ChatMessage
    }

    private fun setupAddOns() {
        // A fixed set of four attachment options, in this display order.
        val addOns = arrayListOf<AttachmentOption>(
            AttachmentOption.Camera(),
            AttachmentOption.Gallery(),
            AttachmentOption.Document(),
            AttachmentOption.Event()
        )
        inputView.setAddOns(addOns)
    }

    private fun setupMessagesList() {
        chatPresenter.setLoadMoreListener(this)
        messagesList.setAdapter(chatPresenter)

        // Fires on every scroll step that ends at the bottom, so onReachedBottom can be called
        // many times during one gesture.
        messagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (messagesList.isAtBottom()) {
                    viewModel.onReachedBottom()
                }
            }
        })
    }

    private fun dismissUnblockDialog() {
        unblockDialog?.dismiss()
        unblockDialog = null
    }
    // endregion

    override val screenName: String get() = getString(R.string.fragment_channel)

    companion object {

        private val TAG: String = ChannelFragment::class.java.simpleName

        // Returns the simple class name, which is the same for every instance.
        fun getTag(): String {
            return TAG
        }

        fun newInstance(chatChannelId: String): ChannelFragment {
            // Uses the same "channel_id" key that the channelId property reads.
            val args = Bundle().apply {
                putString("channel_id", chatChannelId)
            }

            return ChannelFragment().apply {
                arguments = args
            }
        }
    }
}
