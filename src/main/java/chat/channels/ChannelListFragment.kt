/*
 * Shows chat channels in a list, either active or archived depending on the showArchivedChannels
 * argument, and lets a row be swiped left to archive or unarchive it. Clicks, swipes and resumes
 * are forwarded to ChannelListViewModel, and the fragment reacts only to what the view model
 * emits. uiState drives the disabled-chat banner and the swipe helper, while actions drive list
 * contents, empty and error states, snackbars and navigation to other activities. The ready flag
 * is shared by the swipe callbacks and the snackbar paths, so a new swipe is refused until the
 * previous result has been shown.
 */
package chat.channels

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import app.emptystate.EmptyStateType
import download.ImageFileDownloader
import app.messages2.ChatChannel
import network.NetworkState
import app.ui.base.BaseViewFragment
import app.ui.binding2.ChannelListBinding as FragmentChannelListBinding
import app.ui2.SwipeActionDecoration
import app.ui2.SwipeCallback
import chat.channels2.ChannelsAdapter
import com.cilabs.conf.ces.R
import com.sylebex.features.chat.entity.ChannelFormatter
import com.sylebex.ui.feature.home.chats.archived.ChannelListArchivedActivity
import com.sylebex.ui.feature.home.chats.channel.ChannelActivity
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import helpers.EmptyStateUtils
import com.sylebex.utils.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import util.viewBinding

/**
 * layoutResId defaults to fragment_channel_list, and the binding below binds whatever view that
 * layout inflates, so any other layout must contain the same view ids.
 */
