/*
 * Inflates note_item rows into NoteViewHolder and, with isForViewType always true, accepts every
 * Note; no click handling is added.
 */
package ui.notes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cilabs.conf.ces.R
import notes.Note
import delegate.AdapterDelegate

class NoteAdapter : AdapterDelegate<Note, NoteViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup): NoteViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.note_item, parent, false)
    return NoteViewHolder(view)
  }

  override fun isForViewType(item: Note, items: List<Note>, position: Int): Boolean {
    return true
  }
}
