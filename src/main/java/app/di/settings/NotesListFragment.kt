/*
 * Shows the notes for the id passed through newInstance and routes every user action through
 * NotesViewModel rather than acting directly. The view model's events LiveData is the single way
 * back into the UI: dispatchEvent turns each UiEvent into a list refresh, a row restore, a
 * confirmation dialog or an editor launch. A swipe asks the view model to show the delete dialog,
 * and confirming the dialog calls deleteNote. Row clicks come from the adapter's Rx stream, which
 * is subscribed only between onResume and onPause.
 */
package app.di.settings

import adapter.DelegateAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.showTitledDialog
import app.resid.ResourceIds
import app.ui.base.BaseViewFragment
import app.ui.binding2.NotesListBinding
import app.ui2.SwipeActionDecoration
import app.ui2.SwipeCallback
import com.cilabs.conf.ces.R
import com.sylebex.ui.feature.notes.NoteCreateEditActivity
import ui.notes.NoteAdapter as NoteItemDelegate
import io.reactivex.disposables.CompositeDisposable
import notes.Note
import util.viewBinding

class NotesListFragment(private val layoutRes: Int = R.layout.fragment_notes_list) : BaseViewFragment() {

    override val binding by viewBinding(NotesListBinding::bind)
    /**
     * Looked up lazily inside notesContainer, so it must not be touched before the view is
     * created. Clicking it asks the view model to start creating a note.
     */
    private val emptyView: TextView by lazy { binding.notesContainer.findViewById<TextView>(ResourceIds.notesEmptyView) }
    private val recyclerView: RecyclerView by lazy { binding.notesList }

    private val viewModel by viewModels<NotesViewModel>()
    private val adapter: DelegateAdapter<Note> by lazy { DelegateAdapter(NoteItemDelegate()) }
    /**
     * Read once from the arguments bundle written by newInstance and then passed to loadNotes.
     */
    private val detailId: String by lazy {
        arguments?.getString(ARG_ID) ?: ""
    }

    override val layoutResId: Int get() = layoutRes

    override val screenName: String get() = getString(R.string.fragment_profile_notes)

    /**
     * The observer is registered before loadNotes, so the DisplayNotes event that the load
     * produces has a listener.
     */
    override fun onPostAttach() {
        viewModel.events.observe(this) {
            dispatchEvent(it)
        }
        viewModel.loadNotes(detailId)
    }

    /**
     * Clearing here and subscribing again in onResume keeps at most one click subscription active,
     * and only while the fragment is resumed.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(adapter.itemClickEvents.subscribe { note -> openNote(note) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun dispatchEvent(it: NotesViewModel.UiEvent) {
        when (it) {
            is NotesViewModel.UiEvent.DisplayNotes -> setNotes(it.notes)
            is NotesViewModel.UiEvent.DeletingNoteFailed -> handleError(it.throwable, it.position)
            is NotesViewModel.UiEvent.NavigateToEditNote -> openNoteForEdit(it.noteId)
            is NotesViewModel.UiEvent.NavigateToCreateNote -> openNoteEditor(it.attendanceId)
            is NotesViewModel.UiEvent.ShowDeleteNoteDialog -> confirmDelete(it.position)
        }
    }

    /**
     * Rebinding the row puts back the item that the swipe moved aside, because the delete did not
     * happen.
     */
    private fun handleError(throwable: Throwable, position: Int) {
        showApiError(throwable)
        adapter.notifyItemChanged(position)
    }

    /**
     * The note id is read from the adapter only when the user confirms. Cancelling rebinds the
     * swiped row so it returns to its place. Setting cancelable to false forces the user to choose
     * one of the two actions.
     */
    private fun confirmDelete(position: Int) {
        activity?.let {
            it.showTitledDialog(
                message = getString(R.string.notes_delete_dialog_message),
                confirmAction = { viewModel.deleteNote(adapter.getItems()[position].id, position) },
                cancelAction = { adapter.notifyItemChanged(position) },
                cancelable = false)
        }

    }

    /**
     * Replaces the whole list and rebinds every row, so a refreshed list never keeps stale items.
     */
    private fun setNotes(items: List<Note>) {
        adapter.clear()
        adapter.addItems(items)
        adapter.notifyDataSetChanged()
    }

    private fun setupSwipeActions() {
        val decoration = SwipeActionDecoration(requireContext())
        val deleteActionName = getString(R.string.notes_swipe_action_delete)
        val callback = SwipeCallback(
            requireContext(),
            createSwipeCallback(),
            decoration,
            R.drawable.ic_delete_white_24dp,
            deleteActionName,
            0,
            4,
            ContextCompat.getColor(requireContext(), R.color.failure)
        )

        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }

    /**
     * A swipe never deletes directly. It only asks the view model to emit ShowDeleteNoteDialog,
     * which then reaches confirmDelete.
     */
    private fun createSwipeCallback(): SwipeCallback.OnSwipeListener {
        return object : SwipeCallback.OnSwipeListener {
            override fun onSwiped(position: Int) {
                viewModel.showDeleteNoteDialog(position)
            }
        }
    }

    private fun setupViews() {
        recyclerView.apply {
            isFocusable = false
            adapter = this@NotesListFragment.adapter
            isNestedScrollingEnabled = false
        }
        setupSwipeActions()
        emptyView.setOnClickListener { viewModel.navigateToCreateNote() }
    }

    private fun openNote(note: Note) {
        viewModel.navigateToEditNote(note.id)
    }

    /**
     * CLEAR_TOP means that if the editor activity is already in the task, the activities above it
     * are finished and not stacked again.
     */
    private fun openNoteEditor(attendanceId: String) {
        val intent = NoteCreateEditActivity.createIntent(requireActivity(), attendanceId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Uses the same editor as creation, but passes the id through the noteId parameter so the
     * editor opens an existing note.
     */
    private fun openNoteForEdit(noteId: String) {
        val intent = NoteCreateEditActivity.createIntent(requireActivity(), noteId = noteId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    companion object {
        private const val ARG_ID = "id"

        /**
         * The detail id is stored under ARG_ID, and detailId reads it back later.
         */
        fun newInstance(detailId: String): NotesListFragment {
            val fragment = NotesListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_ID, detailId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
