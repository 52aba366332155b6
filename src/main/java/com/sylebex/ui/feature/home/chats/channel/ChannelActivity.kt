/*
 * Shows one chat channel. It hosts a ChannelFragment for the channel id from the intent and drives
 * a custom header (avatar, title, member status) and an options menu from a
 * ChannelDetailsViewModel. initializeViews starts the view model and observes its uiState and
 * events LiveData: states redraw the header or status line, while events open other screens, show
 * snackbars or finish. Menu items only call the view model, which answers through those same
 * events. Header click subscriptions are added in onResume and cleared in onPause, finished
 * touches are republished as a Flowable, and member activity is passed on to fragments that
 * implement MemberActivityCallback.
 */
package com.sylebex.ui.feature.home.chats.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.ui.base.BaseActivity2
import app.ui.binding2.ActivityChannelBinding
import app.chat.channel3.ChannelDetailsViewModel
import app.chat.channel3.ChannelDetailsViewModel.ChannelEvent
import app.chat.channel3.ChannelDetailsViewModel.ChannelUiState
import app.chat.channel3.ChannelFragment
import com.cilabs.conf.ces.R
import com.sylebex.domain.chat.base.Member
import com.sylebex.features.chat.usecase.memberactivity.MemberActivity
import com.sylebex.ui.feature.calendarevent.CalendarEventCreateEditActivity
import com.sylebex.ui.feature.details.EntityDetailsActivity
import com.sylebex.ui.feature.home.chats.ChannelAvatar
import com.sylebex.ui.feature.home.chats.channel.info.ChannelInfoActivity
import com.sylebex.ui.feature.settings.SettingsActivity
import com.sylebex.utils.SnackbarUtils
import com.sylebex.utils.SnackbarUtils.SnackbarHelper.SnackbarState as SnackbarType
import com.jakewharton.rxbinding2.view.RxView
import branch.referral.EntityDetailsType
import app.image.ImageLoader
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.member.MemberActivityCallback
import app.member.MemberLoadCallback
import app.resid.ResourceIds
import app.ui2.TouchEventSource
import app.ui2.hideKeyboard

class ChannelActivity : BaseActivity2(), MemberLoadCallback, TouchEventSource {
    lateinit var imageLoader: ImageLoader

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so this must only be read from the main
     * thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityChannelBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ChannelDetailsViewModel>()

    /**
     * Null when the extra is missing; every caller uses orEmpty, so an empty id reaches the
     * fragment and the view model.
     */
    private val channelId by lazy { intent.getStringExtra(EXTRA_CHANNEL_ID_KEY) }

    /**
     * Falls back to false when the intent has no such extra.
     */
    private val launchedFromNotification by lazy { intent.getBooleanExtra(EXTRA_IS_LAUNCHED_FROM_NOTIFICATION, false) }

    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so a subscriber only sees touches that happen after it
     * subscribes.
     */
    private val _motionEvents = PublishSubject.create<MotionEvent>()
    /**
     * Stays empty until the first ShowToolbar or ChannelArchived result sets it, so until then the
     * archive item shows a blank title.
     */
    private var archiveMenuTitle = ""

    override val binding: ActivityChannelBinding
        get() = viewBinding

    override val screenName: String
        get() = getString(R.string.activity_channel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel)

