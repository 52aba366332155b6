/*
 * Runs the note-entry screen for one attendance. The id from the arguments goes to
 * QrScanNoteViewModel, whose state stream fills the header and toggles the submit button, and
 * whose event stream closes the screen, shows an API error or asks to confirm discarding. Text
 * changes in the note view enable submit only while the text is non-blank, and that subscription
 * lives only from onResume to onPause. The close button goes through the view model, which answers
 * with a confirm dialog before the back stack is popped.
 */
package app.qrscan2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import attendance.model.Attendance
import app.dialog.showTitledDialog
import app.image.ImageLoader
import app.image.ImageLoaderOptions
import app.ui.base.BaseViewFragment
import app.ui2.hideKeyboard
import app.ui2.showKeyboard
import com.cilabs.conf.ces.R
import app.ui.binding2.ContactNoteBinding as FragmentQrScanNoteBinding
import util.viewBinding

internal class QrScanNoteFragment : BaseViewFragment() {

    companion object {
        private const val ARG_ATTENDANCE_ID = "attendee_id"
        /**
         * Puts the id into the arguments; attendeeId reads it with requireArguments, which throws
         * if the fragment was built without this factory.
         */
        fun newInstance(attendanceId: String): Fragment {
            return QrScanNoteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ATTENDANCE_ID, attendanceId)
                }
            }
        }
    }

    override val layoutResId: Int = R.layout.fragment_qr_scan_note
    override val binding: FragmentQrScanNoteBinding by viewBinding(FragmentQrScanNoteBinding::bind)
    private val closeButton by lazy { binding.cancel }
    private val talkInfoView by lazy { binding.company }
    private val submitButton by lazy { binding.confirm }
    private val speakerNameView by lazy { binding.name }
    private val noteView by lazy { binding.noteView }
    private val avatarView by lazy { binding.userAvatar }
    private val noteInput by lazy { binding.noteView.noteContent }
    /**
     * The literal key equals ARG_ATTENDANCE_ID's value, so change both together; a mismatch yields
     * null and the view model then loads nothing.
     */
    private val attendeeId by lazy { requireArguments().getString("attendee_id") }
    private val viewModel: QrScanNoteViewModel by viewModels()

    /**
     * Must be assigned before a Show state arrives, because bindAttendance reads it and an unset
     * lateinit property throws.
     */
    lateinit var appImageLoader: ImageLoader

    override val screenName: String
        get() = getString(R.string.fragment_scan_note)

    /**
     * Starts the load before observing; state is LiveData holding its latest value, so a result
     * that lands first is still delivered here.
     */
    override fun onPostAttach() {
        viewModel.loadAttendeeId(attendeeId)

        viewModel.events.observe(this) { event ->
            when (event) {
                QrScanNoteViewModel.NoteEvent.Close -> {
                    navigateBack()
                }
                is QrScanNoteViewModel.NoteEvent.ShowApiError -> {
                    showApiError(event.throwable)
                }
                QrScanNoteViewModel.NoteEvent.ConfirmDismiss -> {
                    showDismissDialog()
                }
            }
        }

        viewModel.state.observe(this) { state ->
            when (state) {
                // These states bracket a note request; updateSubmitEnabled writes the same flag
                // from text changes, so whichever runs last decides.
                QrScanNoteViewModel.AttendanceState.DisableSubmit -> {
                    submitButton.isEnabled = false
                }
                QrScanNoteViewModel.AttendanceState.EnableSubmit -> {
                    submitButton.isEnabled = true
                }
                is QrScanNoteViewModel.AttendanceState.Show -> {
                    bindAttendance(state.attendance)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qr_scan_note, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    private fun onCloseClicked(view: View) {
        viewModel.requestClose()
    }

    private fun onSubmitClicked(view: View) {
        // A blank text is passed through too; the view model drops it without any event.
        viewModel.submitNote(noteView.text)
    }

    override fun onResume() {
        super.onResume()
        // Subscribed on each resume and cleared in onPause, so only one listener drives the submit
        // button at a time.
        disposables.add(
            noteView.observableContentChanged
                .subscribe(::updateSubmitEnabled)
        )
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * Whitespace counts as empty: "  " leaves the button disabled, " a" enables it.
     */
    private fun updateSubmitEnabled(noteContent: String) {
        var enabled = false
        if (noteContent.isNotBlank()) {
            enabled = true
        }
        submitButton.isEnabled = enabled
    }

    private fun setupListeners() {
        closeButton.setOnClickListener(::onCloseClicked)
        submitButton.setOnClickListener(::onSubmitClicked)
        noteInput.hint = getString(R.string.note_fragment_hint_input)
        // Focus is requested before showing the keyboard so it opens for the note input.
        noteInput.requestFocus()
        noteInput.showKeyboard()
    }

    private fun bindAttendance(attendance: Attendance) {
        // With no person, the name, info and avatar views keep whatever they held before.
        attendance.person?.let { person ->
            speakerNameView.text = person.fullName
            val hasJobTitleValue = !person.jobTitle.isNullOrEmpty()
            val hasCompanyNameValue = !person.companyName.isNullOrEmpty()
            // For example, job title "Engineer" with an empty company name shows just "Engineer";
            // both filled uses the format string with both values.
            talkInfoView.text = when {
                hasJobTitleValue && hasCompanyNameValue -> {
                    getString(R.string.timeslot_similar_talk_info_format, person.jobTitle, person.companyName)
                }
                hasJobTitleValue -> person.jobTitle
                hasCompanyNameValue -> person.companyName
                else -> ""
            }
            // The same placeholder serves while loading and on failure, with no fade-in.
            val options = ImageLoaderOptions.ImageLoaderOptionsBuilder()
                .setPlaceholder(R.drawable.user_image_placeholder)
                .setError(R.drawable.user_image_placeholder)
                .disableAnimate()
                .build()
            val imageLoader = appImageLoader
            val context2 = requireContext()
            val imageUrl = person.alternateAvatarUrl
            val view = avatarView
            imageLoader.load2(context2, imageUrl, view, options)
        }
    }

    private fun showDismissDialog() {
        // Not cancelable, so back presses and outside touches leave it open; confirmAction is the
        // route that navigates back.
        requireActivity().showTitledDialog(
            message = getString(R.string.note_fragment_dialog_dismiss_note_message),
            confirmAction = { navigateBack() },
            cancelable = false)
    }

    private fun navigateBack() {
        // Hides the keyboard while the input is still attached, before popping the fragment.
        hideKeyboard(noteInput)
        parentFragmentManager.popBackStack()
    }
}
