/*
 * Looks up the noteContent TextView once at construction and shows each bound Note's content in
 * it.
 */
package ui.notes

import android.view.View
import android.widget.TextView
import com.cilabs.conf.ces.R
import notes.Note
import app.ui.base.BaseViewHolder

class NoteViewHolder(view: View) : BaseViewHolder<Note>(view) {
  private val noteText: TextView = itemView.findViewById(R.id.noteContent)

  override fun bind(data: Note) {
    noteText.text = data.content
  }
}
