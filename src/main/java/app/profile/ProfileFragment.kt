package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import action.ConnectionRequestAction
import adapter.DelegateAdapter
import app.calendar.CalendarEvent
import app.conference.topics2.ConferenceTopicsUiModel
import app.conference.topics2.TopicSelection
import app.image.ImageLoader
import app.resid.ResourceIds
import app.schedule.ScheduleTimeslot
import app.talks.ui.TalkItemViewHolder
import app.talks.ui.TimeslotAdapter
import app.ui.base.BaseFragment2
import attendance.model.Attendance
import com.cilabs.conf.ces.R
import com.google.android.material.snackbar.Snackbar
import com.sylebex.data.DateUtils
import com.sylebex.utils.SnackbarUtils.SnackbarHelper.SnackbarState
import com.sylebex.view.ButtonWithLoaderView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer
import io.CalendarEventAdapter
import io.reactivex.Observable
import model.ConferenceTopicItem
import schedule2.TimedEvent

/**
 * Base of the profile screens (an attendee's, AttendeeProfileFragment, and my own, UserProfileFragment), written from
 * what they and their presenters (AttendanceDetailPresenter's) call: the profile layout, its header bound from the
 * attendance, the offering and seeking topics, the person's talks and shared meetings, and the connect button's
 * states; messages and errors as snackbars.
 */
abstract class ProfileFragment<P : AttendanceDetailPresenter> : BaseFragment2<P>(), DetailView<P> {

    /** Set by PresenterInjector: the avatar's loader and the list rows' date formats. */
    @JvmField
    var imageLoader: ImageLoader? = null

    @JvmField
    var dateUtils: DateUtils? = null

    /** The activity while the fragment is attached. */
    val lifecycleActivity: FragmentActivity? get() = activity

    /** The person's talks and meetings with me; a row's pin action comes out of [AgendaAdapter.itemActions]. */
    protected val offeringAdapter by lazy { AgendaAdapter(dateUtils!!) }

    private var agenda: List<TimedEvent> = emptyList()
    private var timeslots: List<TimedEvent> = emptyList()

    override fun getScreenName(): String = getString(R.string.activity_entity_details)

    /** Shows the attendance's own fields. */
    abstract fun renderDetails(details: Attendance)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_attendee_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ResourceIds.profileAgendaList)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
            adapter = offeringAdapter
        }
        setupTopicContainers()
    }

    /** Both topic sections are shown read-only; subclasses set whether they can be edited. */
    open fun setupTopicContainers() {
        topicsContainer(ResourceIds.offeringTopicsSection).setShowCommonsView(false)
        topicsContainer(ResourceIds.seekingTopicsSection).setShowCommonsView(false)
    }

    private fun topicsContainer(section: Int) =
        requireView().findViewById<View>(section).findViewById<ConferenceTopicsContainer>(ResourceIds.topicsContainer)

    /** The profile's header: name, job, company, then the subclass's own fields. */
    fun bindDetails(details: Attendance) {
        val view = view ?: return
        val person = details.person
        view.findViewById<TextView>(ResourceIds.profileName).text = person?.fullName.orEmpty()
        view.findViewById<TextView>(ResourceIds.profileJobTitle).text = person?.jobTitle.orEmpty()
        view.findViewById<TextView>(ResourceIds.profileCompany).text = person?.companyName.orEmpty()
        renderDetails(details)
    }

    fun showTopics(topics: ConferenceTopicsUiModel) {
        if (view == null) return
        topicsContainer(ResourceIds.offeringTopicsSection).setTags(topics.offering.map(::toTopicItem))
        topicsContainer(ResourceIds.seekingTopicsSection).setTags(topics.seeking.map(::toTopicItem))
    }

    private fun toTopicItem(selection: TopicSelection) =
        ConferenceTopicItem(topicId = selection.conferenceTopicId, title = selection.title, isSelected = selection.selected)

    fun showAgenda(agenda: List<CalendarEvent>) {
        this.agenda = agenda
        showEvents()
    }

    fun showTimeslots(timeslots: List<ScheduleTimeslot>) {
        this.timeslots = timeslots
        showEvents()
    }

    private fun showEvents() {
        val events = timeslots + agenda
        view?.findViewById<View>(ResourceIds.profileAgendaList)?.visibility = if (events.isEmpty()) View.GONE else View.VISIBLE
        offeringAdapter.clear()
        offeringAdapter.addItems(events)
        offeringAdapter.notifyDataSetChanged()
    }

    override fun hideSocialNetworks() {
        view?.findViewById<View>(ResourceIds.socialNetworksView)?.visibility = View.GONE
    }

    fun showClipboardEmailMessage() = showMessage(getString(R.string.attendance_email_copied), SnackbarState.SUCCESS, null, Snackbar.LENGTH_SHORT)

    /** The profile could not be found (HTTP 404). */
    fun showFetchError() = showMessage(getString(R.string.common_general_error), SnackbarState.FAILURE, null, Snackbar.LENGTH_LONG)

    /** The profile could not be refreshed: the stored one stays shown. */
    fun showErrorSnackbar() = showMessage(getString(R.string.common_general_error), SnackbarState.FAILURE, null, Snackbar.LENGTH_LONG)

    /** Shows [throwable] unless it is null or [silent]. */
    fun showError(throwable: Throwable?, silent: Boolean) {
        if (throwable != null && !silent) showError(throwable)
    }

    fun showThrowable(throwable: Throwable) = showApiError(throwable)

    fun onApiErrorFailure(throwable: Throwable) = showApiError(throwable)

    override fun showMessage(message: String) = showMessage(message, SnackbarState.FAILURE, null, Snackbar.LENGTH_LONG)

    override fun showApiError(e: Throwable?, silent: Boolean, doOnClose: () -> Unit) {
        if (e != null && !silent) showApiError(e)
    }

    /** The connect button in its state, enabled. */
    fun showEnabled(type: ConnectButtonType, button: ButtonWithLoaderView) = type.showEnabled(button)

    /** The connect button in its state, disabled (a blocked or unavailable attendee). */
    fun showDisabled(type: ConnectButtonType, button: ButtonWithLoaderView) = type.showDisabled(button)

    /** The connect button in its state without a loader, shown when [updateType]. */
    fun show(type: ConnectButtonType, button: ButtonWithLoaderView, updateType: Boolean) = type.applyState(button, updateType)

    /** The person's talks (TimeslotAdapter) and meetings (CalendarEventAdapter) in one list. */
    class AgendaAdapter private constructor(
        private val timeslots: TimeslotAdapter<TimedEvent>,
        private val meetings: CalendarEventAdapter<TimedEvent>,
    ) : DelegateAdapter<TimedEvent>(meetings, timeslots) {

        constructor(dateUtils: DateUtils) : this(
            TimeslotAdapter<TimedEvent>().apply {
                this.dateUtils = dateUtils
                eventListener = TalkItemViewHolder.Badge.NONE
            },
            CalendarEventAdapter<TimedEvent>().apply { this.dateUtils = dateUtils },
        )

        /** A row's pin action, with its item. */
        fun itemActions(): Observable<Pair<TimedEvent, ConnectionRequestAction>> =
            Observable.merge(timeslots.actionClicks(), meetings.actionClicks())
    }
}
