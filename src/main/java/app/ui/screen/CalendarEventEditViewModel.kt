/*
 * Backs a screen for creating or editing a calendar meeting: it holds the chosen start and end
 * times, the participant id list and a map of which form fields pass, and pushes every result to
 * the screen as one CalendarEventEditEffect through `state`. `initialize` must run first, because
 * it sets `minDate` and decides between loading an existing event (edit) and loading the organizer
 * plus any initial attendees (create). Time setters keep start before end, using the
 * remote-configured minimum meeting length and staying within a single day. `saveEvent` builds a
 * CalendarEventData from the stored times and participants, then calls the create or update use
 * case, whose result becomes an error, a save result or a created-event effect.
 */
package app.ui.screen

import android.content.Intent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import com.cilabs.conf.ces.R
import com.sylebex.data.DateUtils
import com.sylebex.data.isToday
import com.sylebex.data.rx.single.SingleActionIdle
import com.sylebex.ui.feature.calendarevent.CalendarEventField
import com.wdullaer.materialdatetimepicker.time.Timepoint
import app.alerts.ErrorAlert
import app.analytics.FirebaseAnalyticTracker
import attendance.model.Attendance
import app.base.ui.RxViewModel
import app.base.ui.SingleLiveEvent
import app.calendar.CalendarEvent
import app.calendar2.CalendarEventData
import app.calendar2.CalendarEventPutIdentifiable
import app.calendar3.AttendanceFetcher
import app.calendar3.CalendarEventOptionalFetcher
import app.calendar3.CreateCalendarEventUseCase
import app.calendar3.UpdateCalendarEventUseCase
import config.RemoteConfig
import io.reactivex.Observable
import app.emptystate.IdentifiedItem
import app.attendance.InvitationsFetcher
import invitations.Invitation
import app.location3.Location
import app.location2.GetLocationsUseCase
import app.value.ValueHolder
import app.settings.SyncBackend
import app.di.usecases.TimeZoneProvider
import app.analytics7.ScreenEventFactory
import app.userflow.CurrentUserUseCase
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The calendar fields are mutated in place by the setters, so a Calendar returned by a getter
 * changes when the user edits the time later.
 */
