/*
 * Shows another attendee's profile: topic sections, notes and similar-attendance child fragments,
 * a social networks list, mutual connections, and chat, block and connect controls. The
 * AttendanceProfilePresenter is built in initViews through a wrapped factory that hands it the
 * attendee id from the arguments. The presenter then drives the screen through the public show,
 * confirm and update methods. Click streams are subscribed in onResume and cleared in onPause, so
 * they live only while the fragment is resumed. Almost every method reaches views through view!!,
 * so each must run only while the fragment's view exists.
 */
package app.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DelegateAdapter
import app.calendar.pins.PinCalendarEventView
import app.chat3.ChatBlock
import app.di.settings.NotesListFragment
import app.dialog.showTitledDialog
import app.injection.DebugFragmentComponent
import app.profile.similar.SimilarAttendancesFragment
import app.ui2.setTextColorWithTint
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.sylebex.ui.common.view.MutualConnectionsView
import com.sylebex.utils.SnackbarUtils
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.LabelView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import app.resid.ResourceIds
import socialnetwork.SocialNetworkDelegate
import java.util.concurrent.TimeUnit
import schedule2.TimedEvent

/**
 * Implementing PinCalendarEventView lets the presenter report pin and unpin outcomes through the
 * three show…Action… callbacks below.
 */
@RequiresPresenter(AttendanceProfilePresenter::class)
class AttendeeProfileFragment : ProfileFragment<AttendanceProfilePresenter>(), PinCalendarEventView {
    /**
     * Holds the click subscriptions made in onResume. clear() drops them but leaves the container
     * usable, so the next onResume can add fresh ones.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Created on first use and shared by three methods: setupSocialNetworksList attaches it,
     * onResume subscribes to its item clicks, and showSocialNetworks refills it.
     */
    private val socialNetworksAdapter by lazy { DelegateAdapter<SocialNetworkUi>(SocialNetworkDelegate()) }

