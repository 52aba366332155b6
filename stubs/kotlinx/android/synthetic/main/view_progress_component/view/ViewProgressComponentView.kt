// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/view_progress_component.xml, for this project: each property finds its view by id on the view.
package kotlinx.android.synthetic.main.view_progress_component.view

import android.view.View
import android.widget.LinearLayout
import com.cilabs.conf.ces.R

val View.progressComponentIndicatorsLayout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.progressComponentIndicatorsLayout)!!

internal val View.progressComponentButton: com.sylebex.view.ButtonWithLoaderView
    get() = findViewById<com.sylebex.view.ButtonWithLoaderView>(R.id.progressComponentButton)!!
