// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/view_attendee_topics.xml, for this project: each property finds its view by id on the view.
package kotlinx.android.synthetic.main.view_attendee_topics.view

import android.view.View
import com.cilabs.conf.ces.R
import com.sylebex.view.LabelView
import com.sylebex.view.conferencetopic.ConferenceTopicsContainer

val View.labelView: LabelView
    get() = findViewById<LabelView>(R.id.labelView)!!

val View.topicsContainer: ConferenceTopicsContainer
    get() = findViewById<ConferenceTopicsContainer>(R.id.topicsContainer)!!