        // On recreation the fragment manager has already restored the ChannelFragment, so it is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.activityChannelContent,
                    ChannelFragment.newInstance(channelId.orEmpty()),
                    ChannelFragment.getTag()
                )
                .commit()
        }

        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(ResourceIds.channel_toolbar) as Toolbar)

        // The back button finishes this screen directly instead of going through onBackPressed.
        findViewById<ImageButton>(ResourceIds.back_button).setOnClickListener { finish() }
    }

    private fun bindHeaderClicks() {
        subscribeHeaderClicks(
            findViewById<ChannelAvatar>(ResourceIds.channelAvatar),
            findViewById<TextView>(ResourceIds.channelTitle)
        )
    }

    // Each header view opens the profile on its first click; re-subscribed in onResume.
    private fun subscribeHeaderClicks(vararg views: View) {
        // Every subscription goes into disposables, so the clear in onPause stops clicks from
        // reaching the view model while the screen is paused.
        views.forEach { view ->
            disposables.add(RxView.clicks(view).take(1)
                .subscribe {
                    viewModel.openProfile()
                })
        }
    }

    /**
     * LATEST keeps only the newest touch when a subscriber falls behind, and older ACTION_UP
     * events are dropped.
     */
    override fun touchEvents(): Flowable<MotionEvent> =
        _motionEvents.toFlowable(BackpressureStrategy.LATEST)

    // Publishes finished touches (ACTION_UP) to touch event listeners.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Child views handle the touch first, and the result is returned unchanged, so publishing
        // never alters normal touch dispatch.
        val dispatched = super.dispatchTouchEvent(ev)
        if (ev != null && ev.action == MotionEvent.ACTION_UP) {
            _motionEvents.onNext(ev)
        }
        return dispatched
    }

    override fun initializeViews() {
        // Observers are bound to this activity's lifecycle, so they receive values only while it
        // is active and are removed when it is destroyed.
        viewModel.start(launchedFromNotification, channelId.orEmpty())
        viewModel.events.observe(this, this::handleChannelEvent)
        viewModel.uiState.observe(this, this::handleUiState)
    }

    private fun handleUiState(state: ChannelUiState) {
        // Each state goes to exactly one renderer: an error snackbar, a header redraw, or the
        // status line.
        when(state) {
            is ChannelUiState.ShowChannelError -> showChannelLoadError(state.message)
            is ChannelUiState.ShowToolbar -> renderHeader(state.title, state.avatarUrl, state.recipients,
            state.archived, state.canLeave, state.groupChat)
            is ChannelUiState.UpdateMemberStatus -> renderMemberStatus(state.memberActivity)
        }
    }

    private fun handleChannelEvent(event: ChannelEvent) {
        when(event) {
            // Any event not listed falls through to the empty else branch and is ignored.
            ChannelEvent.ArchiveError -> showArchiveError()
            is ChannelEvent.ChannelArchived -> showArchiveResult(event.isArchived)
            is ChannelEvent.Error -> onError(event.throwable)
            ChannelEvent.CloseEvent -> finish()
            is ChannelEvent.NavigateToCalendarEvent -> openCalendarEvent(event.participantsAttendanceIds)
            is ChannelEvent.NavigateToInfo -> openChannelInfo(event.personId)
            is ChannelEvent.NavigateToProfile -> startActivity(EntityDetailsActivity.createChatIntent(this,
                EntityDetailsType.ATTENDANCE, event.attendanceId, event.allowChat))
            ChannelEvent.NavigateToOwnProfile -> startActivity(EntityDetailsActivity.createIntent(this, EntityDetailsType.ME))
            ChannelEvent.LeaveChannelEvent -> startActivity(SettingsActivity.createIntent(this))
            else -> {}
        }
    }

    private fun openCalendarEvent(participantsAttendanceIds: List<String>) {
        startActivity(CalendarEventCreateEditActivity.createIntentForParticipants(this, participantsAttendanceIds)
            .apply {
                // With CLEAR_TOP, if the calendar screen is already in the task, the activities
                // above it are closed instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
    }

    private fun openChannelInfo(personId: String) {
        // Opens channel info for this channel id, or an empty id if none was given, together with
        // the person id from the event.
        startActivityForResult(ChannelInfoActivity.createIntent(
            this, channelId.orEmpty(), personId), REQUEST_CODE)
    }

    private fun updateArchiveTitle(isArchived: Boolean) {
        // For example, isArchived = true gives the unarchive label, because the next action for an
        // archived chat is to unarchive it.
        archiveMenuTitle = getString(if(isArchived) R.string.chat_channel_info_chat_unarchive
            else R.string.chat_archive)
        // Makes the menu call onPrepareOptionsMenu again, which copies archiveMenuTitle onto the
        // archive item.
        invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        bindHeaderClicks()
    }

    override fun onPause() {
        // Hides the keyboard for whichever view currently has focus before the screen goes to the
        // background.
        currentFocus?.apply {
            hideKeyboard()
        }
        // clear disposes the current subscriptions but leaves the container usable, so onResume
        // can add new ones.
        disposables.clear()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_chat, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            // Null-safe, so a menu without the archive item is left as it is.
            findItem(R.id.menu_chat_archive)?.apply {
                title = archiveMenuTitle
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Handled items return true to consume the selection; any other item goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        R.id.menu_chat_details -> {
            viewModel.openInfo()
            true
        }
        R.id.menu_chat_event_create -> {
            viewModel.openCalendarEvent()
            true
        }
        R.id.menu_chat_archive -> {
            viewModel.archiveChannel()
            true
        }
        R.id.menu_chat_settings -> {
            viewModel.leaveChannel()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onLoadingStarted() {
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = View.GONE
    }

    override fun onLoadingFinished() {
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = View.VISIBLE
    }

    /**
     * Hides the progress bar in every case, but shows an API error only when a throwable is
     * present.
     */
    override fun onError(e: Throwable?) {
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = View.GONE
        e?.let { showApiErrorWithDefaults(it) }
    }

    fun renderMemberStatus(memberActivity: MemberActivity) {
        // For example, Typing or ActiveNow makes the line visible, while Inactive hides it.
        findViewById<TextView>(ResourceIds.channelStatusIndicator).visibility =
            if(memberActivity !is MemberActivity.Inactive) View.VISIBLE else View.GONE

        // Fragments receive every status, including Inactive, before the text is updated.
        dispatchMemberToFragments(memberActivity)

        when (memberActivity) {
            is MemberActivity.Typing -> {
                findViewById<TextView>(ResourceIds.channelStatusIndicator).setText(R.string.chat_typing_one_on_one)
            }
            is MemberActivity.ActiveNow -> {
                findViewById<TextView>(ResourceIds.channelStatusIndicator).setText(R.string.chat_reachability_online)
            }
            else -> findViewById<TextView>(ResourceIds.channelStatusIndicator).text = null
        }
    }

    fun renderHeader(title: String?, avatarUrl: String, members: List<Member>, isArchived: Boolean,
                     canLeave: Boolean, isGroup: Boolean) {
        // The avatar is built from the URL, the member list and the group flag together.
        findViewById<ChannelAvatar>(ResourceIds.channelAvatar).bind(ChannelAvatar.Params(avatarUrl, members, isGroup))
        findViewById<TextView>(ResourceIds.channelTitle).text = title
        // The header state is also where the archive menu label first comes from.
        updateArchiveTitle(isArchived)
    }

    fun showChannelLoadError(localizedMessage: String) {
        SnackbarUtils.show(findViewById<FrameLayout>(ResourceIds.snackbar_container),
            "Cannot load channel $localizedMessage", SnackbarType.FAILURE)
    }

    fun showArchiveResult(isArchived: Boolean) {
        // For example, isArchived = false shows the unarchive success message, and the menu then
        // offers archive again.
        SnackbarUtils.showResource(findViewById<FrameLayout>(ResourceIds.snackbar_container),
            if(isArchived) R.string.chat_archive_action_success else R.string.chat_unarchive_action_success)
        updateArchiveTitle(isArchived)
    }

    fun showArchiveError() {
        SnackbarUtils.showResource(findViewById<FrameLayout>(ResourceIds.snackbar_container),
            R.string.chat_archive_error, SnackbarType.FAILURE, true)
    }

    private fun dispatchMemberToFragments(memberActivity: MemberActivity) {
        // Only fragments attached directly to this activity's fragment manager are checked; nested
        // child fragments are not reached.
        supportFragmentManager.fragments.forEach {
            if (it is MemberActivityCallback) {
                it.showMember(memberActivity)
            }
        }
    }

    companion object {
        private const val EXTRA_CHANNEL_ID_KEY = "channel_id"
        private const val EXTRA_IS_LAUNCHED_FROM_NOTIFICATION = "is_launched_from_notification"
        private const val REQUEST_CODE = 1

        /**
         * The keys used here are the same ones the lazy channelId and launchedFromNotification
         * read back, and the notification flag defaults to false.
         */
        fun createIntent(context: Context, channelId: String, isLaunchedFromNotification: Boolean = false) =
            Intent(context, ChannelActivity::class.java)
                .putExtra(EXTRA_CHANNEL_ID_KEY, channelId)
                .putExtra(EXTRA_IS_LAUNCHED_FROM_NOTIFICATION, isLaunchedFromNotification)
    }
}