    companion object {
        /**
         * The "attendee_id" key must match the one createPresenter reads. The return type is the
         * base ProfileFragment, so callers need not know this subclass.
         */
        fun newInstance(attendanceId: String, allowChat: Boolean): ProfileFragment<out AttendanceDetailPresenter> =
            AttendeeProfileFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("attendee_id", attendanceId)
                        putBoolean("allow_chat", allowChat)
                    }
            }
    }

    override fun injectComponent(fragmentComponent: DebugFragmentComponent) {
        fragmentComponent.injectSocialNetworksPresenter(this)
    }

    override fun initViews() {
        // The old factory is captured in a local first. If the lambda read presenterFactory
        // itself, it would call itself after the reassignment.
        val baseFactory = presenterFactory
        presenterFactory =
            PresenterFactory {
                createPresenter(baseFactory, this)
            }

        presenter.trackAttendanceViewed()
    }

    // Wraps the base factory so the presenter gets the attendee id and its injections.
    private fun createPresenter(factory: PresenterFactory<out AttendanceDetailPresenter>, attendeeProfileFragment: AttendeeProfileFragment): AttendanceProfilePresenter {
        // The cast throws if the base factory yields some other AttendanceDetailPresenter. A
        // missing bundle or id gives an empty detailId rather than null.
        val presenter = factory.createPresenter() as AttendanceProfilePresenter
        presenter.detailId = attendeeProfileFragment.arguments?.getString("attendee_id") ?: ""

        // Injection runs after detailId is set, so the presenter is complete when returned.
        attendeeProfileFragment.component.injectSettings2View(presenter)
        return presenter
    }

    override fun renderDetails(details: Attendance) {
        // A null person or first name falls back to the "me" string. With a first name of X, both
        // section titles are formatted with X.
        val name = details.person?.firstName ?: getString(R.string.my_profile_me)

        // Both sections contain the same inner ids, so each lookup first finds the section and
        // then searches inside it. A direct lookup of topicsLabel would only reach whichever match
        // comes first.
        view!!.findViewById<View>(ResourceIds.offeringTopicsSection)
            .findViewById<LabelView>(ResourceIds.topicsLabel)
            .setTitle(getString(R.string.my_profile_offering_topics_label, name))
        view!!.findViewById<View>(ResourceIds.seekingTopicsSection)
            .findViewById<LabelView>(ResourceIds.topicsLabel)
            .setTitle(getString(R.string.attendance_profile_seeking_topics_label, name))
    }

    /**
     * The base setup runs first. Then both sections get the commons view and lose their edit
     * control, so neither topic list can be edited here.
     */
    override fun setupTopicContainers() {
        super.setupTopicContainers()

        view!!.findViewById<View>(ResourceIds.seekingTopicsSection)
            .findViewById<ConferenceTopicsContainer>(ResourceIds.topicsContainer)
            .setShowCommonsView(true)
        view!!.findViewById<View>(ResourceIds.seekingTopicsSection)
            .findViewById<LabelView>(ResourceIds.topicsLabel)
            .setEditVisible(false)

        view!!.findViewById<View>(ResourceIds.offeringTopicsSection)
            .findViewById<ConferenceTopicsContainer>(ResourceIds.topicsContainer)
            .setShowCommonsView(true)
        view!!.findViewById<View>(ResourceIds.offeringTopicsSection)
            .findViewById<LabelView>(ResourceIds.topicsLabel)
            .setEditVisible(false)
    }

    override fun showPinActionSuccess() {
        SnackbarUtils.showResource(
            view,
            R.string.calendar_event_pinned,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            true,
        )
    }

    /**
     * The unpinned item is not used. Pin and unpin both show a fixed success snackbar that differs
     * only in its text.
     */
    override fun showUnpinActionSuccess(item: TimedEvent) {
        SnackbarUtils.showResource(
            view,
            R.string.calendar_event_unpinned,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            true,
        )
    }

    override fun showPinActionError(throwable: Throwable) {
        this.showError(throwable)
    }

    /**
     * onResume rebuilds every subscription. Without this clear, each resume would stack another
     * set of handlers on the same buttons.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // throttleFirst passes only the first say-hello click in each one-second window, so three
        // taps within 400 ms produce one call. The other streams are not throttled. RxView.clicks
        // installs the view's click listener, replacing any earlier one.
        disposables.addAll(
            com.jakewharton.rxbinding2.view.RxView.clicks(view!!.findViewById(ResourceIds.sayHelloButton)).throttleFirst(1L, TimeUnit.SECONDS).subscribe { onChatClicked(it) },
            com.jakewharton.rxbinding2.view.RxView.clicks(view!!.findViewById(ResourceIds.blockButton)).subscribe { onProfileEditClicked(it) },
            com.jakewharton.rxbinding2.view.RxView.clicks(view!!.findViewById(ResourceIds.unblockButton)).subscribe { onUnblockClicked(it) },
            socialNetworksAdapter
                .itemClickEvents
                .subscribe { onSocialNetworkSelected(it) },
            com.jakewharton.rxbinding2.view.RxView.clicks(view!!.findViewById(ResourceIds.mutualConnectionsView)).subscribe { onMutualConnectionsTapped(it) },
            offeringAdapter.itemActions().subscribe { presenter.onItemAction(it) },
        )

        // This listener is set directly, not through RxView, so it is not held in disposables.
        // Setting it again on each resume replaces the previous listener. Every tap is routed
        // through requireChatEnabled.
        view!!.findViewById<ButtonWithLoaderView>(ResourceIds.profileConnectButton).setOnClickListener {
            requireChatEnabled {
                presenter.toggleConnection()
            }
        }
    }

    /**
     * These handlers ignore the click payload and forward to the presenter. The block and unblock
     * buttons both call toggleBlockStatus, so the direction of the toggle is not decided in this
     * class.
     */
    private fun onChatClicked(it: Any) {
        presenter.unpinAttendance()
    }

    private fun onProfileEditClicked(it: Any) {
        presenter.toggleBlockStatus()
    }

    private fun onUnblockClicked(it: Any) {
        presenter.toggleBlockStatus()
    }

    private fun onSocialNetworkSelected(item: SocialNetworkUi) {
        presenter.shareSocialNetwork(item)
    }

    private fun onMutualConnectionsTapped(it: Any) {
        presenter.openProfile()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Child fragments are set up after super, once the view hierarchy they look up exists.
        super.onViewCreated(view, savedInstanceState)

        setupChildFragments(savedInstanceState)
    }

    private fun setupChildFragments(savedInstanceState: Bundle?) {
        showNotesFragment(savedInstanceState)
        showSimilarAttendancesFragment(savedInstanceState)
        setupSocialNetworksList()
    }

    private fun setupSocialNetworksList() {
        with(view!!.findViewById<RecyclerView>(ResourceIds.socialNetworksList)) {
            this.adapter = socialNetworksAdapter
            // The list scrolls horizontally inside the profile. It takes no focus and does not
            // join nested scrolling.
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL))

            isFocusable = false
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * The container is shown on every call, but the child is added only on a fresh start. After
     * recreation the child fragment manager restores the earlier instance, and replacing it again
     * would build a second one.
     */
    private fun showNotesFragment(savedInstanceState: Bundle?) {
        view!!.findViewById<View>(ResourceIds.notes).visibility = View.VISIBLE

        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.notes, NotesListFragment.newInstance(presenter.detailId))
                commit()
            }
        }
    }

    /**
     * This follows the same pattern as showNotesFragment and also reads presenter.detailId, so the
     * presenter must already hold its id when onViewCreated runs.
     */
    private fun showSimilarAttendancesFragment(savedInstanceState: Bundle?) {
        view!!.findViewById<View>(ResourceIds.similarAttendances).visibility = View.VISIBLE

        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.similarAttendances, SimilarAttendancesFragment.newInstance(presenter.detailId))
                commit()
            }
        }
    }

    // Shows the connection warning until the user has confirmed it once, then runs the action.
    private fun requireChatEnabled(f: () -> Unit) {
        // The flag is read on every call. Cancelling leaves it false, so the dialog appears again
        // on the next tap. With no activity, no dialog shows and f never runs.
        if (!presenter.warningConnectShown.value) {
            lifecycleActivity?.showTitledDialog(
                message = presenter.connectionAttendanceWarning,
                positiveAction = {
                    presenter.warningConnectShown.value = true
                    f()
                },
                positiveResId = R.string.ok,
                negativeResId = R.string.cancel,
            )
        } else f()
    }

    fun showChatActionsView(show: Boolean) {
        view!!.findViewById<View>(ResourceIds.profileChatActionsView).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showSayHelloButton() {
        view!!.findViewById<View>(ResourceIds.sayHelloButton).visibility = View.VISIBLE
    }

    private fun enableSayHelloButton() {
        view!!.findViewById<FloatingActionButton>(ResourceIds.sayHelloButton).isEnabled = true
    }

    private fun disableSayHelloButton() {
        view!!.findViewById<FloatingActionButton>(ResourceIds.sayHelloButton).isEnabled = false
    }

    /**
     * Resets the controls to the unblocked state: say-hello enabled, the block label, the
     * indicator hidden, and a clickable status text in primary and secondary tint. A null type
     * leaves the connect button untouched; otherwise updateConnectButton shows it enabled.
     */
    fun showNoChatView(connectButtonType: ConnectButtonType?) {
        showChatActionsView(true)

        enableSayHelloButton()

        view!!.findViewById<TextView>(ResourceIds.blockButton).text = getString(R.string.chat_block)
        view!!.findViewById<View>(ResourceIds.blockIndicator).visibility = View.GONE
        connectButtonType?.let(this::updateConnectButton)
        view!!.findViewById<TextView>(ResourceIds.blockStatusTextView).setTextColorWithTint(
            resources.getColor(R.color.text_primary, requireActivity().theme),
            resources.getColor(R.color.secondary, requireActivity().theme),
        )
        view!!.findViewById<TextView>(ResourceIds.blockStatusTextView).isClickable = true
    }

    /**
     * This mirrors showNoChatView for a blocked person: say-hello disabled, the unblock label, a
     * message naming the person, the indicator visible, and a non-clickable status text. The
     * connect button goes through bindConnectButton, which applies the disabled style.
     */
    fun showBlockedUser(
        personName: String,
        connectButtonType: ConnectButtonType?,
    ) {
        showChatActionsView(true)
        disableSayHelloButton()

        view!!.findViewById<TextView>(ResourceIds.blockButton).text = getString(R.string.chat_unblock)
        view!!.findViewById<TextView>(ResourceIds.blockMessageView).text =
            getString(R.string.attendance_block_message, personName)
        view!!.findViewById<View>(ResourceIds.blockIndicator).visibility = View.VISIBLE
        connectButtonType?.let(this::bindConnectButton)
        view!!.findViewById<TextView>(ResourceIds.blockStatusTextView).setTextColorWithTint(
            resources.getColor(R.color.text_secondary, requireActivity().theme),
        )
        view!!.findViewById<TextView>(ResourceIds.blockStatusTextView).isClickable = false
    }

    /**
     * Blocking happens only from the dialog's positive action. A null first name is passed to
     * getString unchanged.
     */
    fun confirmBlock(attendee: Attendance) {
        lifecycleActivity?.showTitledDialog(
            title = getString(R.string.chat_block_dialog_title, attendee.person?.firstName),
            message = getString(R.string.chat_block_dialog_description),
            positiveAction = { presenter.blockAttendance(attendee) },
            positiveResId = R.string.chat_block,
            negativeResId = R.string.cancel,
        )
    }

    /**
     * Unblocking acts on the ChatBlock, not on the attendee.
     */
    fun confirmUnblock(
        attendee: Attendance,
        chatBlock: ChatBlock,
    ) {
        lifecycleActivity?.showTitledDialog(
            title = getString(R.string.chat_unblock_dialog_title, attendee.person?.firstName),
            message = getString(R.string.chat_unblock_dialog_short_description),
            positiveAction = { presenter.unblockChat(chatBlock) },
            positiveResId = R.string.chat_unblock,
            negativeResId = R.string.cancel,
        )
    }

    /**
     * Each state shows at most one banner: Available hides both, Unavailable shows only the
     * interaction banner, and Restricted shows only the block banner.
     */
    fun showSnackbar(snackbarStatus: AttendanceProfilePresenter.ChatAvailability) {
        when (snackbarStatus) {
            AttendanceProfilePresenter.ChatAvailability.Available -> {
                view!!.findViewById<View>(ResourceIds.blockUserSnackbarView).isVisible = false
                view!!.findViewById<View>(ResourceIds.interactionUnavailableSnackbarView).isVisible = false
            }
            AttendanceProfilePresenter.ChatAvailability.Unavailable -> {
                view!!.findViewById<View>(ResourceIds.blockUserSnackbarView).isVisible = false
                view!!.findViewById<View>(ResourceIds.interactionUnavailableSnackbarView).isVisible = true
            }
            AttendanceProfilePresenter.ChatAvailability.Restricted -> {
                view!!.findViewById<View>(ResourceIds.blockUserSnackbarView).isVisible = true
                view!!.findViewById<View>(ResourceIds.interactionUnavailableSnackbarView).isVisible = false
            }
        }
    }

    /**
     * This sets the banner text but not its visibility, which showSnackbar controls.
     * bindConnectButton is always called here and ignores a null type.
     */
    fun showInteractionUnavailable(
        personName: String,
        connectButtonType: ConnectButtonType?,
    ) {
        view!!.findViewById<TextView>(ResourceIds.interactionUnavailableSnackbarView).text =
            getString(R.string.interaction_unavailable, personName)
        disableSayHelloButton()
        view!!.findViewById<View>(ResourceIds.lockedIndicator).visibility = View.VISIBLE
        view!!.findViewById<TextView>(ResourceIds.blockStatusTextView).setTextColorWithTint(
            resources.getColor(R.color.text_secondary, requireActivity().theme),
        )
        view!!.findViewById<TextView>(ResourceIds.blockStatusTextView).isClickable = false

        bindConnectButton(connectButtonType)
    }

    /**
     * The section is revealed even for an empty list. The adapter contents are then replaced
     * wholesale, and notifyDataSetChanged rebinds every row.
     */
    fun showSocialNetworks(socialNetworkUis: List<SocialNetworkUi>) {
        view!!.findViewById<View>(ResourceIds.socialNetworksView).visibility = View.VISIBLE

        with(socialNetworksAdapter) {
            clear()
            addItems(socialNetworkUis)
            notifyDataSetChanged()
        }
    }

    /**
     * The plural count is both the quantity and the formatted number. When there are no
     * connections, only the mutual view is hidden; socialNetworksView is left as it was.
     */
    fun showMutualConnections(attendance: Attendance) {
        val hasConnections = attendance.hasConnections
        view!!.findViewById<View>(ResourceIds.mutualConnectionsView).visibility =
            if (hasConnections) View.VISIBLE else View.GONE
        if (hasConnections) {
            view!!.findViewById<View>(ResourceIds.socialNetworksView).visibility = View.VISIBLE
            val numberOfConnections = attendance.mutualConnectionsCount
            val subTitle =
                resources.getQuantityString(
                    R.plurals.show_mutual_connections,
                    numberOfConnections,
                    numberOfConnections,
                )
            // Entries from mutualAttendeeConnectionNames come first, then
            // mutualSocialConnectionAvatarUrls, and take(4) keeps the first four. For example, 3
            // names and 2 URLs pass the 3 names and the first URL.
            val avatarsList =
                attendance.mutualAttendeeConnectionNames + attendance.mutualSocialConnectionAvatarUrls
            view!!.findViewById<MutualConnectionsView>(ResourceIds.mutualConnectionsView).setConnections(
                imageUrls = avatarsList.take(4),
                connectionsText = subTitle,
            )
        }
    }

    /**
     * Visibility depends on presenter.hasConnectionType, not on the argument. A null type can
     * therefore leave the button visible with its previous look.
     */
    fun updateConnectButton(connectButtonType: ConnectButtonType?) {
        view!!.findViewById<View>(ResourceIds.profileConnectButton).visibility =
            if (presenter.hasConnectionType) View.VISIBLE else View.GONE
        connectButtonType?.let {
            showEnabled(it, view!!.findViewById<ButtonWithLoaderView>(ResourceIds.profileConnectButton))
        }
    }

    /**
     * Unlike the other connect-button methods, this one passes updateType = true to the base show
     * helper.
     */
    fun updateConnectButtonType(connectButtonType: ConnectButtonType) {
        show(
            connectButtonType,
            view!!.findViewById<ButtonWithLoaderView>(ResourceIds.profileConnectButton),
            updateType = true,
        )
    }

    /**
     * A null type is ignored, and the button's visibility never changes here.
     */
    fun bindConnectButton(connectButtonType: ConnectButtonType?) {
        connectButtonType?.let {
            showDisabled(it, view!!.findViewById<ButtonWithLoaderView>(ResourceIds.profileConnectButton))
        }
    }

    fun hideConnectButton() {
        view!!.findViewById<View>(ResourceIds.profileConnectButton).visibility = View.GONE
    }

    /**
     * The loader runs on the same button whose click toggles the connection, so the presenter can
     * show progress while a toggle is pending.
     */
    fun showConnectLoader() {
        view!!.findViewById<ButtonWithLoaderView>(ResourceIds.profileConnectButton).showLoading()
    }

    fun hideConnectLoader() {
        view!!.findViewById<ButtonWithLoaderView>(ResourceIds.profileConnectButton).hideLoading()
    }
}
