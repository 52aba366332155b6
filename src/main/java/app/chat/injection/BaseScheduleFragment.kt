/*
 * Provides a shared base for schedule-detail screens: it inflates one detail layout, fills its
 * title, time, description, format, tags, location and horizontal attendee list from values passed
 * in by subclasses or the presenter, and forwards taps to the presenter, which it casts to
 * ScheduleDetailsPresenter. Click and adapter subscriptions are made in onResume and cleared in
 * onPause, so they are live only while the screen is resumed. The pin, unpin, join-request and
 * error callbacks from PinCalendarEventView and JoinRequestView show snackbars or dialogs and
 * update the calendar action button's icon and activated state.
 */
package app.chat.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calls.joinrequest.JoinRequestView
import app.calendar.pins.PinCalendarEventView
import app.dialog.showMessageDialog
import app.image.ImageLoader
import app.location3.LocationUiElement
import app.location3.Point2
import app.schedule.ScheduleTimeslot
import app.talks.ui.TimeslotBadges
import app.ui.base.BaseFragment2
import nucleus5.presenter.Presenter
import attendance.model.Attendance
import attendance3.AttendanceListAdapter
import attendance3.AttendanceRow
import adapter.DelegateAdapter
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.rx.observable.ObservableFilterAction
import com.sylebex.ui.feature.webview.WebViewActivity
import com.sylebex.utils.SnackbarUtils
import com.sylebex.video.exo.FixedAspectRatioFrameLayout
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.FormItemView
import com.sylebex.view.SimpleTagsContainerView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import com.jakewharton.rxbinding2.view.RxView
import config.RemoteConfig
import action.ConnectionRequestAction
import app.ui.util.createMapIntent
import io.reactivex.disposables.CompositeDisposable
import schedule.ScheduleTrack
import schedule2.TimedEvent
import java.util.Date
import javax.inject.Inject
import search2.lifecycleActivity
import app.ui.base.BaseActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Every presenter cast in this class targets ScheduleDetailsPresenter, so a subclass bound to any
 * other presenter type fails with a ClassCastException on the first tap that reaches the
 * presenter.
 */
