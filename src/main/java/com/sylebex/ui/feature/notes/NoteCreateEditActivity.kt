/*
 * Hosts the note editor. createIntent puts whichever of the attendance id and note id are given
 * into the intent. On a fresh start, onCreate reads both back and passes them to a
 * NoteEditFragment in the container view.
 */
package com.sylebex.ui.feature.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.notes.NoteEditFragment

class NoteCreateEditActivity : BaseActivity2() {

    override val screenName: String
        get() = getString(R.string.activity_notes)

    override fun initializeViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container,
                            NoteEditFragment.newInstance(intent.getStringExtra("attendance_id"),
                                    intent.getStringExtra("note_id")),
                            NoteEditFragment.getTag())
                    .commit()
        }
    }

    companion object {
        fun createIntent(context: Context, attendanceId: String? = null, noteId: String? = null): Intent {
            val intent = Intent(context, NoteCreateEditActivity::class.java)
            attendanceId?.also { intent.putExtra("attendance_id", it) }
            // An id left out is not put at all, so getStringExtra in onCreate returns null for it
            // and the fragment receives null.
            noteId?.also { intent.putExtra("note_id", it) }
            return intent
        }
    }
}
