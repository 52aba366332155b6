/*
 * Drives the screen for creating or editing a calendar event: it reads an optional meeting id and
 * participant ids from its arguments, hands them to CalendarEventEditViewModel and then renders
 * each effect the view model emits. The save menu item pushes into a relay that is subscribed only
 * between onResume and onPause. On save, every field's text is pushed into the view model before
 * it checks validity. Date and time fields open pickers in a chain (date, then start time, then
 * end time) by moving focus from field to field. Participant editing goes out to a search activity
 * and comes back through an activity-result launcher.
 */
package app.ui.screen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.alerts.ErrorAlert
import app.calendar.CalendarEvent
import app.dialog.showApiErrorDialog
import app.image.ImageLoader
import app.location3.Location2
import app.ui.base.BaseViewFragment
import app.ui.screen.CalendarEventEditViewModel.CalendarEventEditEffect
import app.ui2.hideKeyboard
import attendance3.AttendanceActionHolder
import app.invitation3.InvitationAdapter
import adapter.DelegateAdapter
import adapter.DisplayableSpinnerAdapter
import com.cilabs.conf.ces.R
import com.sylebex.data.rx.observable.ObservableFilterAction
import app.ui.binding2.DescriptionFormBinding
import app.ui.binding2.DescriptionBinding as FragmentCalendarEventCreateEditBinding
import app.ui.binding2.ParticipantsBinding
import app.ui.binding2.TitleFormBinding
import app.ui.binding2.WhenFormBinding
import app.ui.binding2.WhereInputBinding
import com.sylebex.ui.feature.calendarevent.CalendarEventField
import com.sylebex.ui.feature.details.schedule.calendarevent.CalendarEventActivity
import com.sylebex.ui.feature.search.attendance.SearchAttendanceActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import invitations.Invitation
import java.util.Calendar
import javax.inject.Inject
import mapping.toNamedItem
import util.viewBinding

/**
 * The layout id is a constructor parameter with a default, so newInstance and the system can build
 * the fragment with no arguments.
 */