class CalendarEventEditViewModel(
    private val dateUtils: DateUtils,
    private val remoteConfigController: RemoteConfig,
    private val getOptionalCalendarEventUseCase: CalendarEventOptionalFetcher,
    private val getFirstUserUseCase: CurrentUserUseCase,
    private val createCalendarEventUseCase: CreateCalendarEventUseCase,
    private val updateCalendarEventUseCase: UpdateCalendarEventUseCase,
    private val getAllUserSelectableLocationsUseCase: GetLocationsUseCase,
    private val getOrganizerUseCase: AttendanceFetcher,
    private val firebaseAnalyticTracker: FirebaseAnalyticTracker,
    private val appTimeZoneSelection: ValueHolder<String>,
    private val getTimezonesFromSettingsUseCase: TimeZoneProvider,
    private val resources: Resources,
    private val getInvitationsFromAttendancesUseCase: InvitationsFetcher
) : RxViewModel() {

    /**
     * Null until a date, time or range is set; `buildEventForm` needs both this and `endDateTime`
     * to be set.
     */
    private var startDateTime: Calendar? = null
    private var endDateTime: Calendar? = null
    /**
     * Ordered participant ids sent with the event; it is replaced when an event loads and added to
     * or trimmed as invitations change.
     */
    private var participantIds = ArrayList<String>()
    /**
     * Earliest allowed start, set in `initCalendarDefaults`; reading it before `initialize` throws
     * because it is lateinit.
     */
    lateinit var minDate: Calendar
    private var eventId: String? = null

    private val uiState = SingleLiveEvent<CalendarEventEditEffect>()
    val state: LiveData<CalendarEventEditEffect> = uiState

    /**
     * A field maps to true when it passes. The two date entries are recomputed only by
     * `isFormValid`; the others change only through `updateInputState`.
     */
    private val inputValidationState = mutableMapOf(
            CalendarEventField.TITLE to false,
            CalendarEventField.WHERE to false,
            CalendarEventField.DATE to false,
            CalendarEventField.START_DATA_TIME to false,
            CalendarEventField.END_DATA_TIME to false,
            CalendarEventField.END_DATE_BEFORE_START_DATE to false,
            CalendarEventField.INVALID_START_DATE to false
    )

    /**
     * Read from remote config once, on first use; for example, 30 minutes becomes 1,800,000 ms.
     */
    private val meetingMinIntervalMillis: Long by lazy {
        TimeUnit.MINUTES.toMillis(remoteConfigController.meetingMinIntervalMins)
    }

    private fun publishDateTimeText() {
        // A missing calendar or a null formatter result both become an empty string, so the screen
        // always gets three strings.
        val date = startDateTime?.time?.let { dateUtils.formatSimpleDate(it) ?: "" } ?: ""
        val timeStart = startDateTime?.time?.let { dateUtils.formatDayTime(it) ?: "" } ?: ""
        val timeEnd = endDateTime?.time?.let { dateUtils.formatDayTime(it) ?: "" } ?: ""
        uiState.value = CalendarEventEditEffect.MeetingTimes(date, timeStart, timeEnd)
    }

    /**
     * A non-null `eventId` means edit mode; otherwise it is create mode.
     */
    private fun initializeForm() {
        if (eventId != null) {
            firebaseAnalyticTracker.logScreenViewType(ScreenEventFactory.MeetingEventType.Edit)
            loadCalendarEvent(eventId ?: "")
        } else {
            firebaseAnalyticTracker.logScreenViewType(ScreenEventFactory.MeetingEventType.Create)
            // Initial attendees are cleared here and re-added only when `fetchInvitations`
            // succeeds, so the list is rebuilt from the invitations that actually come back.
            loadOrganizer().also {
                if (participantIds.isNotEmpty()) {
                    val invitationIds = participantIds.toList()
                    participantIds.clear()
                    fetchInvitations(ArrayList(invitationIds))
                }
            }
        }
    }

    private fun initCalendarDefaults() {
        // Starts from the current time in the remote time zone, then is raised to the
        // remote-configured minimum date when that date is later.
        minDate = dateUtils.getCurrentCalendarWithRemoteTimeZone()
        remoteConfigController.meetingMinDate?.let {
            if (minDate.time.before(it)) {
                minDate.time = it
            }
        }
    }

    private fun publishTimezoneLabel() {
        // The stored selection is compared with the LOCAL backend's string form; any other value
        // shows the conference time zone.
        val timezone = if (appTimeZoneSelection.value == SyncBackend.LOCAL.toString()) {
            resources.getString(R.string.settings_timezone_local, TimeZone.getDefault().id)
        } else {
            val remoteTimeZone = getTimezonesFromSettingsUseCase.getTimeZones().getConferenceTimeZone()
            resources.getString(R.string.settings_timezone_conference, remoteTimeZone)
        }

        uiState.value = CalendarEventEditEffect.TimeZoneLabel(timezone = timezone)
    }

    /**
     * Carries hour, minute and second into the picker's time type; the date part is dropped.
     */
    private fun toTimePicker(it: Calendar) = Timepoint(
            it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE), it.get(Calendar.SECOND)
    )

    private fun updateCalendarEvent(calendarEventDataForm: CalendarEventData) {
        // Without an event id this returns before calling the use case, so nothing is published.
        updateCalendarEventUseCase.execute(
                CalendarEventPutIdentifiable(eventId ?: return, calendarEventDataForm)
        )
                .compose(
                        // 0 is the create/update action of the edit screen
                        SingleActionIdle.notify(0)
                )
                .subscribeSingleWithDefaults(onError = {
                    uiState.value = CalendarEventEditEffect.ErrorOccurred(it)
                },
                        onSuccess = { publishEventResult(it.first, it.second) }
                )
    }

    /**
     * Whitespace-only input counts as empty and marks the field as failing.
     */
    fun updateInputState(output: String, tag: CalendarEventField) {
        inputValidationState[tag] = !output.isBlank()
    }

    /**
     * `distinct` keeps the first position of each id, so ["a","b"] plus ["b","c"] becomes
     * ["a","b","c"].
     */
    private fun addInvitationsToParticipants(attendances: List<Attendance>) {
        val attendanceIds = attendances.map { it.id }
        participantIds.addAll(attendanceIds)
        // keep every participant only once
        val invitationIds = participantIds.distinct()
        participantIds.clear()
        participantIds.addAll(ArrayList(invitationIds))
    }

    private fun fetchInvitations(attendeeIds: List<String>) {
        // The owner id is read again on each call, not cached.
        val ownerId = getFirstUserUseCase.getCurrentUser(Unit).id
        // The owner is never sent as an invitee. On error, the error is published and the
        // participant ids are kept.
        val attendanceIds = ArrayList(attendeeIds.filter { it != ownerId })
        getInvitationsFromAttendancesUseCase.execute(attendanceIds)
                .subscribeSingleWithDefaults(onError = {
                    uiState.value = CalendarEventEditEffect.ErrorOccurred(it)
                },
                        onSuccess = {
                            addInvitationsToParticipants(it.mapNotNull { invitation -> invitation.invitee })
                            uiState.value = CalendarEventEditEffect.InvitationsLoaded(it)
                        }
                )
    }

    /**
     * The use case result is a pair of the saved event and a list of API errors, handled by
     * `publishEventResult`.
     */
    private fun createEvent(calendarEventDataForm: CalendarEventData) {
        createCalendarEventUseCase.execute(calendarEventDataForm)
                .compose(
                        // 0 is the create/update action of the edit screen
                        SingleActionIdle.notify(0)
                )
                .subscribeSingleWithDefaults(onError = {
                    uiState.value = CalendarEventEditEffect.ErrorOccurred(it)
                },
                        onSuccess = { publishEventResult(it.first, it.second) }
                )
    }

    /**
     * A picked location item takes precedence: its id is sent and the typed name is dropped, and
     * without an item only the typed name is sent.
     */
    private fun buildEventForm(
            itemNode: IdentifiedItem?,
            title: String,
            description: String,
            locationName: String?
    ): CalendarEventData {
        return CalendarEventData(
                title = title,
                description = description,
                startTime = startDateTime!!.time,
                endTime = endDateTime!!.time,
                locationName = if (itemNode != null) null else locationName,
                locationId = itemNode?.id,
                participantIds = participantIds
        )
    }

    // Named apart from the lazy value's own getter, whose JVM name this would take.
    @JvmName("meetingMinIntervalMillisOf")
    private fun getMeetingMinIntervalMillis(): Long {
        return meetingMinIntervalMillis
    }

    /**
     * An empty optional publishes nothing. A present event replaces the participants with its
     * invitees' ids, skipping invitations that have no invitee.
     */
    private fun loadCalendarEvent(calendarEventId: String) {
        getOptionalCalendarEventUseCase.execute(calendarEventId)
                .subscribeSingleWithDefaults(onSuccess = { parse ->
                    parse.get()?.let { value ->
                        participantIds.clear()
                        participantIds.addAll(value.invitations.mapNotNull { it.invitee?.id })
                        uiState.value = CalendarEventEditEffect.EventLoaded(value)
                    }
                }
                )
    }

    private fun loadLocations() {
        // When suggestions are off in remote config, no LocationsLoaded effect is ever sent.
        if (remoteConfigController.isLocationSuggestionsEnabled) {
            getAllUserSelectableLocationsUseCase.execute(Unit)
                    .subscribeSingleWithDefaults(onSuccess = {
                        uiState.value = CalendarEventEditEffect.LocationsLoaded(it)
                    })
        }
    }

    private fun loadOrganizer() {
        // The organizer's attendance is published as a one-item invitation list, but it is not
        // added to `participantIds`.
        getOrganizerUseCase.execute(getFirstUserUseCase.getCurrentUser(Unit).id)
                .subscribeSingleWithDefaults(onSuccess = {
                    uiState.value = CalendarEventEditEffect.InvitationsLoaded(listOf(it))
                })
    }

    private fun publishEventResult(calendarEvent: CalendarEvent, apiErrors: List<ErrorAlert>) {
        // Any API error, even after a save, keeps the user on the form with SaveResult; only a
        // clean save yields EventCreated.
        if (apiErrors.isNotEmpty()) {
            uiState.value = CalendarEventEditEffect.SaveResult(calendarEvent, apiErrors)
        } else {
            uiState.value = CalendarEventEditEffect.EventCreated(calendarEvent.id)
        }
    }

    /**
     * Start passes when it is not before `minDate`, and end passes only when it is strictly after
     * start; equal times fail. A missing start or end fails its check.
     */
    fun isFormValid(): Boolean {
        inputValidationState[CalendarEventField.INVALID_START_DATE] = startDateTime?.let {
            !minDate.time.after(it.time)
        } ?: false
        inputValidationState[CalendarEventField.END_DATE_BEFORE_START_DATE] = endDateTime?.let {
            it.time.after(startDateTime?.time)
        } ?: false
        // Every map entry must be true, so a field never set by `updateInputState` keeps the form
        // invalid.
        val allValuesValid = inputValidationState.map { it.value }
        return allValuesValid.all { it }
    }

    fun getCurrentUserId(): String = getFirstUserUseCase.getCurrentUser(Unit).id

    fun getEndDateTimeValue() = endDateTime

    /**
     * A date before `minDate` moves to minDate's day while keeping the current time of day. For
     * example, now is day 1 10:00 and minDate is day 3 09:00, so the result is day 3 10:00. If
     * minDate were day 3 11:00, then day 3 10:00 is still not after it, so a copy of minDate is
     * returned.
     */
    fun getDefaultStartDateTime(): Calendar {
        val date = dateUtils.getCurrentCalendarWithRemoteTimeZone()
        if (date.time.before(minDate.time)) {
            date.set(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH))
        }

        return if (date.time.after(minDate.time)) date else minDate.clone() as Calendar
    }

    /**
     * With a 30-minute interval, a start at 14:00 gives 14:30. A start at 23:45 would cross
     * midnight, so the end is clamped to `getEndOfDay` of the start's day.
     */
    fun getEndDateTime(): Calendar {
        val startDate = startDateTime ?: getDefaultStartDateTime()
        var endDate = startDate.timeInMillis + getMeetingMinIntervalMillis()
        if (!dateUtils.isSameDay(endDate, startDate.timeInMillis)) endDate = dateUtils.getEndOfDay(startDate.timeInMillis)
        // Cloning the start keeps its time zone and leaves the start calendar untouched.
        return (startDate.clone() as Calendar).apply {
            timeInMillis = endDate
        }
    }

    /**
     * Returns null when there is no start or when the start is not on today's date.
     */
    fun getStartTimeIfToday(): Timepoint? {
        val startDate = startDateTime
        return if (startDate != null && startDate.time.isToday()) {
            toTimePicker(startDate)
        } else null
    }

    fun getStartTimeForPicker(): Timepoint? {
        return startDateTime?.let { toTimePicker(it) }
    }

    fun getStartDateTime() = startDateTime

    /**
     * Order matters here: ids are added before `initializeForm` reads them, and `minDate` is set
     * before anything can call `getDefaultStartDateTime`.
     */
    fun initialize(initialAttendees: List<String>?, id: String?) {
        initialAttendees?.let {
            participantIds.addAll(it)
        }

        this.eventId = id

        initCalendarDefaults()
        initializeForm()
        loadLocations()
        publishTimezoneLabel()
    }

    fun validateInputs() {
        // Lists failing fields in the map's insertion order, from the values last stored; call
        // `isFormValid` first so the date entries are current. An empty list means that none
        // failed.
        Observable.fromIterable(inputValidationState.entries)
                .filter { !it.value }
                .map { it.key }
                .toList()
                .subscribeSingleWithDefaults(onSuccess = { uiState.value = CalendarEventEditEffect.InputErrors(it) })
    }

    fun setDateRange(startDate: Date?, endDate: Date?) {
        // Each calendar is built in the remote time zone before the given instant is applied.
        startDateTime = dateUtils.getCurrentCalendarWithRemoteTimeZone().apply {
            time = startDate
        }
        endDateTime = dateUtils.getCurrentCalendarWithRemoteTimeZone().apply {
            time = endDate
        }
        publishDateTimeText()
    }

    fun openCalendarEvent(event: CalendarEvent) {
        uiState.value = CalendarEventEditEffect.EventCreated(event.id)
    }

    fun setStartTime(startHour: Int, startMinute: Int) {
        // Only hour and minute change; the date and seconds stay as they were, and an existing
        // start is modified in place.
        startDateTime = (startDateTime ?: getDefaultStartDateTime()).apply {
            set(Calendar.HOUR_OF_DAY, startHour)
            set(Calendar.MINUTE, startMinute)
        }
        // The end is recomputed from the new start when it is missing or earlier than the start.
        // An end equal to the start is left alone.
        endDateTime?.let {
            if (it.time.before(startDateTime?.time)) {
                endDateTime = getEndDateTime()
            }
        } ?: run {
            endDateTime = getEndDateTime()
        }

        publishDateTimeText()
    }

    /**
     * Mirrors `setStartTime`: with a 30-minute interval, an end of 00:20 would put the start on
     * the previous day, so the start is clamped to `getStartOfDay` of the end's day.
     */
    fun setEndTime(endHour: Int, endMinute: Int) {
        endDateTime = (endDateTime ?: getEndDateTime()).apply {
            set(Calendar.HOUR_OF_DAY, endHour)
            set(Calendar.MINUTE, endMinute)
        }
        // A missing start, or a start later than the end, is moved back by the minimum interval.
        if (startDateTime == null || startDateTime?.time?.after(endDateTime?.time) == true) {
            var startDate = endDateTime!!.timeInMillis - getMeetingMinIntervalMillis()
            if (!dateUtils.isSameDay(startDate, endDateTime!!.timeInMillis)) {
                startDate = dateUtils.getStartOfDay(endDateTime!!.timeInMillis)
            }
            startDateTime = (endDateTime!!.clone() as Calendar).apply {
                timeInMillis = startDate
            }
        }

        publishDateTimeText()
    }

    fun removeInvitation(invitation: Invitation) {
        // Removes the first matching id; an invitation without an invitee passes null and removes
        // nothing.
        participantIds.remove(invitation.invitee?.id)
        uiState.value = CalendarEventEditEffect.InvitationRemoved(invitation)
    }

    fun publishParticipants() {
        uiState.value = CalendarEventEditEffect.ParticipantsChanged(participantIds)
    }

    /**
     * Month is zero-based, as in java.util.Calendar. Both start and end move to the new day and
     * keep their times of day.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        startDateTime = (startDateTime ?: getDefaultStartDateTime()).apply {
            set(year, month, day)
        }
        endDateTime = (endDateTime ?: getEndDateTime()).apply {
            set(year, month, day)
        }
        publishDateTimeText()
    }

    fun handleAttendanceIntent(data: Intent?) {
        // A null intent is ignored. A missing extra still triggers a fetch, with an empty list.
        data?.let {
            fetchInvitations(it.getStringArrayListExtra("extra:attendance_ids")?.toList() ?: listOf())
        }
    }

    fun saveEvent(title: String, description: String, locationInput: Pair<IdentifiedItem?, String>) {
        val calendarEventDataForm = buildEventForm(locationInput.first, title, description, locationInput.second)
        // Both a null and an empty id count as creating a new event.
        if (eventId.isNullOrEmpty()) {
            createEvent(calendarEventDataForm)
        } else {
            updateCalendarEvent(calendarEventDataForm)
        }
    }

    /**
     * Every output of the view model is one of these effects, delivered through `state`.
     */
    sealed class CalendarEventEditEffect {

        class LocationsLoaded(val locations: List<Location>) : CalendarEventEditEffect()

        class TimeZoneLabel(val timezone: String) : CalendarEventEditEffect()

        class EventLoaded(val calendarEvent: CalendarEvent) : CalendarEventEditEffect()

        class InvitationsLoaded(val invitations: List<Invitation>) : CalendarEventEditEffect()

        class MeetingTimes(
                val meetingDate: String,
                val meetingTimeStart: String,
                val meetingTimeEnd: String
        ) : CalendarEventEditEffect()

        class InputErrors(val meetingInputStateList: List<CalendarEventField>) : CalendarEventEditEffect()

        class InvitationRemoved(val invitation: Invitation) : CalendarEventEditEffect()

        class ParticipantsChanged(val participantIds: List<String>) : CalendarEventEditEffect()

        class EventCreated(val id: String) : CalendarEventEditEffect()

        class ErrorOccurred(val throwable: Throwable) : CalendarEventEditEffect()

        class SaveResult(
                val calendarEvent: CalendarEvent,
                val apiErrors: List<ErrorAlert>
        ) : CalendarEventEditEffect()
    }
}
