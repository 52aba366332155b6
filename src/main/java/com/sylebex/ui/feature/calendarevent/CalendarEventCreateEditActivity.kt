package com.sylebex.ui.feature.calendarevent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity2
import com.cilabs.conf.ces.R
//LEFT-OUT: import app.ui.screen.CalendarEventCreateEditFragment

class CalendarEventCreateEditActivity : BaseActivity2() {

    companion object {
        /**
         * Editing an existing meeting passes its id, while creating one passes participant ids.
         * Each intent sets only one of the two extras, so the fragment receives null for the
         * other.
         */
        fun createIntentForMeeting(context: Context, meetingId: String) =
            Intent(context, CalendarEventCreateEditActivity::class.java).apply {
                putExtra("meeting_id", meetingId)
            }

        fun createIntentForParticipants(context: Context, participantIds: List<String>) =
            Intent(context, CalendarEventCreateEditActivity::class.java).apply {
                // putStringArrayListExtra requires an ArrayList, so the list is copied into one.
                putStringArrayListExtra("participant_ids", ArrayList(participantIds))
            }
    }

    override val screenName: String get() = getString(R.string.activity_meeting)
    override fun initializeViews() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

//LEFT-OUT:         if (savedInstanceState == null) {
//LEFT-OUT:             supportFragmentManager.beginTransaction()
//LEFT-OUT:                 .replace(
//LEFT-OUT:                     R.id.container,
//LEFT-OUT:                     CalendarEventCreateEditFragment.newInstance(
//LEFT-OUT:                         eventId = intent.getStringExtra("meeting_id"),
//LEFT-OUT:                         participantIds = intent.getStringArrayListExtra("participant_ids")
//LEFT-OUT:                     ),
//LEFT-OUT:                     "CalendarEventCreateEditFragment"
//LEFT-OUT:                 )
//LEFT-OUT:                 .commit()
//LEFT-OUT:         }
    }
}
