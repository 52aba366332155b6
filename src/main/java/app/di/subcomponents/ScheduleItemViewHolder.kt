/*
 * Holds one schedule list row's views, looking up the icon text, the circular user image and the
 * stage name once when the holder is created.
 */
package app.di.subcomponents

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cilabs.conf.ces.R
import de.hdodenhof.circleimageview.CircleImageView

class ScheduleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.icon_text)
    val userImageView: CircleImageView = itemView.findViewById(R.id.icon_user)
    val stageNameView: TextView = itemView.findViewById(R.id.stage_name_text)
}
