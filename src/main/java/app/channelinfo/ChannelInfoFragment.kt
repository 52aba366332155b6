/*
 * Displays a chat channel's name and participant list, offers archive and leave actions, and
 * drives all of this UI from a ChannelInfoViewModel. newInstance stores the channel and person ids
 * as arguments, and the channel is opened only after the state and navigation observers are
 * registered. Each state update is routed to one of the set/show helpers. Navigation events either
 * start a profile screen or close the host activity with RESULT_OK. Progress and errors are
 * forwarded to the host through the MemberLoadCallback captured in onAttach and cleared in
 * onDetach.
 */
package app.channelinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewFragment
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
import branch.referral.EntityDetailsType
import app.dialog.showTitledDialog
import app.member.MemberLoadCallback
import app.messages2.ChatUser
import app.participants.ParticipantsAdapter
import app.ui.binding2.ChannelInfoBinding
import com.cilabs.conf.ces.R
import com.sylebex.domain.chat.base.TypingUpdate
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.utils.SnackbarUtils
import util.viewBinding

/**
 * Show channel details such as participants and name.
 * Archive channel and leave channel actions
 */
class ChannelInfoFragment : BaseViewFragment() {

    override val layoutResId: Int = R.layout.fragment_channel_info

    override val binding by viewBinding(ChannelInfoBinding::bind)
    /**
     * These views are resolved lazily from the binding, so they must be touched only after the
     * view has been created, as in onViewCreated and the observers.
     */
    private val archiveButton by lazy { binding.archiveButton }
    private val archiveDivider by lazy { binding.archiveDivider }
    private val chatNameEdit by lazy { binding.chatNameEdit }
    private val chatNameText by lazy { binding.chatNameText }
    private val leaveButton by lazy { binding.leaveButton }
    private val participantsList by lazy { binding.participantsList }
    /**
     * The adapter receives the person id, or an empty string when none was passed, and turns
     * participant taps into profile navigation on the view model.
     */
    private val participantsAdapter by lazy {
        ParticipantsAdapter(person ?: "") { viewModel.navigateToProfile(it) }
    }

    override val screenName: String get() = getString(R.string.fragment_channel_info)

    private val viewModel: ChannelInfoViewModel by viewModels()
    /**
     * When the arguments are missing, this gives an empty channel id instead of null, and that
     * empty id is still passed to openChannel.
     */
    private val channelId by lazy { arguments?.getString(KEY_CHANNEL) ?: "" }
    private val person by lazy { arguments?.getString(KEY_PERSON) }
    /**
     * This is set only between onAttach and onDetach, so every host notification uses a
     * null-checked call and does nothing while the fragment is detached.
     */
    private var memberLoadCallback: MemberLoadCallback? = null

