/*
 * Shows one calendar event's details: title, time, description, location, attendees, response
 * status choices, edit and delete actions, and a join button for a live stream. initViews installs
 * a presenter factory that sets the event id from the arguments, and the presenter then drives the
 * screen through the public show, bind and set methods. Response status taps go to the presenter
 * only between onResume and onPause, debounced through the shared CompositeDisposable. Scroll
 * tracking starts on the first pre-draw and fades the header in over the first 60 pixels of
 * scroll. Instances should come from newInstance so that the arguments exist.
 */
package app.calendar.event

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attendance3.AttendanceRow
import app.calendar.CalendarEvent
import com.cilabs.conf.ces.R
import com.sylebex.data.isNowInBetweenDates
import app.ui.binding2.CalendarEventScrollBinding as FragmentCalendarEventBinding
import com.sylebex.ui.feature.rooms.RoomsActivity
import app.ui.util.createMapIntent
import common.ScrollEvent
import branch.referral.DeepLinkType
import app.injection.DebugFragmentComponent as FragmentComponent
import app.dialog.showConfirmCancelDialog
import app.dialog.showMessageDialog
import io.reactivex.disposables.CompositeDisposable
import search2.lifecycleActivity
import kotlinx.android.synthetic.main.fragment_calendar_event.*
import app.location3.Point2
import nucleus5.factory.PresenterFactory
import nucleus5.factory.RequiresPresenter
import app.response.ResponseStatus
import responsestatus.ResponseStatusAdapter
import responsestatus.ResponseStatusDelegate
import app.chat.injection.BaseScheduleFragment
import app.calendar.event.CalendarEventDetailPresenter as CalendarEventPresenter
import app.schedule.ScheduleTimeslot
import util.viewBinding
import java.util.Date
import java.util.concurrent.TimeUnit

@RequiresPresenter(CalendarEventPresenter::class)
class CalendarEventFragment : BaseScheduleFragment<CalendarEventPresenter>() {

    /**
     * Throws a NullPointerException when there are no arguments or no id string; newInstance
     * always stores one.
     */
    val calendarEventId: String
        get() = arguments?.getString(ARG_CALENDAR_EVENT_ID)!!

    /**
     * Read once on first use; falls back to false when the fragment has no arguments.
     */
    private val showInRoom by lazy {
        arguments?.getBoolean(ARG_SHOW_IN_ROOM) ?: false
    }

    private fun setHeaderAlpha(alpha: Float) {
        headerTitle.alpha = alpha
    }

    val binding: FragmentCalendarEventBinding by viewBinding(FragmentCalendarEventBinding::bind)

    private val actionButton get() = binding.calendarEvent.joinRoomButton

    private val scrollView get() = binding.scrollView

    private lateinit var responseStatusAdapter: ResponseStatusAdapter

    //to avoid unnecessary steps after the header is collapsed
    private var headerCollapsed = false

    /**
     * Holds the response status subscription, which is filled in onResume and cleared in onPause.
     * clear disposes the current items but still lets later onResume calls add new ones.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The factory is copied into a local before it is replaced, so the lambda wraps the factory
     * that was set before this call.
     */
    override fun initViews() {
        val presenterF = presenterFactory
        setPresenterFactory { createPresenter(presenterF) }
        (presenter as CalendarEventPresenter).trackCalendarEventView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_calendar_event, container, false)

    override fun onPause() {
        compositeDisposable.clear()
        super.onPause()
    }

