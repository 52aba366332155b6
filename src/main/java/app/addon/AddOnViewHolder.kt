/*
 * Shows one attachment option as an icon and a name, both read from resource ids on the option
 * when bind is called.
 */
package app.addon

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import chat.attachment.AttachmentOption
import com.cilabs.conf.ces.R
import app.ui.base.BaseViewHolder

class AddOnViewHolder(itemView: View) : BaseViewHolder<AttachmentOption>(itemView) {

    /**
     * Views are looked up once per holder, not on each bind.
     */
    private var icon: ImageView = itemView.findViewById(R.id.addOnIcon)
    private var name: TextView = itemView.findViewById(R.id.addOnName)

    override fun bind(data: AttachmentOption) {
        icon.setImageResource(data.iconRes)
        name.setText(data.nameRes)
    }
}