class ChannelListFragment(@LayoutRes override val layoutResId: Int = R.layout.fragment_channel_list) : BaseViewFragment(),
    SwipeCallback.OnSwipeListener {

    /**
     * Both must be assigned before onViewCreated because setupViews passes them to the adapter;
     * reading either one unset throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageFileDownloader
    lateinit var channelFormatter: ChannelFormatter

    private val viewModel by viewModels<ChannelListViewModel>()
    override val binding by viewBinding(FragmentChannelListBinding::bind)
    private val emptyView by lazy { binding.emptyView }
    /**
     * Assigned in setupViews and read by onSwiped, showArchiveError, showChannels and
     * onUndoArchiveClicked, so none of these may run before the view is created.
     */
    private lateinit var adapter: ChannelsAdapter
    private val listView by lazy { binding.channelList }
    private val disabledChatView by lazy { binding.disabledChatView }
    private val archivedListButton by lazy { binding.archivedListButton }
    private val newChannelButton by lazy { binding.newChannelButton }
    private val progressBar by lazy { binding.progressBar }
    /**
     * Reads the same key that newInstance writes, and is false when the fragment has no arguments.
     */
    private val showArchived by lazy { arguments?.getBoolean("showArchivedChannels") ?: false }

    // Blocks further swipes until the pending archive result has been shown
    private var ready = true

    /**
     * Null until the first uiState render, then replaced on every render by attachSwipeToArchive.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    companion object Factory {
        /**
         * Stores showArchived in the arguments bundle, so the value survives fragment recreation.
         */
        fun newInstance(showArchived: Boolean = false): ChannelListFragment =
            ChannelListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showArchivedChannels", showArchived)
                }
            }
    }

    /**
     * Wires the adapter and click listeners once the view exists. The divider is inserted at
     * decoration index 0, so it is drawn before any other decoration. Both empty views get fixed
     * states here, but setListVisible may later switch emptyView to CHAT_ERROR.
     */
    private fun setupViews() {
        adapter = ChannelsAdapter(channelFormatter, imageLoader)
        adapter.setOnDialogClickListener(this::onChannelSelected)
        listView.setAdapter(adapter)
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL), 0)
        newChannelButton.setOnClickListener(this::onNewChannelClicked)
        archivedListButton.setOnClickListener(this::onArchivedListClicked)
        emptyView.setEmptyScreenState(EmptyStateType.CHAT_EMPTY)
        disabledChatView.setEmptyScreenState(EmptyStateType.CHAT_DISABLED)
    }

    /**
     * Navigation is routed through the view model, so the channel screen opens only when the view
     * model emits ChannelSelected.
     */
    private fun onChannelSelected(channel: ChatChannel) {
        viewModel.onChannelClicked(channel)
    }

    private fun onNewChannelClicked(view: View) {
        viewModel.onNewChatClicked()
    }

    /**
     * The archive screen opens only when the view model emits Dismissed, which handleEvent maps to
     * openArchivedChannels.
     */
    private fun onArchivedListClicked(view: View) {
        viewModel.onDismiss()
    }

    private fun openArchivedChannels() {
        startActivity(ChannelListArchivedActivity.createIntent(requireContext()))
    }


    override val screenName: String get() = getString(R.string.fragment_channel_list)

    /**
     * Observers are tied to the fragment itself, not to its view lifecycle. They are registered
     * before start so that results of start have a receiver.
     */
    override fun onPostAttach() {
        viewModel.uiState.observe(this, this::renderChannelState)
        viewModel.actions.observe(this, this::handleEvent)
        viewModel.start(showArchived)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun openChannel(channelId: String) {
        startActivity(ChannelActivity.createIntent(context = requireContext(), channelId = channelId))
    }

    private fun openSearchAttendance() {
        val intent = SearchAttendanceActivity.createIntent(
            requireContext(),
            "ChannelSearchListAttendanceFragment"
        )
        startActivity(intent)
    }

    /**
     * Runs on every resume, including the first one, after onPostAttach has already called start.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onRetry()
    }

    /**
     * Example: swiping row 2 sends adapter.getItem(2).id to onArchiveChannel. Further swipes stay
     * blocked until showArchiveError runs or a result snackbar is dismissed.
     */
    override fun onSwiped(position: Int) {
        val item = adapter.getItem(position)
        ready = false
        viewModel.onArchiveChannel(item.id)
    }

    override fun canSwipe(position: Int): Boolean {
        return ready
    }

    /**
     * Reopens swiping at once because this snackbar has no dismissal callback. The adapter is then
     * refreshed, since the swiped row was not archived.
     */
    private fun showArchiveError() {
        ready = true
        SnackbarUtils.showResource(
            view,
            R.string.chat_archive_error,
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE,
            true,
            true
        )
        adapter.refresh()
    }

    /**
     * When archived is true, the archive text is shown with an Undo action; when it is false, the
     * unarchive text is shown with no action. In both cases ready returns to true only on
     * dismissal, so swiping stays blocked while the snackbar is on screen.
     */
    private fun showArchiveSuccess(archived: Boolean) {
        val (message, action) = if (archived) {
            R.string.chat_archive_action_success to SnackbarUtils.Action(
                { view -> onUndoArchiveClicked(view) },
                R.string.common_action_undo
            )
        } else {
            R.string.chat_unarchive_action_success to null
        }
        SnackbarUtils.showResource(
            view,
            message,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            isResource = false,
            action = action,
            callback = object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    ready = true
                }
            },
            useHomeDetail = lifecycleActivity == null || lifecycleActivity is SnackbarUtils.SnackbarMarker
        )
    }

    /**
     * Unarchives adapter.selectedId and does nothing if it is null. showUndoArchive differs: it
     * uses the id carried by the event.
     */
    private fun onUndoArchiveClicked(view: View?) {
        adapter.selectedId?.let {
            viewModel.onUnarchiveChannel(it)
        }
    }

    /**
     * Does nothing when the fragment has no context. Any earlier helper is detached first so that
     * repeated renders do not stack several helpers on listView. swipeText is set only when
     * archivable is true.
     */
    private fun attachSwipeToArchive(archivable: Boolean) {
        context?.let {
            val swipeAttachment = SwipeActionDecoration(
                context = it
            )
            val swipeController = SwipeCallback(
                context = it,
                onSwipeListener = this,
                decorator = swipeAttachment,
                backgroundColor = R.drawable.ic_archive_white_24dp,
                swipeText = if (archivable) getString(R.string.chat_unarchive) else null,
                directions = 0,
                swipeAction2 = ItemTouchHelper.LEFT
            )
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(swipeController).also { helper -> helper.attachToRecyclerView(listView) }
        }
    }

    /**
     * archivable comes from showArchivedChannels, so the swipe label appears only on the archived
     * list.
     */
    private fun renderChannelState(state: ChannelListViewModel.UiState) {
        disabledChatView.visibility = if (state.shouldDisableChat) View.VISIBLE else View.GONE
        attachSwipeToArchive(archivable = state.showArchivedChannels)
    }

    private fun handleEvent(event: ChannelListViewModel.ChannelListAction) {
        when (event) {
            is ChannelListViewModel.ChannelListAction.ChannelsLoaded -> showChannels(
                event.channels,
                event.showArchived,
                event.count
            )
            ChannelListViewModel.ChannelListAction.NoChannelsFound -> EmptyStateUtils.showEmptyState(
                emptyView,
                listView
            )
            is ChannelListViewModel.ChannelListAction.NetworkStateChanged -> {
                // The new-chat button is enabled only for CONNECTED; every other network state
                // disables it.
                newChannelButton.isEnabled = event.networkState == NetworkState.CONNECTED
            }
            ChannelListViewModel.ChannelListAction.Dismissed -> openArchivedChannels()
            is ChannelListViewModel.ChannelListAction.ChannelSelected -> openChannel(event.channelId)
            ChannelListViewModel.ChannelListAction.NewChatRequested -> openSearchAttendance()
            is ChannelListViewModel.ChannelListAction.ArchivedVisibilityChanged -> showArchiveSuccess(event.archived)
            ChannelListViewModel.ChannelListAction.ErrorShown -> showArchiveError()
            is ChannelListViewModel.ChannelListAction.LoadingChanged -> setListVisible(event.loading)
            // Finishes the host activity when one is attached; otherwise nothing happens.
            ChannelListViewModel.ChannelListAction.ChannelsEmpty -> lifecycleActivity?.finish()
            is ChannelListViewModel.ChannelListAction.ChannelArchived -> showUndoArchive(event.channelId)
            is ChannelListViewModel.ChannelListAction.ChatEnabledChanged -> {
                // The progress bar is visible exactly when event.enabled is true.
                progressBar.visibility = if (event.enabled) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * true shows the list and the new-chat button. false switches emptyView to CHAT_ERROR and
     * shows it, leaving listView and the button as they were.
     */
    private fun setListVisible(visible: Boolean) {
        if (visible) {
            listView.visibility = View.VISIBLE
            newChannelButton.visibility = View.VISIBLE
        } else {
            emptyView.setEmptyScreenState(EmptyStateType.CHAT_ERROR)
            emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * count is formatted into chat_archive_see_all; for example, 3 yields that string with 3
     * inserted. Hiding uses GONE, so the button takes no layout space.
     */
    private fun setArchivedButton(visible: Boolean, count: Int) {
        if (visible) {
            archivedListButton.visibility = View.VISIBLE
            archivedListButton.text = getString(R.string.chat_archive_see_all, count)
        } else {
            archivedListButton.visibility = View.GONE
        }
    }

    /**
     * The same snackbar as showArchiveSuccess(true), except that Undo unarchives the channelId
     * from the ChannelArchived event. ready again returns only on dismissal.
     */
    private fun showUndoArchive(channelId: String) {
        SnackbarUtils.showResource(
            view,
            R.string.chat_archive_action_success,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            isResource = false,
            action = SnackbarUtils.Action(
                { onUndoChannelArchive(channelId) },
                R.string.common_action_undo
            ),
            callback = object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    ready = true
                }
            },
            useHomeDetail = lifecycleActivity == null || lifecycleActivity is SnackbarUtils.SnackbarMarker
        )
    }

    private fun onUndoChannelArchive(channelId: String) {
        viewModel.onUnarchiveChannel(channelId)
    }

    /**
     * An empty list shows the CHAT_EMPTY state and hides the list. setItems is called in both
     * cases, and the archived button follows showArchived regardless of the list size.
     */
    private fun showChannels(list: List<ChatChannel>, showArchived: Boolean, count: Int) {
        if (list.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            listView.visibility = View.GONE
            emptyView.setEmptyScreenState(EmptyStateType.CHAT_EMPTY)
        } else {
            emptyView.visibility = View.GONE
            listView.visibility = View.VISIBLE
        }
        adapter.setItems(list)
        setArchivedButton(showArchived, count)
    }
}