    /**
     * Both observers use the fragment itself, not its view, as the lifecycle owner, and
     * openChannel runs only after both are registered.
     */
    override fun onPostAttach() {
        viewModel.navigationEvents.observe(this) { onNavigationEvents(it) }
        viewModel.state.observe(this) { onStateChanged(it) }
        viewModel.openChannel(channelId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MemberLoadCallback; otherwise this cast throws
        // ClassCastException and attaching fails.
        memberLoadCallback = context as MemberLoadCallback
    }

    override fun onDetach() {
        memberLoadCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    private fun bindListeners() {
        archiveButton.setOnClickListener { viewModel.archiveChannel() }
        // Leaving needs confirmation in a dialog, and only the dialog's confirm action reaches the
        // view model.
        leaveButton.setOnClickListener {
            requireActivity().showTitledDialog(
                title = getString(R.string.chat_channel_info_leave_dialog_title),
                message = getString(R.string.chat_channel_info_leave_dialog_message),
                confirmAction = { viewModel.leaveChannel() },
                positiveText = R.string.chat_channel_info_leave_dialog_action,
                negativeText = R.string.cancel
            )
        }
    }

    /**
     * This runs on every ShowChannelInfo state, so the adapter is reassigned each time; the count
     * check keeps a single divider instead of adding one per update.
     */
    private fun setupParticipantsList() {
        participantsList.adapter = participantsAdapter
        if (participantsList.itemDecorationCount == 0) participantsList.addItemDecoration(
            DividerItemDecoration(
                participantsList.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun onNavigationEvents(navigationEvent: ChannelInfoViewModel.NavigationEvent) {
        when (navigationEvent) {
            is ChannelInfoViewModel.NavigationEvent.NavigateToProfile -> startActivity(
                EntityDetailsActivity.createIntentWithDetails(
                    requireContext(),
                    entityDetailsType = EntityDetailsType.ATTENDANCE,
                    id = navigationEvent.attendanceId
                )
            )
            // Notifies the host through onLoadingStarted first, then closes the activity with
            // RESULT_OK.
            NavigateHome -> {
                notifyHostDone()
                finishWithResult()
            }
            NavigateToOwnProfile -> startActivity(
                EntityDetailsActivity.createIntent(
                    requireContext(),
                    entityDetailsType = EntityDetailsType.ME
                )
            )
        }
    }

    /**
     * Full ShowChannelInfo states rebuild the name, list, archive label and leave visibility,
     * while the other states show a snackbar, update typing or notify the host.
     */
    private fun onStateChanged(state: ChannelInfoViewModel.ChannelInfoState) {
        when (state) {
            is ShowChannelInfo -> {
                setupParticipantsList()
                setChatName(state.name)
                setParticipants(state.participants)
                setArchiveLabel(state.archived)
                setLeaveVisible(state.canLeave)
            }
            ArchiveFailed -> showArchiveError()
            is ShowChannelError -> showLoadError(state.message)
            is ShowChannelActivityStatus -> showTyping(state.typingUpdate)
            // Archiving closes the screen with RESULT_OK, whereas unarchiving keeps the screen
            // open and switches the button label back to archive.
            ChannelArchived -> finishWithResult()
            ChannelUnarchived -> showArchiveSuccess(false)
            is LeaveChannelError -> notifyHostError(state.throwable)
            ChannelLeft -> notifyHostDismissed()
        }
    }

    private fun finishWithResult() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * The label names the opposite action: an archived channel offers unarchive, and any other
     * channel offers archive.
     */
    fun setArchiveLabel(isArchived: Boolean) {
        archiveButton.text = if (isArchived) getString(R.string.chat_channel_info_chat_unarchive)
        else getString(R.string.chat_archive)
    }

    /**
     * A null or empty name hides both the edit field and its label; for example, "" makes both
     * GONE, while "Team" makes both VISIBLE.
     */
    fun setChatName(name: String?) {
        chatNameEdit.text = name
        val visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        chatNameEdit.visibility = visibility
        chatNameText.visibility = visibility
    }

    fun setParticipants(participants: List<ChatUser>) {
        participantsAdapter.submitList(participants)
    }

    /**
     * The archive divider is shown or hidden together with the leave button.
     */
    fun setLeaveVisible(canLeave: Boolean) {
        leaveButton.visibility = if (canLeave) View.VISIBLE else View.GONE
        archiveDivider.visibility = if (canLeave) View.VISIBLE else View.GONE
    }

    fun showArchiveError() {
        SnackbarUtils.showResource(
            view,
            R.string.chat_archive_error,
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE,
            true
        )
    }

    /**
     * In this fragment it is called only with false, so it reports unarchive success and resets
     * the label to archive.
     */
    fun showArchiveSuccess(isArchived: Boolean) {
        SnackbarUtils.showResource(
            view,
            if (isArchived) R.string.chat_archive_action_success else R.string.chat_unarchive_action_success
        )
        setArchiveLabel(isArchived)
    }

    fun showTyping(typingUpdate: TypingUpdate) {
        "Show typing: $typingUpdate"
        // A typing update for a member who is not in the adapter gives null and is dropped;
        // otherwise that member's row gets an Update payload.
        participantsAdapter.positionOfMember(typingUpdate.member.id)?.let {
            participantsAdapter.updateTyping(
                it,
                ParticipantsAdapter.TypingPayload.Update(typingUpdate)
            )
        }
    }

    /**
     * The view model's message is appended to a fixed English prefix rather than taken from a
     * string resource.
     */
    fun showLoadError(errorMessage: String) {
        SnackbarUtils.show(
            view,
            "Cannot load channel details $errorMessage",
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE
        )
    }

    /**
     * Reached on NavigateHome just before the activity finishes, and reports to the host through
     * onLoadingStarted.
     */
    fun notifyHostDone() {
        memberLoadCallback?.onLoadingStarted()
    }

    fun notifyHostError(throwable: Throwable) {
        memberLoadCallback?.onError(throwable)
    }

    /**
     * ChannelLeft only notifies the host through onLoadingFinished; this fragment does not finish
     * its activity here.
     */
    fun notifyHostDismissed() {
        memberLoadCallback?.onLoadingFinished()
    }

    companion object {

        val TAG: String = ChannelInfoFragment::class.java.simpleName

        private const val KEY_CHANNEL = "channel_id"
        private const val KEY_PERSON = "person_id"

        /**
         * Both ids are stored under the private keys that channelId and person later read back
         * lazily.
         */
        fun newInstance(channelId: String, personId: String) = ChannelInfoFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CHANNEL, channelId)
                putString(KEY_PERSON, personId)
            }
        }
    }
}