    /**
     * responseStatusAdapter is already set by this point, because onViewCreated runs
     * setupResponseStatus before the fragment resumes. With debounce, a tap reaches the presenter
     * only after one quiet second. For example, two taps 0.5 s apart send only the second status.
     */
    override fun onResume() {
        super.onResume()
        compositeDisposable.addAll(
                responseStatusAdapter.itemClickEvents.debounce(1, TimeUnit.SECONDS)
                        .subscribe { onResponseStatusChanged(it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Inside apply, a bare adapter would mean the RecyclerView's own property, so the qualified
     * reference takes the fragment's attendance adapter instead.
     */
    private fun setupAttendanceList() {
        locationAttendeesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            isFocusable = false
            adapter = this@CalendarEventFragment.adapter
        }
    }

    private fun setupActions() {
        scheduleDetailsEdit.setOnClickListener { onEditClicked(it) }
        scheduleDetailsDelete.setOnClickListener { onDeleteClicked(it) }
    }

    private fun onEditClicked(v: View) {
        (presenter as CalendarEventPresenter).openEditScreen()
    }

    /**
     * Deletion runs only from the dialog's positive action. If there is no host activity, nothing
     * is shown and nothing is deleted.
     */
    private fun onDeleteClicked(v: View) {
        lifecycleActivity?.let {
            it.showConfirmCancelDialog(
                    R.string.calendar_event_delete_title,
                    R.string.calendar_event_delete_subtitle,
                    { (presenter as CalendarEventPresenter).deleteCalendarEvent() },
                    positiveText = R.string.calendar_event_delete_confirm,
                    negativeText = R.string.calendar_event_delete_cancel
            )
        }
    }

    private fun setupResponseStatus() {
        responseStatusAdapter = ResponseStatusAdapter(ResponseStatusDelegate())
        responseStatusList.apply {
            setHasFixedSize(true)
            adapter = responseStatusAdapter
        }
    }

    /**
     * Runs in onViewCreated, where view is already set, so scheduleOnPreDraw can reach the view
     * tree observer. The toolbar is hidden when the event is shown inside a room.
     */
    private fun setupViews() {
        setupActions()
        setupAttendanceList()
        setupResponseStatus()
        scheduleOnPreDraw()
        scheduleToolbar.isVisible = showInRoom.not()
    }

    private fun onResponseStatusChanged(status: ResponseStatus) {
        (presenter as CalendarEventPresenter).updateResponseStatus(status)
    }

    /**
     * Fades the header in as the view scrolls. scrollY 30 gives alpha 0.5 and leaves the header
     * open. At 60 the alpha is 1 and the header is marked collapsed. The first event past 60
     * forces alpha 1 once, and later events past 60 do nothing until the user scrolls back to 60
     * or less.
     */
    private fun updateScrollAlpha(e: ScrollEvent) {
        val collapseEdge = 60
        when {
            e.scrollY <= collapseEdge -> {
                setHeaderAlpha(e.scrollY / collapseEdge.toFloat())
                headerCollapsed = e.scrollY == collapseEdge
            }
            headerCollapsed.not() -> {
                headerCollapsed = true
                setHeaderAlpha(1f)
            }
        }
    }

    /**
     * The location row is shown even when the location or its name is null. It becomes clickable
     * only when the location has at least one coordinate, and only the first coordinate is used.
     * setTimeslotStage may later replace the icon text.
     */
    private fun bindLocation(calendarEvent: CalendarEvent) {
        val locationName = calendarEvent.calendarLocation?.name
        calendarEventLocationContainer.isVisible = true
        locationIcon.text = "4"
        calendarEventLocation.text = locationName
        calendarEvent.calendarLocation?.location?.geometryCoordinates?.firstOrNull()?.let { geoLocationPoint ->
            calendarEventLocationContainer.setOnClickListener {
                openPointOnMap(geoLocationPoint, locationName)
            }
        }
    }

    /**
     * A null location name is passed to the map intent as an empty label.
     */
    private fun openPointOnMap(point: Point2, locationName: String?) {
        startActivity(
                createMapIntent(
                        point.lat,
                        point.lng,
                        locationName.orEmpty()
                )
        )
    }

    /**
     * The listener removes itself on the first pre-draw, so observeScroll subscribes only once.
     * The isAlive check comes first because removing a listener from a dead ViewTreeObserver
     * throws. Returning true lets that frame draw.
     */
    private fun scheduleOnPreDraw() {
        view?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                view?.viewTreeObserver?.let {
                    if (it.isAlive) it.removeOnPreDrawListener(this)
                }
                observeScroll()
                return true
            }
        })
    }

    /**
     * Injects the presenter and gives it the event id before the presenter is returned for use.
     */
    private fun createPresenter(presenterFactory: PresenterFactory<*>): CalendarEventPresenter {
        return (presenterFactory.createPresenter() as CalendarEventPresenter).apply {
            component.injectEventPresenter(this)
            detailId = calendarEventId
        }
    }

    fun showProgress() {
        progressBar.isVisible = true
    }

    fun setTimeslotStage(scheduleTimeslot: ScheduleTimeslot) {
        scheduleTimeslot.scheduleTrack?.iconChar?.let { iconChar ->
            locationIcon.text = iconChar
        }
    }

    fun setEditable(isEditable: Boolean) {
        scheduleDetailsEdit.isVisible = isEditable
        scheduleDetailsDelete.isVisible = isEditable
    }

    /**
     * The adapter is always cleared, so a null list leaves an empty, hidden container. A non-null
     * empty list also hides the container. After a reload, the list scrolls back to the first
     * choice.
     */
    fun showResponseStatus(availableResponses: List<ResponseStatus>?, activeResponse: ResponseStatus?) {
        responseStatusContainer.isVisible = (availableResponses != null) && (availableResponses.isNotEmpty())
        responseStatusAdapter.clear()
        if (availableResponses != null) {
            responseStatusAdapter.addItems(availableResponses)
            responseStatusAdapter.select(activeResponse)
            responseStatusAdapter.notifyDataSetChanged()
        }
        if (!responseStatusAdapter.isEmpty()) responseStatusList.scrollToPosition(0)
    }