class CalendarEventCreateEditFragment(
    override val layoutResId: Int = R.layout.fragment_calendar_event_create_edit
) : BaseViewFragment() {

    override val screenName: String
        get() = getString(R.string.fragment_meeting)

    override val binding by viewBinding(FragmentCalendarEventCreateEditBinding::bind)

    private val toolbar by lazy {
        binding.toolbar
    }

    /**
     * Each section binding binds to the same root view, so all these lazy properties look up views
     * inside one inflated layout; the first access must come after the view exists.
     */
    private val detailsSection by lazy {
        DescriptionFormBinding.bind(binding.root)
    }

    private val descriptionField by lazy {
        detailsSection.descriptionInput
    }

    private val summaryLabel by lazy {
        detailsSection.inputCount
    }

    private val attendeesSection by lazy {
        ParticipantsBinding.bind(binding.root)
    }

    private val addParticipantsLabel by lazy {
        attendeesSection.addMore
    }

    private val invitationsList by lazy {
        attendeesSection.participantsList
    }

    private val locationSection by lazy {
        WhenFormBinding.bind(binding.root)
    }

    private val titleField by lazy {
        TitleFormBinding.bind(binding.root).titleInput
    }

    private val endDateTimeField by lazy {
        locationSection.endTimeInput
    }

    private val startDateTimeField by lazy {
        locationSection.startTimeInput
    }

    /**
     * Despite its name, this is the timezone view of the time section; only the TimeZoneLabel
     * effect writes to it.
     */
    private val countLabel by lazy {
        locationSection.timezone
    }

    private val dateField by lazy {
        locationSection.whenInput
    }

    private val whereField by lazy {
        WhereInputBinding.bind(binding.root).whereInput
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * This is assigned in setupInvitationAdapter during onViewCreated; setupRecyclerView and
     * onResume both read it, so they must run after that.
     */
    private lateinit var invitationAdapter: DelegateAdapter<Invitation>

    private val viewModel by viewModels<CalendarEventEditViewModel>()

    /**
     * Save clicks go through this subject rather than straight to the view model, so that onResume
     * can throttle them with takeIfIdle and drop them while paused.
     */
    private val submitRelay: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

    /**
     * This is null when the key is absent; newInstance leaves it out for a null id, and
     * setupToolbar treats null or empty as create mode.
     */
    private val meetingId: String? by lazy {
        arguments?.getString("arg:meeting_id")
    }

    private val participantIds: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("arg:participant_ids")
    }

    /**
     * The launcher is registered as a property initializer because activity-result registration
     * has to happen before the fragment is started.
     */
    private val participantLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        fun onParticipantsResult(result: androidx.activity.result.ActivityResult) {
            // A cancelled search leaves the view model's participants unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.handleAttendanceIntent(result.data)
            }
        }
        onParticipantsResult(result)
    }

    override fun onPostAttach() {
        // The view model is initialized only after the observer is attached, so effects produced
        // during initialization are delivered here.
        viewModel.state.observe(this) {handleViewEvent(it)}
        viewModel.initialize(participantIds, meetingId)
    }

    /**
     * This maps each view-model effect to one UI action; the when covers every effect type, and a
     * new effect needs a branch here.
     */
    private fun handleViewEvent(effect: CalendarEventEditViewModel.CalendarEventEditEffect) {
        when (effect) {
            is CalendarEventEditViewModel.CalendarEventEditEffect.ErrorOccurred -> showError(effect.throwable)
            is CalendarEventEditViewModel.CalendarEventEditEffect.InputErrors -> showValidationErrors(effect.meetingInputStateList)
            is CalendarEventEditViewModel.CalendarEventEditEffect.InvitationsLoaded -> setInvitations(effect.invitations)
            is CalendarEventEditViewModel.CalendarEventEditEffect.InvitationRemoved -> addInvitation(effect.invitation)
            is CalendarEventEditViewModel.CalendarEventEditEffect.EventCreated -> openEventDetail(effect.id)
            is CalendarEventEditViewModel.CalendarEventEditEffect.LocationsLoaded -> showLocationSuggestions(effect.locations)
            is CalendarEventEditEffect.EventLoaded -> bindEvent(effect.calendarEvent)
            is CalendarEventEditEffect.ParticipantsChanged -> openAttendeeSearch(effect.participantIds)
            is CalendarEventEditEffect.MeetingTimes -> fillFields(effect.meetingDate, effect.meetingTimeStart, effect.meetingTimeEnd)
            is CalendarEventEditEffect.SaveResult -> showErrorWithRetry(effect.calendarEvent, effect.apiErrors)
            is CalendarEventEditEffect.TimeZoneLabel -> countLabel.setText(effect.timezone)
        }
    }

    override fun onPause() {
        // This drops the subscriptions made in onResume, so a paused screen ignores save taps,
        // text changes and removal clicks until it resumes and subscribes again.
        disposables.clear()
        whereField.clearFocus()
        hideKeyboard(requireActivity().getCurrentFocus())
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The template is formatted with the description's character count on every text change;
        // for 42 characters it receives the value 42.
        val template = getString(R.string.calendar_event_description_count)

        disposables.addAll(
            invitationAdapter.getActionClickEvents()
                .subscribe(::onInvitationRemoved),
            com.jakewharton.rxbinding2.widget.RxTextView.textChanges(descriptionField)
                .subscribe({
                    summaryLabel.text = String.format(template, it.length)
                }, {
                    // A failure in the text-change stream is only logged, and the counter stops
                    // updating.
                    timber.log.Timber.d("Description - input on changed listener error")
                }),
            submitRelay.compose(
                ObservableFilterAction.takeIfIdle(0)
            ).subscribe {
                // The keyboard is hidden and old errors are cleared before the current text is
                // pushed to the view model, so only errors from this attempt are shown.
                hideKeyboard(requireActivity().getCurrentFocus())
                clearErrors()
                updateFieldStates()
                // The view model receives every field's text just before this check; a valid form
                // is saved with the selected location pair, and otherwise validation is left to
                // validateInputs.
                if (viewModel.isFormValid()) {
                    viewModel.saveEvent(titleField.getText().toString(),descriptionField.getText().toString(),whereField.selectedItemTextPair)
                } else {
                    viewModel.validateInputs()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and there is no save item.
        setHasOptionsMenu(true)
        // The adapter has to exist before setupViews hands it to the RecyclerView.
        setupInvitationAdapter()
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_calendar_event_create_edit, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> submitRelay.onNext(Unit)
        }
        // Every item is reported as handled, including ids other than save.
        return true
    }

    private fun setupViews() {
        setupToolbar()
        setupDateTimeFields()
        setupRecyclerView()
        setupDescriptionTouch()
    }

    // Lets the description field scroll on its own while it is being touched.
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDescriptionTouch() {
        // Interception is blocked on every event and released on ACTION_UP; returning false still
        // lets the text field handle the touch itself.
        descriptionField.setOnTouchListener{ view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    private fun setupRecyclerView() {
        addParticipantsLabel.setOnClickListener{ viewModel.publishParticipants()}
        invitationsList.layoutManager = LinearLayoutManager(requireContext())
        // This tells the RecyclerView that its own size does not depend on adapter changes.
        invitationsList.setHasFixedSize(true)
        invitationsList.adapter = invitationAdapter
    }

    private fun setupInvitationAdapter() {
        invitationAdapter = DelegateAdapter(
            InvitationAdapter(
            ).apply {
                appImageLoader = imageLoader
                displayAction = AttendanceActionHolder.DisplayAction.REMOVE
                // Both the current-user and pending ids are set to the signed-in user's id from
                // the view model.
                currentUserId = viewModel.getCurrentUserId()
                pendingId = viewModel.getCurrentUserId()
            }
        )
    }

    private fun setupDateTimeFields() {
        // TYPE_NULL stops the soft keyboard, so these fields can be changed only through the
        // pickers opened by the listeners below.
        endDateTimeField.setInputType(InputType.TYPE_NULL)
        startDateTimeField.setInputType(InputType.TYPE_NULL)
        dateField.setInputType(InputType.TYPE_NULL)
        dateField.setOnClickListener { showStartDatePicker() }
        // The start-time field opens showEndTimePicker, which writes the start time; the end-time
        // field opens showStartTimePicker, which writes the end time.
        startDateTimeField.setOnClickListener { showEndTimePicker() }
        endDateTimeField.setOnClickListener { showStartTimePicker() }
        // The focus listeners make picker callbacks that move focus open the next picker, which
        // gives the chain date, then start time, then end time.
        dateField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showStartDatePicker()
            }
        }

        startDateTimeField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showEndTimePicker()
            }
        }

        endDateTimeField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showStartTimePicker()
            }
        }
    }

    private fun setupToolbar() {
        // The title shows create when no meeting id was passed, and update otherwise.
        setToolbarTitle(
            meetingId.isNullOrEmpty()
        )
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        // Navigation finishes the whole host activity, not just this fragment.
        toolbar.setNavigationOnClickListener { requireActivity().finish() }
    }

    private fun setToolbarTitle(isCreating: Boolean) {
        toolbar.setTitle(if (isCreating) R.string.calendar_event_create_title else R.string.calendar_event_update_title)
    }

    /**
     * This is called with each action click from the invitation adapter; the first element of the
     * pair is cast to Invitation, and the view model performs the removal.
     */
    private fun onInvitationRemoved(pair: Pair<*, *>) {
        viewModel.removeInvitation(
            pair.first as Invitation
        )
    }

    private fun clearErrors() {
        titleField.setError(null)
        dateField.setError(null)
        startDateTimeField.setError(null)
        endDateTimeField.setError(null)
        whereField.setError(null)
    }

    /**
     * Each field's current text is reported under its CalendarEventField key; the where field
     * reports its raw text here, while saveEvent gets selectedItemTextPair.
     */
    private fun updateFieldStates() {
        viewModel.updateInputState(titleField.getText().toString(), CalendarEventField.TITLE)
        viewModel.updateInputState(dateField.getText().toString(), CalendarEventField.DATE)
        viewModel.updateInputState(startDateTimeField.getText().toString(), CalendarEventField.START_DATA_TIME)
        viewModel.updateInputState(endDateTimeField.getText().toString(), CalendarEventField.END_DATA_TIME)
        viewModel.updateInputState(whereField.getText().toString(), CalendarEventField.WHERE)
    }

    private fun showValidationErrors(list: List<CalendarEventField>) {
        for (state in list) {
            when (state) {
                CalendarEventField.TITLE -> titleField.setError(getString(R.string.calendar_event_input_required))
                CalendarEventField.DATE -> dateField.setError(getString(R.string.calendar_event_input_required))
                CalendarEventField.START_DATA_TIME -> startDateTimeField.setError(getString(R.string.calendar_event_input_required))
                CalendarEventField.END_DATA_TIME -> endDateTimeField.setError(getString(R.string.calendar_event_input_required))
                CalendarEventField.WHERE -> whereField.setError(getString(R.string.calendar_event_input_required))
                // Both date-rule errors go to existing fields: an invalid start date marks the
                // date field, and an end before the start marks the end-time field.
                CalendarEventField.INVALID_START_DATE -> dateField.setError(getString(R.string.calendar_event_input_invalid_start_date))
                CalendarEventField.END_DATE_BEFORE_START_DATE -> endDateTimeField.setError(getString(R.string.calendar_event_input_end_date_before_start_date))
            }
        }
    }

    /**
     * Each call installs a new adapter built from the locations' named items and replaces the
     * focus and click listeners, so the dropdown opens whenever the where field gains focus or is
     * tapped.
     */
    private fun showLocationSuggestions(list: List<Location2>) {
        val autoCompleteTextView = whereField
        autoCompleteTextView.setAdapter(DisplayableSpinnerAdapter(requireContext(), list.map { it.toNamedItem() }))
        whereField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                whereField.showDropDown()
            }
        }
        whereField.setOnClickListener { whereField.showDropDown() }
    }

    /**
     * This copies a loaded event into the form; the date and time fields are not set here, since
     * the event's dates go to the view model through applyEventDetails.
     */
    private fun bindEvent(event: CalendarEvent) {
        titleField.setText(event.title)
        descriptionField.setText(event.description)
        whereField.setText(event.calendarLocation?.getDisplayName())
        setInvitations(event.invitations)

        applyEventDetails(event)
    }

    private fun applyEventDetails(event: CalendarEvent) {
        viewModel.setDateRange(event.startDate, event.endDate)
    }

    /**
     * The picker starts on the stored start date, or the view model's default when none is set,
     * and dates before viewModel.minDate cannot be chosen.
     */
    private fun showStartDatePicker() {
        hideKeyboard(
            requireActivity().getCurrentFocus()
        )

        val startDateTime = viewModel.getStartDateTime() ?: viewModel.getDefaultStartDateTime()
        val startDatePicker = DatePickerDialog.newInstance({ _, year, month, day ->
            viewModel.setDate(year, month, day)
            // Moving focus to the start-time field opens the start-time picker through its focus
            // listener.
            startDateTimeField.requestFocus()
        }, startDateTime
        )
        startDatePicker.setAccentColor(ContextCompat.getColor(requireContext(), R.color.secondary))
        startDatePicker.setMinDate(viewModel.minDate)
        startDatePicker.show(parentFragmentManager, "DatePicker")
    }

    private fun showStartTimePicker() {
        hideKeyboard(
            requireActivity().getCurrentFocus()
        )

        // This picker edits the end time; it starts from the stored end value or the view model's
        // fallback, uses 24-hour mode and sets its minimum from getStartTimeForPicker.
        val endDateTime = viewModel.getEndDateTimeValue() ?: viewModel.getEndDateTime()
        TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
            viewModel.setEndTime(hourOfDay, minute)
            // Focus moves to the description, which ends the picker chain.
            descriptionField.requestFocus()
        }, endDateTime.get(Calendar.HOUR_OF_DAY), endDateTime.get(Calendar.MINUTE), true
        ).apply {
            setAccentColor(ContextCompat.getColor(this@CalendarEventCreateEditFragment.requireContext(), R.color.secondary))
            setMinTime(viewModel.getStartTimeForPicker())
        }.show(parentFragmentManager, "TimePicker")
    }

    private fun showEndTimePicker() {
        hideKeyboard(
            requireActivity().getCurrentFocus()
        )

        // This picker edits the start time, seeded from the stored start or the default start,
        // with its minimum from getStartTimeIfToday.
        val startDateTime = viewModel.getStartDateTime() ?: viewModel.getDefaultStartDateTime()
        TimePickerDialog.newInstance({ _, hourOfDay, minute, _ ->
            viewModel.setStartTime(hourOfDay, minute)
            // Focusing the end-time field opens the end-time picker next.
            endDateTimeField.requestFocus()
        }, startDateTime.get(Calendar.HOUR_OF_DAY), startDateTime.get(Calendar.MINUTE), true
        ).apply {
            setAccentColor(ContextCompat.getColor(this@CalendarEventCreateEditFragment.requireContext(), R.color.secondary))
            setMinTime(viewModel.getStartTimeIfToday())
        }.show(parentFragmentManager, "TimePicker")
    }

    /**
     * This fills the three date and time fields from the MeetingTimes effect and clears their
     * errors, since picker-filled values replace any earlier 'required' marks.
     */
    private fun fillFields(date: String, start: String, end: String) {
        dateField.setText(date)
        startDateTimeField.setText(start)
        endDateTimeField.setText(end)
        dateField.setError(null)
        startDateTimeField.setError(null)
        endDateTimeField.setError(null)
    }

    private fun openEventDetail(id: String) {
        val intent = CalendarEventActivity.newIntent(requireContext(), id)
        // CLEAR_TOP with finish() means Back from the detail screen does not return to this form.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    /**
     * The search screen opens with the current participant ids; its result goes to
     * participantLauncher.
     */
    private fun openAttendeeSearch(list: List<String>) {
        participantLauncher.launch(
            SearchAttendanceActivity.createIntent(
                requireContext(),
                "CalendarEventSearchListAttendanceFragment",
                list
            )
        )
    }

    /**
     * This handles the InvitationRemoved effect by removing that invitation from the adapter and
     * refreshing the whole list.
     */
    private fun addInvitation(participant: Invitation) {
        invitationAdapter.remove(participant)
        invitationAdapter.notifyDataSetChanged()
    }

    /**
     * This passes the list to the adapter's addItems and redraws all rows; it handles both
     * InvitationsLoaded and bindEvent.
     */
    private fun setInvitations(list: List<Invitation>) {
        invitationAdapter.addItems(list)
        invitationAdapter.notifyDataSetChanged()
    }

    private fun showErrorWithRetry(
        calendarEvent: CalendarEvent,
        apiErrors: List<ErrorAlert>
    ) {
        // The dialog's action calls openCalendarEvent on the event carried by the SaveResult
        // effect.
        requireActivity().showApiErrorDialog(
            R.string.common_general_error,
            apiErrors,
            { viewModel.openCalendarEvent(calendarEvent) },
            false,
        )
    }

    companion object {

        /**
         * Each argument is put in the bundle only when it is non-null, so the lazy readers above
         * get null for any value left out.
         */
        fun newInstance(meetingId: String?, participantIds: ArrayList<String>?): CalendarEventCreateEditFragment {
            return CalendarEventCreateEditFragment().apply {
                arguments = Bundle().apply {
                    participantIds?.let { putStringArrayList("arg:participant_ids", it) }
                    meetingId?.let { putString("arg:meeting_id", it) }
                }
            }
        }
    }



}
