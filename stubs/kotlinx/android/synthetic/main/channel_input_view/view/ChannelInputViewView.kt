// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/channel_input_view.xml, for this project: each property finds its view by id on the view.
package kotlinx.android.synthetic.main.channel_input_view.view

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R

val View.attachmentList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.attachmentList)!!

val View.inputRow: LinearLayout
    get() = findViewById<LinearLayout>(R.id.inputRow)!!

val View.inputLayout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.inputLayout)!!

val View.attachmentToggle: ImageButton
    get() = findViewById<ImageButton>(R.id.attachmentToggle)!!

val View.messageInput: EditText
    get() = findViewById<EditText>(R.id.messageInput)!!

val View.sendButton: ImageButton
    get() = findViewById<ImageButton>(R.id.sendButton)!!

val View.warningCharCounter: TextView
    get() = findViewById<TextView>(R.id.warningCharCounter)!!