    /**
     * The bookmark state is taken from isOngoing. The web app join button appears only when
     * appLink is not null.
     */
    fun bindEvent(calendarEvent: CalendarEvent, isPlaying: Boolean) {
        showTitle(calendarEvent.title)
        showTags(calendarEvent.associatedScheduleTimeslot)
        showDescription(calendarEvent.description)
        showTime(calendarEvent.startTime, calendarEvent.endTime)
        setScheduleActionVisible(calendarEvent.isScheduleTimeslot())
        setBookmarked(calendarEvent.isOngoing)
        bindLocation(calendarEvent)
        showJoinWebAppButton(calendarEvent.appLink != null)
        val url = calendarEvent.calendarLocation?.location?.livestreamUrl
        bindJoinButton(url, calendarEvent.startDate, calendarEvent.endDate, calendarEvent.calendarLocation?.location?.id, isPlaying)
    }

    /**
     * The dialog cannot be dismissed without the confirm button, so cancelPending always runs once
     * it is shown.
     */
    fun showNotFoundError() {
        lifecycleActivity?.let {
            it.showMessageDialog(message = getString(R.string.calendar_event_dialog_message_not_found_error), confirmAction = {
                (presenter as CalendarEventPresenter).cancelPending()
            }, cancelable = false)
        }
    }

    fun closeScreen() {
        lifecycleActivity?.finish()
    }

    fun openRoomLocation(locationId: String?) {
        startActivity(RoomsActivity.createIntent(requireContext(), DeepLinkType.ROOM_LOCATION.name, locationId.orEmpty()))
    }

    fun hideProgress() {
        progressBar.isVisible = false
    }

    /**
     * Shows the same dialog as showNotFoundError, but is skipped when the event is shown inside a
     * room.
     */
    fun showMissingEventError() {
        if (!showInRoom) lifecycleActivity?.let {
            it.showMessageDialog(message = getString(R.string.calendar_event_dialog_message_not_found_error), confirmAction = {
                (presenter as CalendarEventPresenter).cancelPending()
            }, cancelable = false)
        }
    }

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.injectCalendarEventView(this)
    }

    /**
     * An empty list leaves the rows already shown in place instead of clearing them.
     */
    fun showAttendance(attendanceUIList: List<AttendanceRow>) {
        if (attendanceUIList.isNotEmpty()) {
            adapter.clear()
            adapter.appendItems(attendanceUIList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The label depends only on whether a live stream is available.
     */
    fun setLocationLabel(livestreamAvailable: Boolean) {
        if (livestreamAvailable) {
            locationLabel.setTitle(getString(R.string.timeslot_stage_location))
        } else {
            locationLabel.setTitle(getString(R.string.calendar_event_location_label))
        }
    }

    override val isVideoEnabled = true

    /**
     * The button is visible only when all four checks pass: the event is not shown in a room, the
     * stream URL is non-empty, the current time is between the start and end dates, and isPlaying
     * is true. A click passes the location id to the presenter.
     */
    private fun bindJoinButton(liveStreamUrl: String?, startDate: Date?, endData: Date?, livestreamId: String?, isPlaying: Boolean) {
        with(actionButton) {
            isVisible = showInRoom.not() && liveStreamUrl.isNullOrEmpty().not() && startDate.isNowInBetweenDates(endData) && isPlaying
            setOnClickListener {
                (presenter as CalendarEventPresenter).updateEventTitle(livestreamId)
            }
        }
    }

    override fun getScreenName() = "Calendar Event screen"

    /**
     * Every scroll event from the scroll view goes to updateScrollAlpha.
     */
    @SuppressLint("CheckResult")
    private fun observeScroll() {
        scrollView.scrollSubject.subscribe { updateScrollAlpha(it) }
    }

    companion object {
        private val TAG = CalendarEventFragment::class.java.simpleName

        val tag: String
            get() = TAG

        private const val ARG_CALENDAR_EVENT_ID = "arg:calendar_event_id"
        private const val ARG_SHOW_IN_ROOM = "arg:show_in_room"

        /**
         * Stores both arguments that calendarEventId and showInRoom read back. showInRoom defaults
         * to false.
         */
        fun newInstance(calendarEventId: String, showInRoom: Boolean = false) =
                CalendarEventFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_CALENDAR_EVENT_ID, calendarEventId)
                        putBoolean(ARG_SHOW_IN_ROOM, showInRoom)
                    }
                }
    }
}
