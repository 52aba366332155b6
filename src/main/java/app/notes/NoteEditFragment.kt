/*
 * Runs the screen for writing a new attendance note or editing an existing one, passing each user
 * action to NoteEditViewModel and reacting to the NoteEditEvent values it posts. newInstance
 * stores the note id and attendance id as arguments, and onPostAttach hands them to the view model
 * after it starts observing state. Back presses and the toolbar navigation both end in
 * onCloseRequested, which decides between closing at once and asking first. While the fragment is
 * resumed, content changes from the note view enable or disable the save button, and that
 * subscription is dropped on pause.
 */
package app.notes

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.ui.util.ColorUtils
import app.dialog.showConfirmDialog
import app.notes.NoteEditViewModel.NoteEditEvent
import app.ui.base.BaseViewFragment
import app.ui2.hideKeyboard
import app.ui2.moveCursorToEnd
import app.ui2.showKeyboard
import com.cilabs.conf.ces.R
import app.ui.binding2.NotesBinding as FragmentNotesCreateEditBinding
import com.sylebex.ui.feature.notes.NoteView
import io.reactivex.disposables.CompositeDisposable
import notes.Note
import util.viewBinding

class NoteEditFragment(
    @LayoutRes override val layoutResId: Int = R.layout.fragment_notes_create_edit
) : BaseViewFragment() {

    override val binding: FragmentNotesCreateEditBinding by viewBinding(FragmentNotesCreateEditBinding::bind)
    /**
     * Each lazy view reference below reads the binding on first use, so none may be touched before
     * the view has been created.
     */
    private val toolbar: Toolbar by lazy { binding.notesToolbar.toolbar }
    private val saveButton: ImageButton by lazy { binding.notesToolbar.confirm }
    private val toolbarDelete: ImageButton by lazy { binding.notesToolbar.delete }
    private val noteView: NoteView by lazy { binding.noteView }
    private val noteContent: EditText by lazy { binding.noteView.noteContent }
    private val progressBar: ProgressBar by lazy { binding.progressBar }
    private val viewModel: NoteEditViewModel by viewModels()

    /**
     * Null when newInstance got no id; a null note id is what marks the screen as creating a new
     * note, both here and in the view model.
     */
    private val noteId: String? by lazy { arguments?.getString(ARG_NOTE_ID) }
    private val attendanceId: String? by lazy { arguments?.getString(ARG_ATTENDANCE_ID) }

    override val screenName: String get() = getString(R.string.fragment_notes)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and bound to this fragment's lifecycle, so while
        // the fragment lives every back press goes to the view model instead of the default back
        // handling.
        lifecycleActivity
            ?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Passes the current text so the view model can skip the exit dialog for an
                    // untouched new note.
                    viewModel.onCloseRequested(noteView.text)
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onPostAttach() {
        // State is observed before the load is requested, so the FillNote or error event from
        // loadNote has an observer to reach.
        viewModel.state.observe(this) { handleEvent(it) }
        viewModel.loadNote(attendanceId, noteId)
    }

    override fun onPause() {
        // Clearing on pause and adding again in onResume keeps exactly one content-change
        // subscription while the screen is visible.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(noteView.observableContentChanged.subscribe { updateSaveButton(it) })
    }

    private fun setupViews() {
        setupToolbar()
        focusContent()
    }

    private fun setupToolbar() {
        // An empty id counts as a new note for the title, while the delete button below is hidden
        // only for a null id.
        updateTitle(noteId.isNullOrEmpty())

        val appCompatActivity = requireActivity() as AppCompatActivity
        // The activity must be an AppCompatActivity; the cast throws otherwise.
        appCompatActivity.setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener { viewModel.onCloseRequested(noteView.text) }
        // A new note has nothing stored to delete, so the delete action is hidden.
        toolbarDelete.visibility = if (noteId == null) View.GONE else View.VISIBLE
        toolbarDelete.setOnClickListener { showDeleteDialog() }
        // A blank text is ignored by saveNote, so no event follows such a click.
        saveButton.setOnClickListener { viewModel.saveNote(noteView.text) }
    }

    private fun showDeleteDialog() {
        requireActivity().showConfirmDialog(
            message = getString(R.string.notes_delete_dialog_message),
            onConfirm = { viewModel.deleteCurrentNote() }
        )
    }

    private fun showExitDialog() {
        // Shown when the view model answers a close request with ConfirmExitEvent; confirming
        // leaves without saving.
        requireActivity().showConfirmDialog(
            message = getString(R.string.notes_exit_dialog_message),
            onConfirm = { exitScreen() }
        )
    }

    private fun handleEvent(event: NoteEditEvent) {
        when (event) {
            is NoteEditEvent.FillNote -> fillNote(event.note)
            is NoteEditEvent.CloseScreenEvent -> exitScreen()
            is NoteEditEvent.ShowApiCallError -> showError(event.throwable)
            is NoteEditEvent.ConfirmExitEvent -> showExitDialog()
            is NoteEditEvent.ShowProgress -> progressBar.visibility = if (event.show) View.VISIBLE else View.GONE
        }
    }

    private fun updateSaveButton(content: String) {
        // Only an empty string disables saving; text of just spaces enables the button, yet
        // saveNote then returns without doing anything.
        saveButton.isEnabled = content.isNotEmpty()
        val activeColor = ContextCompat.getColor(requireContext(), R.color.on_primary)
        // The inactive tint is the same color with an alpha of 0.8, so a disabled button looks
        // only slightly faded.
        val inactiveColor = ColorUtils.withAlpha(R.color.on_primary, 0.8f)
        saveButton.setColorFilter(if (saveButton.isEnabled) activeColor else inactiveColor)
    }

    private fun exitScreen() {
        // Disabling save first keeps further clicks from starting another save while the activity
        // finishes.
        saveButton.isEnabled = false
        noteView.hideKeyboard()
        // Closing finishes the whole host activity rather than popping this fragment.
        requireActivity().finish()
    }

    private fun fillNote(note: Note) {
        noteContent.setText(note.content)
        noteContent.moveCursorToEnd()
    }

    private fun updateTitle(isNewNote: Boolean) {
        toolbar.setTitle(if (isNewNote) R.string.notes_create_title else R.string.notes_update_title)
    }

    private fun focusContent() {
        noteContent.requestFocus()
        noteContent.showKeyboard()
    }

    companion object Factory {

        private val TAG = NoteEditFragment::class.java.simpleName
        fun getTag() = TAG

        private const val ARG_NOTE_ID = "arg:note_id"
        private const val ARG_ATTENDANCE_ID = "arg:attendance_id"

        fun newInstance(attendanceId: String?, noteId: String?): NoteEditFragment {
            val fragment = NoteEditFragment()
            val args = Bundle()
            // Null ids are left out of the bundle, so the getString reads in the lazy fields
            // return null for them.
            noteId?.let { args.putString(ARG_NOTE_ID, it) }
            attendanceId?.let { args.putString(ARG_ATTENDANCE_ID, it) }
            fragment.arguments = args
            return fragment
        }
    }
}
