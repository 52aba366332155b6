/*
 * Opens the calendar event create/edit screen through one of two factories: one for an existing
 * meeting id and one for a list of participant ids. onCreate reads both extras from the intent and
 * passes them into CalendarEventCreateEditFragment, which sits in the single container.
 */
package com.sylebex.ui.feature.calendarevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
import app.ui.screen.CalendarEventCreateEditFragment

class CalendarEventCreateEditActivity : BaseActivity2() {

    companion object {
        fun createIntentForMeeting(context: Context, meetingId: String) =
            Intent(context, CalendarEventCreateEditActivity::class.java).apply {
                // Only the meeting id is set here, so the fragment later receives null for
                // participantIds.
                putExtra("meeting_id", meetingId)
            }

        fun createIntentForParticipants(context: Context, participantIds: List<String>) =
            Intent(context, CalendarEventCreateEditActivity::class.java).apply {
                // Copied into an ArrayList because the Intent extra API takes that type; meetingId
                // will arrive as null.
                putStringArrayListExtra("participant_ids", ArrayList(participantIds))
            }
    }

    override val screenName: String get() = getString(R.string.activity_meeting)
    override fun initializeViews() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // Each extra read below yields null when the factory used did not set it; the fragment is
        // built only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CalendarEventCreateEditFragment.newInstance(
                        meetingId = intent.getStringExtra("meeting_id"),
                        participantIds = intent.getStringArrayListExtra("participant_ids")
                    ),
                    "CalendarEventCreateEditFragment"
                )
                .commit()
        }
    }
}