abstract class BaseScheduleFragment<T : Presenter<*>> :
    BaseFragment2<T>(),
    PinCalendarEventView,
    JoinRequestView {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var remoteConfigController: RemoteConfig

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Read only once, when the lazy adapter is first built, to set its organizerMode; a subclass
     * must override it as a value, because changes after that first access do not reach the
     * adapter.
     */
    open val isVideoEnabled: Boolean = false

    /**
     * Holds the adapter's item and action subscriptions; clickDisposables holds the action-button
     * tap stream, and both are emptied in onPause.
     */
    private val resumeDisposables = CompositeDisposable()
    private val clickDisposables = CompositeDisposable()

    /**
     * Lazy, so the injected imageLoader is read on first use rather than at construction; the
     * adapter belongs to the fragment, so the same instance is reattached when the view is
     * recreated.
     */
    val adapter: DelegateAdapter<AttendanceRow> by lazy {
        DelegateAdapter(
            AttendanceListAdapter().apply {
                this.appImageLoader = this@BaseScheduleFragment.imageLoader
                this.organizerMode = isVideoEnabled
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_schedule_details,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // The topics container sits inside the topic list view, so it is found in two steps; its
        // listener is cleared before the view hierarchy is released.
        view?.findViewById<View>(R.id.scheduleDetailTopicList)
            ?.findViewById<ConferenceTopicsContainer>(
            R.id.timeslotTopics
        )?.clearListener()

        super.onDestroyView()
    }

    override fun onPause() {
        // clear() disposes the current subscriptions but leaves the composites usable, so the
        // additions made in the next onResume take effect; dispose() would make later additions be
        // disposed at once.
        resumeDisposables.clear()
        clickDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, paired with the clearing in onPause, so each resumed period has
        // exactly one tap subscription on the action button.
        setupClickListeners()

        resumeDisposables.addAll(
            adapter.itemClickEvents.subscribe { onAttendeeSelected(it) },
            adapter.actionClickEvents.subscribe { onChatActionSelected(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(savedInstanceState)
    }

    private fun setupRecyclerView(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Attendees scroll sideways in a single row; the list itself is not focusable.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            isFocusable = false
            adapter = this@BaseScheduleFragment.adapter
        }

        // Map and topics start hidden only on a fresh creation; with saved state these two calls
        // are skipped.
        if (savedInstanceState == null) {
            hideMap()
            hideTopics()
        }
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(R.id.scheduleDetailBack).setOnClickListener {
            handleBackPressed(it)
        }

        clickDisposables.add(
            RxView.clicks(requireView().findViewById<View>(R.id.scheduleDetailsActionButton))
                .compose(ObservableFilterAction.takeIfIdle(0))
                .subscribe {
                    onScheduleActionClicked(requireView().findViewById(R.id.scheduleDetailsActionButton))
                }
        )
    }

    /**
     * Subclasses can override this; the default hides the video container view.
     */
    open fun hideMap() {
        view?.findViewById<FixedAspectRatioFrameLayout>(R.id.scheduleDetailVideoContainer)?.isVisible = false
    }

    open fun hideTopics() {
        view?.findViewById<View>(R.id.scheduleDetailTopicList)?.isVisible = false
    }

    /**
     * A null timeslot leaves the existing tags as they are; otherwise the badges are built from
     * the timeslot plus the remote video-player and video-archive flags.
     */
    protected fun showTags(timeslot: ScheduleTimeslot?) {
        timeslot?.let {
            val badges = TimeslotBadges(
                timeslot,
                remoteConfigController.enableVideoPlayer,
                remoteConfigController.enableVideoArchive
            )
            requireView().findViewById<SimpleTagsContainerView>(R.id.scheduleDetailTags)
                .setTags(badges.badgeStyles)
        }
    }

    protected fun showTitle(title: String) {
        requireView().findViewById<TextView>(R.id.scheduleDetailToolbarTitle).text = title
        requireView().findViewById<TextView>(R.id.scheduleDetailTitle).text = title
    }

    protected fun showTime(startTime: Date?, endTime: Date?) {
        // Without a start time the time row is hidden; endTime may be null and is passed to
        // dateUtils as it is.
        if (startTime == null) {
            requireView().findViewById<View>(R.id.scheduleDetailsTime).isVisible = false
        } else {
            requireView().findViewById<View>(R.id.scheduleDetailsTime).isVisible = true
            requireView().findViewById<TextView>(R.id.scheduleDetailsTime).text = dateUtils.getScheduleTimeslotDurationDateTime(startTime, endTime)
        }
    }

    protected fun showDescription(description: String?) {
        // Visible only for a non-null, non-empty description; the text is set even when the row is
        // hidden.
        requireView().findViewById<View>(R.id.scheduleDetailsDescription).isVisible = description?.isNotEmpty() == true
        requireView().findViewById<TextView>(R.id.scheduleDetailsDescription).text = description
    }

    /**
     * Joins format and track with " | ": "Talk" with track "AI" gives "Talk | AI", "" with "AI"
     * gives "AI", "Talk" with a null track gives "Talk", and two empty values hide the row.
     */
    protected fun showEventFormat(scheduleTrack: ScheduleTrack?, eventFormatName: String) {
        val trackName = scheduleTrack?.name
        var fullName = eventFormatName
        if (eventFormatName.isNotEmpty() && !trackName.isNullOrEmpty()) {
            fullName = "$eventFormatName | $trackName"
        } else if (eventFormatName.isEmpty()) {
            fullName = if (!trackName.isNullOrEmpty()) trackName else ""
        }
        requireView().findViewById<TextView>(R.id.scheduleDetailsFormatAndChannel).text = fullName
        requireView().findViewById<View>(R.id.scheduleDetailsFormatAndChannel).isVisible = fullName.isNotEmpty()
    }

    protected fun showTopics(topicAttendancies: List<Attendance>?) {
        // A null or empty list hides the row and leaves earlier rows in the adapter; otherwise all
        // rows are replaced by the new attendances and the whole list is redrawn.
        if (topicAttendancies.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.recyclerView).isVisible = false
        } else {
            requireView().findViewById<View>(R.id.recyclerView).isVisible = true
            adapter.run {
                if (topicAttendancies.isNotEmpty()) {
                    clear()
                    addItems(topicAttendancies.map { AttendanceRow(it) })
                    notifyDataSetChanged()
                }
            }
        }
    }

    protected fun showJoinWebAppButton(isOnline: Boolean) {
        requireView().findViewById<ButtonWithLoaderView>(R.id.join_web_app).apply {
            // Shown only when the event is online and the remote flag is on; the text and click
            // listener are set either way.
            isVisible = isOnline && remoteConfigController.joinWebAppEnabled
            setText(remoteConfigController.joinWebAppMessage)
            setOnClickListener { (presenter as ScheduleDetailsPresenter<*, *>).onJoinWebAppClicked() }
        }
    }

    fun setBookmarked(isBookmark: Boolean?) {
        // A null value counts as not bookmarked; the activated state set here is what
        // onScheduleActionClicked later hands to the presenter.
        val isBookmarked = isBookmark ?: false
        if (isBookmarked) {
            requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton).setImageResource(R.drawable.ic_calendar_event_selected)
            requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton).isActivated = true
        } else {
            requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton).setImageResource(R.drawable.ic_calendar_event_unselected)
            requireView().findViewById<ImageView>(R.id.scheduleDetailsActionButton).isActivated = false
        }
    }

    fun setScheduleActionVisible(visible: Boolean) {
        requireView().findViewById<View>(R.id.scheduleDetailsActionButton).isVisible = visible
    }

    override fun showWebAppDialog() {
        lifecycleActivity?.showMessageDialog(
            message = remoteConfigController.webAppDialog,
            cancelable = false
        )
    }

    override fun showPinActionSuccess() {
        SnackbarUtils.SnackbarHelper.showIndefiniteResource(
            view,
            R.string.calendar_event_pinned,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            true
        )
        // A successful pin always marks the button as bookmarked.
        setBookmarked(true)
    }

    override fun showPinActionError(throwable: Throwable) {
        showError(throwable)
    }

    override fun showUnpinActionSuccess(item: TimedEvent) {
        SnackbarUtils.SnackbarHelper.showIndefiniteResource(
            view,
            R.string.calendar_event_unpinned,
            SnackbarUtils.SnackbarHelper.SnackbarState.SUCCESS,
            true
        )
        // After unpinning, the button state follows the item's isOngoing value.
        setBookmarked(item.isOngoing)
    }

    fun showFetchError() {
        SnackbarUtils.SnackbarHelper.showIndefiniteResource(
            view,
            R.string.common_fetching_error,
            SnackbarUtils.SnackbarHelper.SnackbarState.FAILURE
        )
    }

    fun showLocation(locationUiElement: LocationUiElement?) {
        // The whole location block is hidden for a null element; a non-clickable element disables
        // the row and binds no new click listener.
        requireView().findViewById<View>(R.id.detailsLocationContainer).isVisible = locationUiElement != null
        if (locationUiElement != null) {
            requireView().findViewById<FormItemView>(R.id.scheduleDetailLocation).setText(
                locationUiElement.name)
            requireView().findViewById<FormItemView>(R.id.scheduleDetailLocation).isEnabled =
                locationUiElement.clickable
            if (locationUiElement.clickable) {
                bindLocationItem(
                    locationUiElement.mapUrl,
                    locationUiElement.coordinates,
                    locationUiElement.name
                )
            }
        }
    }

    /**
     * Coordinates take precedence over mapUrl: with coordinates a map intent opens, otherwise a
     * non-blank URL opens in the web view, and with neither the tap is only tracked.
     */
    private fun bindLocationItem(mapUrl: String?, coordinates: Point2?, name: String) {
        requireView().findViewById<FormItemView>(R.id.scheduleDetailLocation).setOnClickListener {
            (presenter as ScheduleDetailsPresenter<*, *>).trackLocationClick(name)
            if (coordinates != null) {
                startActivity(createMapIntent(coordinates.lat, coordinates.lng, name))
            } else {
                if (!mapUrl.isNullOrBlank()) {
                    startActivity(
                        WebViewActivity.createIntent(requireContext(), " ", mapUrl)
                    )
                }
            }
        }
    }

    private fun handleBackPressed(view: View) {
        // The tag is converted with Kotlin's nullable toString, so a view without a tag is tracked
        // as "null".
        crashlyticsAnalyticTracker.trackButtonClick(screenName, view.tag.toString())
        requireActivity().onBackPressed()
    }

    /**
     * The tracked label comes from the button's tag; the presenter receives the button's activated
     * state from before the tap, which reflects the current bookmark state.
     */
    private fun onScheduleActionClicked(view: View) {
        crashlyticsAnalyticTracker.trackButtonClick(screenName, view.tag.toString())
        (presenter as ScheduleDetailsPresenter<*, *>).setActionActivated(view.isActivated)
    }

    private fun onAttendeeSelected(attendance: AttendanceRow) {
        (presenter as ScheduleDetailsPresenter<*, *>).openAttendeeProfile(attendance.attendance)
    }

    private fun onChatActionSelected(itemPair: Pair<AttendanceRow, ConnectionRequestAction>) {
        (presenter as ScheduleDetailsPresenter<*, *>).handleChatAction(itemPair)
    }

    /**
     * Plain messages use the neutral snackbar state, no action and the long duration.
     */
    override fun showMessage(message: String) =
        showMessage(message, SnackbarUtils.SnackbarHelper.SnackbarState.NONE, null, Snackbar.LENGTH_LONG)

    /** A silent error shows nothing; else the host screen's API error, then [doOnClose], or the general error without one. */
    override fun showApiError(e: Throwable?, silent: Boolean, doOnClose: () -> Unit) {
        if (silent) return
        if (e == null) showError(null) else (activity as? BaseActivity)?.showApiError(e, doOnClose) ?: showError(e)
    }

    override fun showJoinRequestSuccessDialog() {
        lifecycleActivity?.showMessageDialog(message = getString(R.string.join_request_success_message))
    }
}
